/*
 * Holds only the sign-in's creation time, kept as the reply's string.
 */
package com.telredor.infos;

/** One sign-in of SignHistoryInfo. */
public class DataBeanXX {
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
}
