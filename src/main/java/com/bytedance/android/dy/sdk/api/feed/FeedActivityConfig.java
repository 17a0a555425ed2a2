/*
 * Carries settings for the feed activity: the fields are public, but both constructors are
 * private, so instances come from Builder, whose chainable setters fill private fields that
 * build() copies into a new config. The defaults a caller gets are Builder's, not the field
 * initializers.
 */
package com.bytedance.android.dy.sdk.api.feed;

import org.json.JSONObject;

/**
 * FeedActivity的配置信息
 */
public class FeedActivityConfig {

    public String enterAid;

    public String enterAids;

    /**
     * When built through Builder this false is overwritten by the builder's default of true, so
     * built configs hold true unless showBackButton(false) is called.
     */
    public boolean showBackButton = false;

    public String liveRoomId ;

    //是否未青少年模式，若为青少年模式，不在内部做弹窗指导，而是通过内部抛出
     public boolean isTeenagerModel = false;

     public boolean uselessFollowChannel = false;

     public boolean showSeriesChannel = false;

    // 是否显示评论按钮
    public Boolean showComment = true;

    // 是否显示收藏按钮
    public Boolean showCollect = true;

    // 告诉e**本次来源为短剧及短剧id的payload
    public JSONObject series;

    public String contentScene;

    private FeedActivityConfig() {
    }

    /**
     * 构建FeedActivityConfig的Builder
     */
    public static class Builder {
        private boolean showBackButton = true;
        private boolean isTeenagerModel = false;
        private boolean uselessFollowChannel = false;
        private boolean showSeriesChannel = false;
        private String liveRoomId;
        private String enterAid;
        private String enterAids;
        private JSONObject series;
        private String contentScene;
        /**
         * Primitive here while the matching fields are Boolean, so autoboxing in the constructor
         * means a built config never has a null showComment or showCollect.
         */
        private boolean showComment = true;
        private boolean showCollect = true;

        /**
         * Each setter stores its argument unchanged and returns this for chaining; none checks its
         * input, so null strings pass straight into the config.
         */
        public Builder showBackButton(boolean isNeedBack) {
            this.showBackButton = isNeedBack;
            return this;
        }

        public Builder isTeenagerModel(boolean isTeenagerModel) {
            this.isTeenagerModel = isTeenagerModel;
            return this;
        }

        public Builder uselessFollowChannel(boolean uselessFollowChannel) {
            this.uselessFollowChannel = uselessFollowChannel;
            return this;
        }

        public Builder showSeriesChannel(boolean showSeriesChannel) {
            this.showSeriesChannel = showSeriesChannel;
            return this;
        }

        public Builder setLiveRoomId(String liveRoomId) {
            this.liveRoomId = liveRoomId;
            return this;
        }

        public Builder setEnterAid(String enterAid) {
            this.enterAid = enterAid;
            return this;
        }

        public Builder setEnterAids(String enterAids) {
            this.enterAids = enterAids;
            return this;
        }

        /**
         * Keeps the caller's JSONObject reference, not a copy, so later edits to that object
         * appear in every config built from this Builder.
         */
        public Builder setSeries(JSONObject series) {
            this.series = series;
            return this;
        }

        public Builder setContentScene(String contentScene) {
            this.contentScene = contentScene;
            return this;
        }

        public Builder showComment(boolean showComment) {
            this.showComment = showComment;
            return this;
        }

        public Builder showCollect(boolean showCollect) {
            this.showCollect = showCollect;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one Builder can be
         * changed and built again.
         */
        public FeedActivityConfig build() {
            return new FeedActivityConfig(this);
        }
    }

    /**
     * Copies all eleven builder fields; a field added to Builder needs a matching assignment here,
     * or its value never reaches the config.
     */
    private FeedActivityConfig(Builder builder) {
        this.showBackButton = builder.showBackButton;
        this.isTeenagerModel = builder.isTeenagerModel;
        this.uselessFollowChannel = builder.uselessFollowChannel;
        this.showSeriesChannel = builder.showSeriesChannel;
        this.series = builder.series;
        this.enterAid = builder.enterAid;
        this.enterAids = builder.enterAids;
        this.liveRoomId = builder.liveRoomId;
        this.contentScene = builder.contentScene;
        this.showComment = builder.showComment;
        this.showCollect = builder.showCollect;
    }
}
