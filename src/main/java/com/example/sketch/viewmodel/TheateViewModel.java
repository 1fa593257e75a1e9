/*
 * A raw MutableLiveData, so readers must cast its value. It holds nothing until a load sets it.
 */
package com.example.sketch.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the theater's DramaGroup list; null means it has to be fetched again.
 */
public class TheateViewModel extends ViewModel {
    public final MutableLiveData dramaGroups = new MutableLiveData();
}
