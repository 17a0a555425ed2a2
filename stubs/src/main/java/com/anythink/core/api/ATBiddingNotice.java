package com.anythink.core.api;

import java.util.Map;

/** Stand-in for TopOn/AnyThink (outside SDK): how the auction tells a bidder that it won or lost. */
public interface ATBiddingNotice {
    ATAdConst.CURRENCY getNoticePriceCurrency();

    void notifyBidDisplay(boolean isWinner, double displayPrice);

    void notifyBidWin(double price, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String reason, double winPrice, Map<String, Object> extra);
}
