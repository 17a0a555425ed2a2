/*
 * Resets the loop selector's turn to the start, then keeps asking it for the next platform until
 * one loads or the types run out.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import q.AdvAdapter;

/**
 * Default selector: tries the motivation ad types in the config's order (the loop selector's turns, from the
 * first) and takes the first platform whose ad loads; when one fails the next is tried, and the last failure is
 * reported.
 */
public class AdvDefaultSelector extends AdvLoopSelector {

    @Override
    public void selectNextAdapter(String userId, String adTag, OnCallbackListener<AdvAdapter> listener) {
        // Resetting index and state makes every call start again from the first type.
        index = 0;
        state = 0;
        tryType(userId, adTag, listener);
    }

    private void tryType(String userId, String adTag, OnCallbackListener<AdvAdapter> listener) {
        super.selectNextAdapter(userId, adTag, new OnCallbackListener<AdvAdapter>() {
            @Override
            public void onError(AdvException error) {
                // Retries only while another type remains: with three types, a failure at index 2
                // fails the check 2 + 1 < 3, so the error goes to the listener.
                if (index + 1 < advTypes.size()) tryType(userId, adTag, listener);
                else listener.onError(error);
            }

            @Override
            public void onSuccess(AdvAdapter result) {
                listener.onSuccess(result);
            }
        });
    }
}
