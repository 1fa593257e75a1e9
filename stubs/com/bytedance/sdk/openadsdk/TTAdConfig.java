// Stand-in for the ad SDK's TTAdConfig: keeps what the builder is given.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId, appName;
    public boolean debug, useMediation;

    public static class Builder {
        final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder useMediation(boolean useMediation) { config.useMediation = useMediation; return this; }

        public TTAdConfig build() { return config; }
    }
}
