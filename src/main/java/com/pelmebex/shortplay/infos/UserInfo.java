/*
 * Mutable holder for a money amount, a gold coin count and a phone number, with public fields as
 * well as getters and setters.
 */
package com.pelmebex.shortplay.infos;

public class UserInfo {

    public Double money;
    /**
     * Starts at 0, while money and phoneNum stay null until they are set.
     */
    public int goldCoin=0;
    public String phoneNum;

    public Double getMoney() {

        return money;
    }

    public void setMoney(Double money) {

        this.money = money;
    }

    public int getGoldCoin() {

        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {

        this.goldCoin = goldCoin;
    }

    public String getPhoneNum() {

        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {

        this.phoneNum = phoneNum;
    }
}
