package com.yd.saas.api;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a native request's code id (the stand-in's express ad takes its view's size). */
public class AdParams {
    public final String codeId;

    private AdParams(Builder b) {
        codeId = b.codeId;
    }

    public static class Builder {
        private final String codeId;

        public Builder(String codeId) {
            this.codeId = codeId;
        }

        /**
         * Ignored in this stub, as are the sizes below, while the SDK sizes express ads by them.
         */
        public Builder setExpressWidth(int width) {
            return this;
        }

        public Builder setExpressHeight(int height) {
            return this;
        }

        public Builder setExpressAutoHeight() {
            return this;
        }

        public Builder setExpressFullWidth() {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
