/*
 * Pages through one category's dramas. loadPage dispatches LanmeLorGetShortInfoServer with page,
 * PAGE_SIZE and the title as tag. The listener casts the results to SeriesInfoDTO and posts them
 * to the UI thread, where showPage creates the grid adapter or appends to it. page advances only
 * after a page is shown, so a failed load asks for the same page on the next pull. Refresh is off;
 * only load-more sends further requests.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.databinding.ShortDuanjuInfoBinding;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;
import com.pelmebex.start.interfaces.ShortInfo;
import com.pelmebex.start.server.LanmeLorGetShortInfoServer;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;
import com.telredor.main.TelreDorDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A category tab of the home page: the dramas tagged with its title, a page at a time (pull up for the next), in a
 * grid of three; a drama plays in PlayDetialAFragment.
 */
public class OtherFragment extends HostBindingFragment<ShortDuanjuInfoBinding> {
    private static final String TAG = "OtherFragment";
    private static final int PAGE_SIZE = 12;
    /**
     * Next page to request; the first request asks for page 1.
     */
    int page = 1;
    /**
     * Null until the first page arrives; later pages are appended to it.
     */
    OtherFragmentAdapter adapter;

    public static OtherFragment newInstance(String title) {
        OtherFragment fragment = new OtherFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInit() {
        super.onInit();
        getBinding().rcyShortDuanjuInfo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().shortInfoRefreshLayout.setEnableRefresh(false);
        getBinding().shortInfoRefreshLayout.setOnLoadMoreListener(layout -> loadPage());
        loadPage();
    }

    void loadPage() {
        // The arguments must keep this order (page, pageSize, tags, context, listener), because
        // the server reads them by position.
        TelreDorDispatcher.dispatcher(new LanmeLorGetShortInfoServer(), page, PAGE_SIZE, getParam("title", ""), getContext(), new LanmeLorShortInfoListener() {
            @Override
            public void onShortInfoSuccess(List<ShortInfo> obj) {
                List<SeriesInfoDTO> dramas = new ArrayList<>();
                for (ShortInfo shortInfo : obj) {
                    // Each item must be a SeriesInfoDTO, or this cast throws ClassCastException.
                    dramas.add((SeriesInfoDTO) shortInfo);
                }
                // Posting runs showPage on the UI thread, where adapter and page are changed.
                getBinding().getRoot().post(() -> showPage(dramas));
            }

            @Override
            public void onShortError(String error) {
                Log.d(TAG, "onShortError: " + error);
                // Ends the load-more as failed without advancing page.
                getBinding().getRoot().post(() -> getBinding().shortInfoRefreshLayout.finishLoadMore(false));
            }
        });
    }

    void showPage(List<SeriesInfoDTO> dramas) {
        if (adapter == null) {
            adapter = new OtherFragmentAdapter(dramas);
            adapter.setOnCustomClickListener(new OtherFragmentAdapter.CustomClickListener() {
                @Override
                public void onClickRecommend(SeriesInfoDTO recommend) {
                    // Opens the player with the series id, with -1 as the second parameter, like
                    // the other play launches.
                    startPage(PlayDetialAFragment.class, recommend.getSeriesId(), -1);
                }

                @Override
                public void onClickHistoryKeyword(String keyword) {
                }

                @Override
                public void onClick(View view, int position, String info) {
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick: ");
                }
            });
            getBinding().rcyShortDuanjuInfo.setAdapter(adapter);
        } else {
            // notifyDataSetChanged redraws every cell after the append.
            adapter.addData(dramas);
            adapter.notifyDataSetChanged();
        }
        page++;
        // A page shorter than PAGE_SIZE ends paging: with 12 per page, 7 results stop it, while
        // exactly 12 allows one more request, which may come back empty.
        getBinding().shortInfoRefreshLayout.finishLoadMore(0, true, dramas.size() < PAGE_SIZE);
    }
}
