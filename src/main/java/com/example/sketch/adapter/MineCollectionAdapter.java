/*
 * Binds DramaItem entries to item_minecollection rows inside a SwipeMenuLayout with left swipe
 * enabled. Each row shows a rounded cover, the title, a description filtered against the title,
 * and an episode count chosen by status.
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
import com.example.sketch.wight.SwipeMenuLayout;
import com.yd.aqdj.R;

import java.util.List;

public class MineCollectionAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final Context context;

    public MineCollectionAdapter(List chasingList, Context context) {
        super(R.layout.item_minecollection, chasingList);
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DramaItem bean = (DramaItem) item;
        ImageView feng = (ImageView) helper.d(R.id.feng);
        TextView title = (TextView) helper.d(R.id.minecollection_title);
        TextView desc = (TextView) helper.d(R.id.minecollection_toatl);
        TextView looked = (TextView) helper.d(R.id.looked);
        SwipeMenuLayout mSwipeLayout = (SwipeMenuLayout) helper.d(R.id.like_sml);
        mSwipeLayout.ios = false;//控制右边栏是否具有IOS的弹性效果
        mSwipeLayout.leftSwipe = true;//设置是否是左滑动，false为右滑动
        // Swiping is enabled here, while LastAdapter binds the same like_sml view with swiping
        // off. The flags are reset on each bind because rows are reused.
        mSwipeLayout.setSwipeEnable(true);//设置右边栏是否可以滑动

        helper.c(R.id.like_delect_btn);
        helper.c(R.id.feng);
        helper.c(R.id.minecollection_title);
        helper.c(R.id.minecollection_toatl);
        helper.c(R.id.looked);


        // 加载封面图
        Glide.with(context).load(bean.coverUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(feng);

        title.setText(bean.title);
        // The description must be strictly longer than the title. A 5-character title with a
        // 5-character description leaves the text empty, where LatestAdapter would show it.
        // Setting "" in the else branch clears text left by a previously bound item.
        if (bean.description.length() > bean.title.length()) {
            desc.setText(bean.description);
        }else{
            desc.setText("");
        }

        // Status 1 gives "共30集" for a total of 30. Any other status gives "更新至30集".
        if (bean.status == 1) {
            looked.setText("共" + bean.total + "集");
        } else {
            looked.setText("更新至" + bean.total + "集");
        }

    }

}
