/*
 * Reply model whose data field is the list of per-day rows, or null if absent.
 */
package com.telredor.infos;

import java.util.List;

/** The invite income per day. */
public class DailyBillInfo {
    private List<DataBeanXXXXXXXXXXXXX> data;

    public List<DataBeanXXXXXXXXXXXXX> getData() {
        return data;
    }
}
