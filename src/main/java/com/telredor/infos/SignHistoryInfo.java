/*
 * Reply model with the server's message and the list of sign-in rows, each null when absent.
 */
package com.telredor.infos;

import java.util.List;

/** The sign-ins of the current streak. */
public class SignHistoryInfo {
    private String msg;
    private List<DataBeanXX> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBeanXX> getData() {
        return data;
    }
}
