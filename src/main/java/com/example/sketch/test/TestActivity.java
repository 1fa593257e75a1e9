/*
 * Builds a bare FrameLayout as the whole content view and gives it to a FeedAdLoader. The loader
 * is kept in a field, so it is referenced for as long as the activity is.
 */
package com.example.sketch.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.example.sketch.Ads.FeedAdLoader;

/**
 * Shows one draw-feed ad, full screen, in a container made here.
 */
public class TestActivity extends Activity {
    public FrameLayout container;
    public FeedAdLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        loader = new FeedAdLoader(this, container);
    }
}
