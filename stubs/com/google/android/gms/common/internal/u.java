// Stand-in (compile-only) for an obfuscated Google Play services internal.
package com.google.android.gms.common.internal;

public class u {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
