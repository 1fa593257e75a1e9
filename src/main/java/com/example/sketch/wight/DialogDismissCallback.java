/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package com.example.sketch.wight;

/**
 * Called by CountdownTimer when the user closes it.
 */
public interface DialogDismissCallback {
    void onDialogDismiss();
}
