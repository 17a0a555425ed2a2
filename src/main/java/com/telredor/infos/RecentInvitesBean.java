/*
 * Serializable element of the invite summary's recent-invite list.
 */
package com.telredor.infos;

import java.io.Serializable;

/** One recent invitee of the invite summary. */
public class RecentInvitesBean implements Serializable {
    /**
     * Boxed id; the invite adapter shows this value plus 10000.
     */
    private Integer userId;
    private String nickname;
    private String avatarUrl;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
