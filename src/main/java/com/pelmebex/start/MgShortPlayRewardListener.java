/*
 * Ad lifecycle callbacks. LanmeLorFeedVideoAD stores one instance via setOnshowAdListener and
 * returns it from getMg.
 */
package com.pelmebex.start;

public interface MgShortPlayRewardListener{

        void openAdView(ShowRewardListener rewardListener);

        void onAdLoad();

        void onAdShow();

        void onAdError(String message);

        void onAdVideoStart();

        void onAdVideoComplete();

        void onAdVideoClick();


}
