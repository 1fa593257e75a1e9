// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

public class a2 {
    public double a;
    public double b;
    public String c;
}
