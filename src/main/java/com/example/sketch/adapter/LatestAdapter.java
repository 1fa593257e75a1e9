package com.example.sketch.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.l;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.load.resource.bitmap.x;
import com.bumptech.glide.o;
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
        com.bumptech.glide.request.a request = (o) com.bumptech.glide.b.e(context).j(bean.coverUrl)
                .h(k.getResources().getDrawable(R.drawable.grey_line_radin));
        n strategy = com.bumptech.glide.load.resource.bitmap.o.a;
        ((o) request.u(new h()))// 设置图片的裁剪方式为中心裁剪
                .y(com.bumptech.glide.request.e.x(new l(new h(),new x(30))))
                .B(iv);
        name.setText(bean.title);

        String introduction = "";
        // The description is shown only when it is not the placeholder N/A and is at least as long
        // as the title. For example, a 6-char title with a 4-char description leaves the text
        // empty. A null description or title throws here.
        if (!bean.description.equals("N/A") && bean.description.length() >= bean.title.length()) {
            introduction = bean.description;
        }

        desc.setText(introduction);

        // Always uses the updating label; status is not consulted here, unlike the other DramaItem
        // adapters.
        total.setText("更新至" + bean.total + "集");
    }
}
