/*
 * Reply model; the order page binds data's rows straight into its list.
 */
package com.telredor.infos;

import java.util.List;

/** The wall user's exchange orders. */
public class TelreDorOrderInfo {
    private List<DataBeanXXXXXX> data;

    public List<DataBeanXXXXXX> getData() {
        return data;
    }
}
