/*
 * Binds EpisodeItem entries to item_play_sum_clic_rv cells showing the episode number and a status
 * icon. Each position gets its own view type.
 */
package com.example.sketch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.EpisodeItem;
import com.yd.aqdj.R;

import java.util.List;

public class PlayNumChilAdapter extends BaseQuickAdapter<EpisodeItem, BaseViewHolder> {
    public PlayNumChilAdapter(List episodes) {
        super(R.layout.item_play_sum_clic_rv, episodes);
    }

    @Override   // 使不复用
    public final int getItemViewType(int position) {
        // Position 0 gets type 0 and position 9 gets type 9, so a holder is only rebound to the
        // same position. The cost is one holder per item, with no recycling between rows.
        return position;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        EpisodeItem bean = (EpisodeItem) item;

        TextView tv = (TextView) helper.d(R.id.item_play_chil_tv);
        ImageView img = (ImageView) helper.d(R.id.item_play_item_chil_img);

        // Appending "" makes the episode value a String, so setText treats it as text.
        tv.setText(bean.episode + "");
        // isSelect takes priority over locked when both are set; with neither, the icon is removed
        // from layout.
        if (bean.isSelect) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.play_in);
        } else if (bean.locked) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.play_ad);
        } else {
            img.setVisibility(View.GONE);
        }

    }
}
