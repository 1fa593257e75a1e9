/*
 * Sends a list position to one of three screens by kind: it opens the player for a feed row, shows
 * the search history, or switches the player to a chosen episode. The owner is cast to the screen
 * that the kind names, so each kind must be built with the matching owner or the cast throws
 * ClassCastException.
 */
package ca.da.ca.ia;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.sketch.entiy.EpisodeItem;
import com.example.sketch.fragment.Find.sketch.SketchFragment;
import com.example.sketch.fragment.theater.FindActivity;
import com.example.sketch.fragment.theater.PlayerActivity;


/**
 * The app's position listeners. 15: a row of the feed opens the player; 17: the search field
 * became empty, so the history shows; 18: an episode of the player's grid plays.
 */
public final class d implements com.chad.library.adapter.base.e {
    public final Object owner;
    public final int kind;

    public d(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void n(int position) {
        switch (this.kind) {
            case 15: {
                SketchFragment fragment = (SketchFragment) this.owner;
                Bundle bundle = new Bundle();
                // The drama is passed as a Serializable under "dpDramas", the key that every
                // opener of PlayerActivity in this code uses; the position must be a valid index
                // into fragment.dramas.
                bundle.putSerializable("dpDramas", fragment.dramas.get(position));
                Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
            case 17:
                ((FindActivity) this.owner).showHistory(true);
                return;
            case 18: {
                // A locked episode is not checked here: the detail widget asks isNeedBlock first.
                PlayerActivity activity = (PlayerActivity) this.owner;
                // What plays is the episode number stored in the item, which need not equal
                // position + 1.
                int episode = ((EpisodeItem) activity.episodeItems.get(position)).episode;
                Log.v("DDDPlayer", "episode " + episode);
                if (activity.dramaWidget != null) {
                    activity.dramaWidget.setCurrentDramaIndex(episode);
                }
                // The popup closes even when there is no drama widget yet, and in that case the
                // choice is dropped.
                activity.popupWindow.dismiss();
                return;
            }
            // Other kinds ignore the position.
            default:
                return;
        }
    }
}
