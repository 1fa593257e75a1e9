// Stand-in (compile-only) for material's BottomSheetDialog, with the internals that the app reaches.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public class BottomSheetDialog extends AppCompatDialog {
    public i h;
    public BottomSheetBehavior a;
    public View d;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
