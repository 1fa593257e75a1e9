/*
 * Binds DPDrama entries to item_look rows with a cover that is center-cropped and rounded by 30
 * pixels, the title, and the episode reached.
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
import com.yd.aqdj.R;

import java.util.ArrayList;

public class LookAdapter extends BaseQuickAdapter<DPDrama, BaseViewHolder> {
    public final Context context;

    public LookAdapter(ArrayList dramas, Context context) {
        super(R.layout.item_look, dramas);
        this.context = context;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        // The list must hold DPDrama objects. Any other element fails this cast with
        // ClassCastException.
        DPDrama bean = (DPDrama) item;
        ImageView feng = (ImageView) helper.d(R.id.look_feng);
        TextView progress = (TextView) helper.d(R.id.look_toatl);
        TextView title = (TextView) helper.d(R.id.look_title);

        // 加载封面图
        Glide.with(context).load(bean.coverImage)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(feng);

        // Only the reached index is shown; for example, index 7 gives "看到第7集". Unlike LastAdapter,
        // neither total nor status appears.
        progress.setText("看到第"+bean.index+"集");
        title.setText(bean.title);

    }

}
