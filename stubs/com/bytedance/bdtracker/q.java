// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import android.content.Context;

import com.bytedance.applog.InitConfig;

import java.util.List;

public class q {
    public Engine e_3;
    public Instance d_3;

    public static class Engine {
        public InitConfig c;
    }

    public static class Instance {
        public Context n;
        public a2 y;
        public Logger z;
    }

    public static class Logger {
        public void f(int level, List tags, String message, Throwable t) {
        }
    }
}
