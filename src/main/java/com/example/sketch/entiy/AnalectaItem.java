/*
 * Holds the single episode number that one overview cell displays.
 */
package com.example.sketch.entiy;

/**
 * One cell of the episode overview: the episode number it shows.
 */
public final class AnalectaItem {
    public int count;

    public AnalectaItem(int count) {
        this.count = count;
    }
}
