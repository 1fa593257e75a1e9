// Stand-in for the ad SDK's AdSlot (one ad request): keeps what the builder is given.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public int width, height;
    public int adCount = 1;

    public static class Builder {
        final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) { slot.width = width; slot.height = height; return this; }

        public Builder setAdCount(int adCount) { slot.adCount = adCount; return this; }

        public AdSlot build() { return slot; }
    }
}
