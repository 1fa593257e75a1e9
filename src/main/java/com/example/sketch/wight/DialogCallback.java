/*
 * A single-method interface, so a lambda can implement it.
 */
package com.example.sketch.wight;

/**
 * Called by CountdownTimer when its countdown ends or the user confirms.
 */
public interface DialogCallback {
    void onDialogCallback();
}
