/*
 * Plain mutable state for one episode cell, with no logic of its own.
 */
package com.example.sketch.entiy;

/**
 * One episode number in the player's episode grid.
 */
public final class EpisodeItem {
    public int episode;

    /**
     * true while the episode is not in the drama's unlocked list.
     */
    public boolean locked;

    public boolean isSelect;
}
