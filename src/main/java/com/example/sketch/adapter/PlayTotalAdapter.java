/*
 * Binds EpisodeGroup entries to item_play_sum_rv rows of GradientTextView labels. The selected
 * group gets a colorStart-to-colorEnd pair and every other group gets colorWhite twice.
 * onBindViewHolder repeats this work from episodeGroups after the base bind, and both paths log
 * the label's measured width, width, line height and max width under the tag "DDD".
 */
package com.example.sketch.adapter;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sketch.entiy.EpisodeGroup;
import com.example.sketch.wight.GradientTextView;
import com.yd.aqdj.R;

import java.util.List;

public class PlayTotalAdapter extends BaseQuickAdapter<EpisodeGroup, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor. onBindViewHolder indexes it by position.
     */
    public final List<EpisodeGroup> episodeGroups;

    public PlayTotalAdapter(List episodeGroups) {
        super(R.layout.item_play_sum_rv, episodeGroups);
        this.episodeGroups = episodeGroups;
    }

    @Override
    public final void a(BaseViewHolder helper, Object item) {
        EpisodeGroup bean = (EpisodeGroup) item;
        GradientTextView tv = (GradientTextView) helper.d(R.id.item_play_item_rv_tv);

        int[] intArray;
        LinearGradient linearGradient;

        Log.v("DDD", tv.getMeasuredWidth() + "==getMeasuredWidth" + tv.getWidth() + "==" + tv.getLineHeight() + "==" + tv.getMaxWidth());

        if (bean.selected) {
            // The array holds color resource IDs, not resolved color values, and setmColorList
            // receives them unchanged.
            intArray = new int[]{R.color.colorStart, R.color.colorEnd};
            linearGradient = new LinearGradient(0, 0, 1, 0, ContextCompat.getColor(k, R.color.colorStart), ContextCompat.getColor(k, R.color.colorEnd), Shader.TileMode.REPEAT);
        } else {
            intArray = new int[]{R.color.colorWhite, R.color.colorWhite};
            linearGradient = new LinearGradient(0, 0, 1, 0, ContextCompat.getColor(k, R.color.colorWhite), ContextCompat.getColor(k, R.color.colorWhite), Shader.TileMode.REPEAT);
        }

        tv.setmColorList(intArray);
        tv.setText(bean.title);
    }

    /**
     * Rebinds after the base bind, reading the selected state and title from episodeGroups at
     * this position. It throws if the position is outside the list.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        int[] intArray;
        LinearGradient linearGradient;
        GradientTextView tv = (GradientTextView) helper.d(R.id.item_play_item_rv_tv);
        Log.v("DDD", tv.getMeasuredWidth() + "==getMeasuredWidth" + tv.getWidth() + "==" + tv.getLineHeight() + "==" + tv.getMaxWidth());
        // Selection is read from the list entry at this position. With groups [A, B] and B
        // selected, position 1 gets the colorStart/colorEnd pair and position 0 gets the white
        // pair.
        if (episodeGroups.get(position).selected) {
            intArray = new int[]{R.color.colorStart, R.color.colorEnd};
            linearGradient = new LinearGradient(0, 0, 1, 0, ContextCompat.getColor(k, R.color.colorStart), ContextCompat.getColor(k, R.color.colorEnd), Shader.TileMode.REPEAT);
        } else {
            intArray = new int[]{R.color.colorWhite, R.color.colorWhite};
            linearGradient = new LinearGradient(0, 0, 1, 0, ContextCompat.getColor(k, R.color.colorWhite), ContextCompat.getColor(k, R.color.colorWhite), Shader.TileMode.REPEAT);
        }

        tv.setmColorList(intArray);
        tv.setText(episodeGroups.get(position).title);
    }

}
