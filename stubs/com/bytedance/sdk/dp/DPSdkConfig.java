// Stand-in for the short-drama content SDK (stand-in): settings given to DPSdk.init.
package com.bytedance.sdk.dp;

import android.app.Application;

public final class DPSdkConfig {
    /**
     * DPSdk.init never reads these values in this stub, whereas the SDK applies them.
     */
    Builder values;

    public enum ArticleDetailListTextStyle { FONT_NORMAL }

    public static final class LuckConfig {
        Application application;
        boolean enableLuck;

        public LuckConfig application(Application app) { application = app; return this; }
        public LuckConfig enableLuck(boolean b) { enableLuck = b; return this; }
    }

    public static final class Builder {
        boolean debug, disableABTest, newUser;
        int aliveSeconds;
        ArticleDetailListTextStyle fontStyle;
        LuckConfig luckConfig;

        public Builder debug(boolean b) { debug = b; return this; }
        public Builder disableABTest(boolean b) { disableABTest = b; return this; }
        public Builder newUser(boolean b) { newUser = b; return this; }
        public Builder aliveSeconds(int s) { aliveSeconds = s; return this; }
        public Builder fontStyle(ArticleDetailListTextStyle s) { fontStyle = s; return this; }
        public Builder luckConfig(LuckConfig c) { luckConfig = c; return this; }

        public DPSdkConfig build() {
            DPSdkConfig c = new DPSdkConfig();
            c.values = this;
            return c;
        }
    }
}
