// Stand-in (compile-only) for an AppLog internal (the init settings).
package com.bytedance.applog;

public class InitConfig {
    public String m;

    public boolean isScreenOrientationEnabled() {
        return false;
    }
}
