/*
 * Serializable, so it can travel in an Intent or a Bundle; its nested data type must be
 * Serializable as well.
 */
package com.telredor.infos;

import java.io.Serializable;

/** The invite summary (counts, commission, balance in cents) of the app user. */
public class MgInviteInfoBean implements Serializable {
    private DataBeanXXXXXXXXXXX data;

    public DataBeanXXXXXXXXXXX getData() {
        return data;
    }
}
