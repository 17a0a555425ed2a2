/*
 * Read-only popup config. All amounts are primitive ints that read 0 when absent.
 */
package com.telredor.infos.init;

/** One red-packet popup ("home", "float", "back", "series"): a fixed amount the first time, else min..max. */
public class RedPackageConfigListBean {
    private String typeCode;
    /**
     * An int flag from the reply, not a boolean.
     */
    private int isFirst;
    private int fixedAmount;
    private int minAmount;
    private int maxAmount;

    public String getTypeCode() {
        return typeCode;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public int getFixedAmount() {
        return fixedAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }
}
