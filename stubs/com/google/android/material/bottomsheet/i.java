// Stand-in (compile-only) for an obfuscated material internal.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class i {
    public i(View bottomSheet, WindowInsetsCompat insets) {
    }

    public void e(Window window) {
    }
}
