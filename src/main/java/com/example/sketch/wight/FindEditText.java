/*
 * Watches its own text from either constructor. When the text is empty after a change, it calls
 * n(0) on the listener given to setOnAgreeListener. With no listener set, nothing happens.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.sketch.fragment.theater.FindActivity;

/**
 * The search field. When its text becomes empty it calls the agree listener with n(0).
 */
public class FindEditText extends AppCompatEditText implements TextWatcher {
    public FindActivity activity;
    public com.chad.library.adapter.base.e agreeListener;

    public FindEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public FindEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    /**
     * Keeps the screen the field belongs to.
     */
    public final void setActivity(FindActivity findActivity) {
        this.activity = findActivity;
    }

    public final void setOnAgreeListener(com.chad.library.adapter.base.e listener) {
        this.agreeListener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit, so deleting the last character and setText("") both reach n(0).
        if (s.length() == 0 && agreeListener != null) {
            agreeListener.n(0);
        }
    }
}
