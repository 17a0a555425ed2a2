/*
 * Picks ad adapters in round-robin order over advTypes. Each call moves a shared index, builds the
 * adapter for that type code, initialises it with the service and starts a load. The caller's
 * listener gets the adapter only once its load reports success. The first call uses the current
 * index as it is, because the state bit is still clear.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.service.listener.OnCallbackListener;
import logger.AppLogger;
import q.AdvAdapter;
import advapi.AdvException;

public class AdvLoopSelector extends AdvSelectorBase {
    //首次选择后置位，之后每次轮转到下一个
    public Integer state = 0, flagMask = 1;

    @Override
    public void selectNextAdapter(String userId, String adTag, OnCallbackListener<AdvAdapter> listener) {
        // On the first call bit 1 of state is clear, so the index stays where it is and the bit is
        // set; later calls advance first. With three types, an index of 2 becomes 3 and wraps to
        // 0. advTypes must not be empty, since a size of zero makes the modulo throw
        // ArithmeticException.
        if ((state & flagMask) == 1)
            ++index;
        else
            state |= 1;
        index %= advTypes.size();

        int type = advTypes.get(index);
        final AdvAdapter selected;
        AppLogger.info("loopGetNextAdv" + advTypes.toString());
        switch (type) {
            case 1:
                selected = new InterstitialAdapter();
                break;
            case 3:
                selected = new FullScreenVideoAdapter();
                break;
            case 6:
                selected = new SplashAdapter();
                break;
            case 5:
                selected = new KsRewardVideoAdapter();
                break;
            case 4:
                selected = new MgRewardVideoAdapter();
                break;
            case 7:
                selected = new DrawAdapter();
                break;
            default:
                // A type code with no case, such as 2, ends the call with an AdvException before
                // any adapter exists, and the listener is never called.
                throw new AdvException(service.getActivity().getResources().getString(R.string.not_support_current_adv));
        }
        selected.init(service);

        selected.load(userId, adTag, new OnCallbackListener<Integer>() {
            @Override
            public void onError(AdvException error) {
                listener.onError(error);
            }

            @Override
            public void onSuccess(Integer result) {
                // The listener receives the adapter itself rather than the Integer from the load,
                // so the caller can go on to show it.
                listener.onSuccess(selected);
            }
        });
    }
}
