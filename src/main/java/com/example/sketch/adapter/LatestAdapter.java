/*
 * Binds DramaItem entries to item_chasing rows: a cover with a grey placeholder, cropped and
 * rounded by 30 pixels, the title, a description filtered against the title, and an "更新至N集" count.
 */
package com.example.sketch.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaItem;
import com.yd.aqdj.R;

import java.util.List;

public class LatestAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final Context context;

    public LatestAdapter(List chasingList, Context context) {
        super(R.layout.item_chasing, chasingList);
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DramaItem bean = (DramaItem) item;
        ImageView iv = (ImageView) helper.d(R.id.chasing_iv);
        TextView name = (TextView) helper.d(R.id.chasing_name);
        TextView desc = (TextView) helper.d(R.id.chasing_des);
        TextView total = (TextView) helper.d(R.id.chasing_total);
        
        // 加载封面图
        RequestBuilder<Drawable> request = Glide.with(context).load(bean.coverUrl)
                .placeholder(k.getResources().getDrawable(R.drawable.grey_line_radin));
        request.transform(new CenterCrop())// 设置图片的裁剪方式为中心裁剪
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(iv);
        name.setText(bean.title);

        String introduction = "";
        // The description is shown only if it is not "N/A" and is at least as long as the title. A
        // 6-character title with a 4-character description leaves the text empty. Both fields must
        // be non-null, since equals and length are called on them.
        if (!bean.description.equals("N/A") && bean.description.length() >= bean.title.length()) {
            introduction = bean.description;
        }

        desc.setText(introduction);

        // Status is not checked here, so finished series also show the "更新至" form.
        total.setText("更新至" + bean.total + "集");
    }
}
