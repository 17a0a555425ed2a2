/*
 * Read-only list element filled by deserialization. actionType and integralValue are primitives,
 * so absent keys read 0, while the time and remark stay null.
 */
package com.telredor.infos;

/** One gold record of GoldHistoryInfo; actionType 2 is gold spent, others gold earned. */
public class DataBeanXXX {
    private String createTime;
    private int actionType;
    private int integralValue;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public int getActionType() {
        return actionType;
    }

    public int getIntegralValue() {
        return integralValue;
    }

    public String getRemark() {
        return remark;
    }
}
