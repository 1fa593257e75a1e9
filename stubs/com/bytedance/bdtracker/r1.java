// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import android.content.SharedPreferences;

import com.bytedance.applog.InitConfig;

public class r1 {
    public InitConfig b;
    public SharedPreferences f;
    public Object k;
}
