/** Stand-in for the Kuaishou ad SDK (outside SDK): how a video ad plays (the placeholder is the same either way). */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
