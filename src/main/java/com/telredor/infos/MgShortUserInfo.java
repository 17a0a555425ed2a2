/*
 * Reply model of the app user, with the payload under data.
 */
package com.telredor.infos;

/** The app's (WeChat) user. */
public class MgShortUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive id; buildWallInfo turns it into the userId string of the wall identity.
         */
        private int id;
        private String nickname;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
