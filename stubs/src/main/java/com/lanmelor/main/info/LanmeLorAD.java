package com.lanmelor.main.info;

import android.view.View;

/** Stand-in for the lanmelor ad SDK (outside SDK): an ad request (code id, size in px, how many ads; the view the app hands with it is not needed). */
public class LanmeLorAD {
    private final String codeId;
    private final int width, height, adCount;

    private LanmeLorAD(Builder b) {
        codeId = b.codeId;
        width = b.width;
        height = b.height;
        adCount = b.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int width, height, adCount = 1;

        public Builder setView(View view) {
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public LanmeLorAD build() {
            return new LanmeLorAD(this);
        }
    }
}
