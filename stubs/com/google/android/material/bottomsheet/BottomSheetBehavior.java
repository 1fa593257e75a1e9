// Stand-in (compile-only) for material's BottomSheetBehavior, with the internals that the app reaches.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper M;
    public int L;
    public ArrayList X = new ArrayList();

    public void n(int state) {
    }
}
