// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight.e;

import android.content.Context;

import com.bytedance.bdtracker.q1;

public class a_2 implements q1 {
    public a_2(int type, Object owner, Context context) {
    }
}
