/*
 * Order row model whose three strings are kept as sent; the order page shows them without
 * formatting.
 */
package com.telredor.infos;

/** One exchange order of TelreDorOrderInfo. */
public class DataBeanXXXXXX {
    private String goodsName;
    private String createTime;
    private String status;

    public String getGoodsName() {
        return goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
