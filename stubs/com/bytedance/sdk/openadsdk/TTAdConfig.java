package com.bytedance.sdk.openadsdk;

/** Stand-in for the TT ad SDK's settings: the app id. */
public class TTAdConfig {
    String mAppId;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public TTAdConfig build() { return mConfig; }
    }
}
