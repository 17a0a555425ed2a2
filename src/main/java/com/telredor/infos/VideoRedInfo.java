/*
 * Reply model holding one nested config whose only field is a string id.
 */
package com.telredor.infos;

/** The red-packet config; its id prefixes the claimed-status keys. */
public class VideoRedInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
