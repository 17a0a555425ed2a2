package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): one bid of a custom network. */
public class ATBiddingResult {
    public final boolean isSuccess;
    public final double price;
    public final String errorMsg;
    public final ATBiddingNotice biddingNotice;

    private ATBiddingResult(boolean ok, double price, ATBiddingNotice notice, String error) {
        this.isSuccess = ok;
        this.price = price;
        this.biddingNotice = notice;
        this.errorMsg = error;
    }

    /**
     * The token and currency arguments are ignored here, so the price is always taken as yuan. The
     * real SDK keeps the token and reads the price in the currency passed.
     */
    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, price, notice, null);
    }

    public static ATBiddingResult fail(String error) {
        return new ATBiddingResult(false, 0, null, error);
    }
}
