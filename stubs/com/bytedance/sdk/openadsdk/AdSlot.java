package com.bytedance.sdk.openadsdk;

/** Stand-in for a TT ad SDK ad request: the code id of the ad. */
public class AdSlot {
    String mCodeId;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public AdSlot build() { return mSlot; }
    }
}
