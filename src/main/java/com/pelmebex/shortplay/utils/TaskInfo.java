package com.pelmebex.shortplay.utils;

import com.lanmelor.main.info.LanmeLorFeedAd;

/**
 * Holds a task name and post id, with an optional feed ad that remains null unless the
 * three-argument constructor or setLanmeLorFeedAd supplies one.
 */
public class TaskInfo {
    private String taskName;
    private String postId;
    private LanmeLorFeedAd lanmeLorFeedAd;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPostId() {
        return postId;
    }

    public LanmeLorFeedAd getLanmeLorFeedAd() {
        return lanmeLorFeedAd;
    }

    public void setLanmeLorFeedAd(LanmeLorFeedAd lanmeLorFeedAd) {
        this.lanmeLorFeedAd = lanmeLorFeedAd;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Leaves lanmeLorFeedAd null, so callers of getLanmeLorFeedAd must handle that case.
     */
    public TaskInfo(String taskName, String postId) {
        this.taskName = taskName;
        this.postId = postId;
    }

    public TaskInfo(String taskName, String postId, LanmeLorFeedAd lanmeLorFeedAd) {
        this.taskName = taskName;
        this.postId = postId;
        this.lanmeLorFeedAd = lanmeLorFeedAd;
    }
}
