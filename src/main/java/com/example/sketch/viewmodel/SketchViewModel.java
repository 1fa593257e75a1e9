/*
 * Holds the feed in a MutableLiveData that starts with no value, so getValue returns null until
 * the first setValue.
 */
package com.example.sketch.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.sketch.entiy.DramaItem;

import java.util.List;

/**
 * Keeps the 短剧 feed list; null means it has to be fetched again.
 */
public class SketchViewModel extends ViewModel {
    public final MutableLiveData<List<DramaItem>> dramas = new MutableLiveData<>();
}
