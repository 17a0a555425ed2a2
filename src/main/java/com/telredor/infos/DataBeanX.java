/*
 * List element; realCoin is a primitive, so a missing value reads 0, while id stays nullable.
 */
package com.telredor.infos;

/** One sign-in day of SignConfigInfo. */
public class DataBeanX {
    private Integer id;
    private int realCoin;

    public Integer getId() {
        return id;
    }

    public int getRealCoin() {
        return realCoin;
    }
}
