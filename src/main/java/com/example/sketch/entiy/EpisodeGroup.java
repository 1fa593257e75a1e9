/*
 * Plain data holder for one page of the episode popup, with no logic of its own.
 */
package com.example.sketch.entiy;

import java.util.List;

/**
 * One page of up to 30 episode numbers in the player's popup, e.g. "1-30".
 */
public final class EpisodeGroup {
    public List episodes;

    public boolean selected;

    public String title;
}
