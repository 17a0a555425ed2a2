/*
 * Carries a user's nickname and three avatar sizes on top of the base response's status code and
 * prompts; the overridden getters just return the inherited fields.
 */
package com.bytedance.android.openlive.broadcast.api.model;

public class AccountInfoResp extends BaseResponse {

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Gives the same result as the base method.
     */
    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getPrompts() {
        return prompts;
    }

    public String nickName;
    public String avatarThumb;
    public String avatarMedium;
    public String avatarLarge;

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }
}
