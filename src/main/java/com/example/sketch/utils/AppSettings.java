/*
 * The static instance starts as null, and nothing in this class creates it.
 */
package com.example.sketch.utils;

/**
 * In-memory settings; dpStarted tells whether the drama SDK started.
 */
public final class AppSettings {
    public static AppSettings instance;

    public boolean dpStarted;
}
