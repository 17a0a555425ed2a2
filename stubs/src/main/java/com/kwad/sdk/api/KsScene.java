/** Stand-in for the Kuaishou ad SDK (outside SDK): an ad request's placement and reward data. */
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> rewardCallbackExtraData;

    KsScene(long posId, Map<String, String> extra) {
        this.posId = posId;
        this.rewardCallbackExtraData = extra;
    }

    public static class Builder {
        private final long posId;
        private Map<String, String> extra;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * This stub ignores the orientation, unlike the Kuaishou SDK's builder, which records it
         * on the scene it builds.
         */
        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            this.extra = extra;
            return this;
        }

        public KsScene build() {
            return new KsScene(posId, extra);
        }
    }
}
