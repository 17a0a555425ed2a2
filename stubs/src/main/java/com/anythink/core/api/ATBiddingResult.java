package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): one bid of a custom network. */
public class ATBiddingResult {
    public final boolean isSuccess;
    public final double price;
    public final String token, errorMsg;
    public final ATBiddingNotice biddingNotice;
    public final ATAdConst.CURRENCY currency;

    private ATBiddingResult(boolean ok, double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency, String error) {
        this.isSuccess = ok;
        this.price = price;
        this.token = token;
        this.biddingNotice = notice;
        this.currency = currency;
        this.errorMsg = error;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, price, token, notice, currency, null);
    }

    public static ATBiddingResult fail(String error) {
        return new ATBiddingResult(false, 0, null, null, null, error);
    }
}
