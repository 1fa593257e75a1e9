package com.example.sketch.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.l;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.x;
import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yd.aqdj.R;

import java.util.ArrayList;

public class LookAdapter extends BaseQuickAdapter<DPDrama, BaseViewHolder> {
    public final Context context;

    /**
     * The list is raw; each entry is cast to DPDrama when its row is bound.
     */
    public LookAdapter(ArrayList tplay, Context context) {
        super(R.layout.item_look, tplay);
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        DPDrama bean = (DPDrama) item;
        ImageView feng = (ImageView) helper.d(R.id.look_feng);
        TextView toatl = (TextView) helper.d(R.id.look_toatl);
        TextView title = (TextView) helper.d(R.id.look_title);

        // 加载封面图
        com.bumptech.glide.b.e(context).j(bean.coverImage)
                .y(com.bumptech.glide.request.e.x(new l(new h(), new x(30))))
                .B(feng);

        // Shows only the episode reached, e.g. index 5 gives 看到第5集. Unlike LastAdapter, no total
        // is shown.
        toatl.setText("看到第"+bean.index+"集");
        title.setText(bean.title);

    }

}
