// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight.b;

import java.util.List;

public class j {
    public long j;
    public long f;
    public int g;
    public long h;
    public long a_4;
    public Traces d;

    public void d() {
    }

    public static class Traces {
        public List<i> a() {
            return null;
        }
    }
}
