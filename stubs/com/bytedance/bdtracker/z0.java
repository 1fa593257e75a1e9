// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class z0 {
    public static void y(String text, File file, boolean append) {
    }

    public static String U(String path) throws IOException {
        return null;
    }

    public static void B(File file) {
    }

    public static List i() {
        return null;
    }
}
