// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

public class o0 {
    public o0(int a, int b) {
    }
}
