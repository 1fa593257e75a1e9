// Stand-in (compile-only) for an obfuscated APM monitor internal.
package com.bytedance.apm.common.utility.reflect;

public class a {
    public static boolean t(String a, String b) {
        return false;
    }

    public static boolean x(String s) {
        return false;
    }
}
