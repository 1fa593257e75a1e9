// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight.nativecrash;

public class NativeImpl {
    public static boolean c;

    public static long m(int pid) {
        return 0;
    }

    public static void f(boolean enabled) {
    }
}
