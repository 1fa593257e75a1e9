// Stand-in (compile-only) for an obfuscated material internal.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.overlay.h;

public interface b0 {
    WindowInsetsCompat e(View view, WindowInsetsCompat insets, h padding);
}
