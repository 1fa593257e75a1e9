/*
 * Binds DramaItem entries to item_collection rows: title, description, a score label, an
 * episode-count label chosen by status, and a cover that Glide center-crops and rounds by 30
 * pixels behind a grey placeholder.
 */
package com.example.sketch.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public CollectionAdapter(List chasingList) {
        super(R.layout.item_collection, chasingList);
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        // The item arrives as Object and is cast here, so the list must hold only DramaItem
        // objects or a ClassCastException is thrown.
        DramaItem bean = (DramaItem) item;
        ImageView iv = (ImageView) helper.d(R.id.collection_image);
        TextView collection_player = (TextView) helper.d(R.id.collection_player);
        TextView collection_count = (TextView) helper.d(R.id.collection_count);
        TextView collection_name = (TextView) helper.d(R.id.collection_name);
        TextView collection_introduction = (TextView) helper.d(R.id.collection_introduction);

        collection_name.setText(bean.title);
        collection_introduction.setText(bean.description);

        String introduction = bean.description;
        TextView collection_introduction1 = (TextView) helper.d(R.id.collection_introduction);
        collection_introduction1.setText(introduction);

        // The score gets a "w" suffix; for example, a score of 35 becomes "35w".
        collection_player.setText(bean.score+"w");


        collection_introduction.getText();
        // Status 1 gives the finished form, so a total of 40 shows "共40集". Any other status shows
        // "更新至40集".
        if (bean.status == 1) {
            collection_count.setText("共" + bean.total + "集");
        } else {
            collection_count.setText("更新至" + bean.total + "集");

        }

        // 加载封面图
        Glide.with(k).load(bean.coverUrl)
                .placeholder(k.getResources().getDrawable(R.drawable.grey_line_radin))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(iv);
    }
}
