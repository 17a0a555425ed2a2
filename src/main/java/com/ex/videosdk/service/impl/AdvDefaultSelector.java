package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import logger.AppLogger;
import q.AdvAdapter;

/**
 * Default selector: tries the motivation ad types in the config's order and takes the first platform whose ad
 * loads; when one fails the next is tried, and the last failure is reported.
 */
public class AdvDefaultSelector extends AdvSelectorBase {

    @Override
    public void selectNextAdapter(String userId, String adTag, OnCallbackListener<AdvAdapter> listener) {
        index = 0;
        tryType(userId, adTag, listener);
    }

    private void tryType(String userId, String adTag, OnCallbackListener<AdvAdapter> listener) {
        int type = advTypes.get(index);
        final AdvAdapter selected;
        AppLogger.info("defaultGetNextAdv" + advTypes);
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
                throw new AdvException(service.getActivity().getResources().getString(R.string.not_support_current_adv));
        }
        selected.init(service);
        selected.load(userId, adTag, new OnCallbackListener<Integer>() {
            @Override
            public void onError(AdvException error) {
                if (++index < advTypes.size()) tryType(userId, adTag, listener);
                else listener.onError(error);
            }

            @Override
            public void onSuccess(Integer result) {
                listener.onSuccess(selected);
            }
        });
    }
}
