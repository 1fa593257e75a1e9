/*
 * Binds DPDrama entries to item_last rows showing a rounded cover, title, description and a
 * watch-progress line. Each row sits inside a SwipeMenuLayout whose swiping is switched off.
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
import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.fragment.mine.LasteActivity;
import com.example.sketch.wight.SwipeMenuLayout;
import com.yd.aqdj.R;

import java.util.ArrayList;

public class LastAdapter extends BaseQuickAdapter<DPDrama, BaseViewHolder> {
    public final Context context;

    /**
     * Only a LasteActivity can be passed in, and it is kept as a plain Context for Glide.
     */
    public LastAdapter(ArrayList dramas, LasteActivity context) {
        super(R.layout.item_last, dramas);
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DPDrama bean = (DPDrama) item;
        ImageView feng = (ImageView) helper.d(R.id.feng);
        TextView title = (TextView) helper.d(R.id.minecollection_title);
        TextView desc = (TextView) helper.d(R.id.minecollection_toatl);
        TextView looked = (TextView) helper.d(R.id.looked);
        // The swipe flags are set on every bind because rows are reused. Here swiping is disabled,
        // while MineCollectionAdapter enables it on the same like_sml view id.
        SwipeMenuLayout mSwipeLayout = (SwipeMenuLayout) helper.d(R.id.like_sml);
        mSwipeLayout.ios = false;//控制右边栏是否具有IOS的弹性效果
        mSwipeLayout.leftSwipe = true;//设置是否是左滑动，false为右滑动
        mSwipeLayout.setSwipeEnable(false);//设置右边栏是否可以滑动

        helper.c(R.id.like_delect_btn);
        helper.c(R.id.feng);
        helper.c(R.id.minecollection_title);
        helper.c(R.id.minecollection_toatl);
        helper.c(R.id.looked);


        // 加载封面图
        Glide.with(context).load(bean.coverImage)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(feng);

        title.setText(bean.title);
        desc.setText(bean.desc);

        // Progress reads index against total. With index 3 and total 20, status 1 gives
        // "看到第3集|共20集" and any other status gives "看到第3集|更新至20集".
        if (bean.status == 1) {
            looked.setText("看到第" + bean.index + "集|共" + bean.total + "集");
        } else {
            looked.setText("看到第" + bean.index + "集|更新至" + bean.total + "集");
        }

    }

}
