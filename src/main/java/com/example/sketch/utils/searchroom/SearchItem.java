/*
 * A plain holder with one public field; searchName starts as null.
 */
package com.example.sketch.utils.searchroom;

/**
 * One search history term.
 */
public final class SearchItem {
    public String searchName;
}
