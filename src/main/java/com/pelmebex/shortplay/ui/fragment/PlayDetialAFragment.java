/*
 * Places the DouYin series feed on this page once the SDK is ready, and reports the page's
 * visibility to the host as status events.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.view.View;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.series.SeriesFeedLayoutConfig;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.databinding.MgLayoutPlayInfoBinding;
import com.pelmebex.shortplay.utils.SDKHelper;
import com.pelmebex.start.server.MgShortStatusCallBackServer;
import com.telredor.main.TelreDorDispatcher;

import kotlin.Unit;

/**
 * The player page: the DouYin series feed from the series param_p1 on (MgspSdk.openPlayletPlayPage), or from the
 * first series when there is none (openPlayletPage, whose params1 false hides the back arrow). The spinner turns
 * until the SDK is ready; the host's status listener hears when the page plays, pauses and is left.
 */
public class PlayDetialAFragment extends HostBindingFragment<MgLayoutPlayInfoBinding> {

    @Override
    public void onInit() {
        super.onInit();
        // Defaults to true, so the back arrow shows unless params1 is passed as false.
        Boolean back = getParam("params1", true);
        getBinding().ivTitleBack.setVisibility(back ? View.VISIBLE : View.GONE);
        // The first lambda runs when the SDK is ready; the failure lambda does nothing with its
        // code and leaves the page as it is.
        SDKHelper.INSTANCE.onSVideoReady(() -> {
            SeriesFeedLayoutConfig.Builder config = new SeriesFeedLayoutConfig.Builder();
            // Without a series id, the config is built with no series set.
            Long seriesId = getParamP1();
            if (seriesId != null) {
                config.setSeriesId(seriesId);
            }
            getBinding().layoutVideoContent.addView(DouYinSDK.getInstance().createSeriesFeedLayout(requireActivity(), config.build()).getView());
            getBinding().circularProgressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }, code -> Unit.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from another page reports play again; onPause and
        // onDestroy send the matching pause and leave events.
        TelreDorDispatcher.dispatcherResult(MgShortStatusCallBackServer.EVENT, "onPlayStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        TelreDorDispatcher.dispatcherResult(MgShortStatusCallBackServer.EVENT, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TelreDorDispatcher.dispatcherResult(MgShortStatusCallBackServer.EVENT, "onShortPlayDatialBack");
    }
}
