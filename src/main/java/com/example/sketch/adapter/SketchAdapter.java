/*
 * Binds DramaItem cards to the item_sketch layout: title, type, description, a like icon chosen
 * from the liked flag, and a cover image that Glide center-crops and then rounds. Two methods
 * write the same views. a fills them from the item object it is given, and onBindViewHolder, after
 * super.onBindViewHolder returns, fills most of them again from items.get(position), so its values
 * are the ones left showing. Every position gets its own view type, and each bind hides the ad
 * container and shows the video row.
 */
package com.example.sketch.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.DramaItem;
import com.example.sketch.wight.SourTabLayout;
import com.yd.aqdj.R;

import java.util.List;

public class SketchAdapter extends BaseQuickAdapter<DramaItem, BaseViewHolder> {
    public final List items;
    /**
     * Reassigned on every bind, so it refers to the card of whichever row was bound last.
     */
    public FrameLayout cardView;

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object o) {

        DramaItem items = (DramaItem) o;

        cardView = ((FrameLayout) baseViewHolder.d(R.id.sketch_card));
        TextView titleView = ((TextView) baseViewHolder.d(R.id.sketch_title));
        ImageView sketch_love = ((ImageView) baseViewHolder.d(R.id.sketch_love));
        TextView sketch_desc = ((TextView) baseViewHolder.d(R.id.sketch_desc));
        ImageView sketch_img = ((ImageView) baseViewHolder.d(R.id.sketch_img));
        TextView sketch_type = ((TextView) baseViewHolder.d(R.id.sketch_type));

        SourTabLayout sourTabLayout = ((SourTabLayout) baseViewHolder.d(R.id.sketch_stab));

        FrameLayout ad_fl = ((FrameLayout) baseViewHolder.d(R.id.sketch_ad_fl));
        LinearLayout video_ll = ((LinearLayout) baseViewHolder.d(R.id.sketch_video_ll));

        ad_fl.setVisibility(View.GONE);
        video_ll.setVisibility(View.VISIBLE);

        // A null description or title throws NullPointerException here or in the length check
        // below.
        sketch_desc.setText(items.description.equals("N/A") ? "" : items.description);

        // The description is only shown when it is longer than the title
        if (items.description.length() > items.title.length()) {
            // Example: title "Rain" (4 chars) with description "A storm" (7) shows the
            // description, while description "N/A" (3) with that title is blanked.
            sketch_desc.setText(items.description);
        } else
            sketch_desc.setText("");

        titleView.setText(items.title);
        sketch_type.setText(items.type);

        if (items.liked) {
            sketch_love.setImageResource(R.mipmap.sketch_like);
        } else sketch_love.setImageResource(R.mipmap.sketch_nolike);


        //封面

        Glide.with(k)
                .load(items.coverUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(50))))
                .into(sketch_img);

    }

    public SketchAdapter(List items) {
        super(R.layout.item_sketch, items);
        this.items = items;
    }


    @Override
    public final int getItemViewType(int position) {
        // Because the type equals the position, RecyclerView reuses a holder only for the position
        // it was created for, so no row takes over another row's views.
        return position;
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        cardView = ((FrameLayout) holder.d(R.id.sketch_card));
        TextView titleView = ((TextView) holder.d(R.id.sketch_title));
        ImageView sketch_love = ((ImageView) holder.d(R.id.sketch_love));
        TextView sketch_desc = ((TextView) holder.d(R.id.sketch_desc));
        ImageView sketch_img = ((ImageView) holder.d(R.id.sketch_img));

        FrameLayout ad_fl = ((FrameLayout) holder.d(R.id.sketch_ad_fl));
        LinearLayout video_ll = ((LinearLayout) holder.d(R.id.sketch_video_ll));

        // Unlike a, this applies only the "N/A" rule, with no length check against the title, and
        // it does not rewrite the type text.
        sketch_desc.setText(((DramaItem) items.get(position)).description.equals("N/A") ? "" : ((DramaItem) items.get(position)).description);

        titleView.setText(((DramaItem) items.get(position)).title);
        holder.c(R.id.sketch_card);
        holder.c(R.id.sketch_title);
        holder.c(R.id.sketch_love);
        holder.c(R.id.sketch_desc);


        // Reset on every bind so a reused holder keeps no earlier visibility.
        ad_fl.setVisibility(View.GONE);
        video_ll.setVisibility(View.VISIBLE);

        if (((DramaItem) items.get(position)).liked) {
            sketch_love.setImageResource(R.mipmap.sketch_like);
        } else sketch_love.setImageResource(R.mipmap.sketch_nolike);


        // MultiTransformation applies the crop first and the 50-pixel corner radius second, so the
        // corners are rounded on the cropped image.
        Glide.with(k)
                .load(((DramaItem) items.get(position)).coverUrl)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(50))))
                .into(sketch_img);
    }
}
