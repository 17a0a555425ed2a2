/*
 * Reply model whose data list holds DataBeanXXXXX task entries.
 */
package com.telredor.infos;

import java.util.List;

/** The wall's download tasks. */
public class TelreDorTaskInfo {
    private List<DataBeanXXXXX> data;

    public List<DataBeanXXXXX> getData() {
        return data;
    }
}
