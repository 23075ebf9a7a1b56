// Stand-in for the Pangle ad SDK (not served by any registry; an ad service is not rebuilt here):
// no ad is ever served, every load ends in its fail callback, and nothing is sent.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        /**
         * The builder setters ignore their arguments in this stub, while Pangle's builder keeps
         * them for the slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
