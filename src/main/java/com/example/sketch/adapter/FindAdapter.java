/*
 * Binds DramaItem entries to item_find rows: title, description, an episode-count label, and a
 * cover that is center-cropped and rounded by 20 pixels, with no placeholder.
 */
package com.example.sketch.adapter;

import android.content.Context;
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

public class FindAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final Context context;

    public FindAdapter(List chasingList, Context context) {
        super(R.layout.item_find, chasingList);
        // Stored for Glide.with, which ties each cover request to this context's lifecycle.
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DramaItem bean = (DramaItem) item;
        ImageView iv = (ImageView) helper.d(R.id.find_iv);
        TextView name = (TextView) helper.d(R.id.find_name);
        TextView desc = (TextView) helper.d(R.id.find_desc);
        TextView fonts = (TextView) helper.d(R.id.find_item_num);
        name.setText(bean.title);
        desc.setText(bean.description);
        // Status 1 shows "共12集" for a total of 12. Other statuses show "更新至 12集", with a space
        // that CollectionAdapter leaves out.
        if (bean.status == 1) {
            fonts.setText("共" + bean.total + "集");
        } else {
            fonts.setText("更新至" + " " + bean.total + "集");
        }
        // 加载封面图
        Glide.with(context).load(bean.coverUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20))))
                .into(iv);

    }
}
