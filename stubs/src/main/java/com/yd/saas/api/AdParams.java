package com.yd.saas.api;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a native request's code id and express size (px; auto height, full width). */
public class AdParams {
    public final String codeId;
    public final int expressWidth, expressHeight;
    public final boolean autoHeight, fullWidth;

    private AdParams(Builder b) {
        codeId = b.codeId;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        autoHeight = b.autoHeight;
        fullWidth = b.fullWidth;
    }

    public static class Builder {
        private final String codeId;
        private int expressWidth, expressHeight;
        private boolean autoHeight, fullWidth;

        public Builder(String codeId) {
            this.codeId = codeId;
        }

        public Builder setExpressWidth(int width) {
            this.expressWidth = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            this.expressHeight = height;
            return this;
        }

        public Builder setExpressAutoHeight() {
            this.autoHeight = true;
            return this;
        }

        public Builder setExpressFullWidth() {
            this.fullWidth = true;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
