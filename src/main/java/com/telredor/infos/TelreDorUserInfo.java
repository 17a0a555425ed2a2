/*
 * Reply model of the wall user, with the payload under data.
 */
package com.telredor.infos;

/** The wall user and the gold balance. */
public class TelreDorUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Boxed gold balance; null when the reply omits it.
         */
        private Integer integralCapacity;
        /**
         * The wall's own user id as a string, separate from the app user's int id.
         */
        private String wallUserId;

        public Integer getIntegralCapacity() {
            return integralCapacity;
        }

        public String getWallUserId() {
            return wallUserId;
        }
    }
}
