/*
 * Builds the profile tab and its list page. onInit routes each row: login, the three list rows (as
 * ShortListFragment with 0, 1 or 2), about, and settings. onResume refreshes the nickname whenever
 * the tab returns, so a login finished on another page shows up. ShortListFragment shows a copy of
 * one MgShortGlobal list and launches PlayDetialAFragment on a tap.
 */
package com.pelmebex.shortplay.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.databinding.MgLayoutMineBinding;
import com.pelmebex.shortplay.ui.activitys.AboutMineFragment;
import com.pelmebex.shortplay.ui.activitys.SystemSettingActivity;
import com.pelmebex.shortplay.ui.adapter.VideoLikeAdapter;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.shortplay.ui.fragment.adapter.MgShortCenterHistoryAdapter;
import com.pelmebex.start.interfaces.ShortInfo;
import com.pelmebex.start.model.MgShortGlobal;
import com.telredor.model.TelreDorGlobal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The "mine" tab: the signed-in user (or login), the watch history, likes and favourites, settings
 * and about.
 */
public class CenterFragment extends HostBindingFragment<MgLayoutMineBinding> {

    @Override
    public void onInit() {
        super.onInit();
        mBinding.rlLoginInfo.setOnClickListener(v -> {
            // A user already signed in gets no action from this row.
            if (TelreDorGlobal.getInstance().mgShortUserInfo == null) {
                startPage(LoginWechatInfoFrgment.class);
            }
        });
        mBinding.layoutNewMembers.setOnClickListener(v -> startPage(ShortListFragment.class, 0));
        mBinding.layoutHotMembers.setOnClickListener(v -> startPage(ShortListFragment.class, 1));
        mBinding.layoutMyFav.setOnClickListener(v -> startPage(ShortListFragment.class, 2));
        mBinding.layoutBlockMembers.setOnClickListener(v -> startPage(AboutMineFragment.class));
        mBinding.layoutSetting.setOnClickListener(v -> startActivity(new Intent(getContext(), SystemSettingActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in onInit, because login runs in another activity
        // and only sets the global user.
        mBinding.tvNickName.setText(TelreDorGlobal.getInstance().mgShortUserInfo == null ? "点击登录"
                : TelreDorGlobal.getInstance().mgShortUserInfo.getData().getNickname());
    }

    /** The history (param_p1 0, newest first), likes (1) or favourites (2); a tap plays the drama. */
    public static class ShortListFragment extends HostFragment {
        /**
         * Indexed by the list type from param_p1, so the type must be 0, 1 or 2.
         */
        static final String[] TITLES = {"观看历史", "我的点赞", "我的收藏"};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.mg_video_like, container, false);
            // Unboxing throws if param_p1 is missing or is not an Integer.
            int type = (Integer) getParamP1();
            ((TextView) view.findViewById(R.id.tv_mg_short_like_title)).setText(TITLES[type]);
            MgShortGlobal global = MgShortGlobal.getInstance();
            // The chosen global list is copied, so the reverse below never reorders the shared
            // list.
            List<ShortInfo> list = new ArrayList<>(type == 0 ? global.seriesInfoDTOS : type == 1 ? global.dianzanInfoDTOS : global.shouchangInfoDTOS);
            RecyclerView recyclerView = view.findViewById(R.id.rcl_mg_short_like);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (type == 0) {
                // Reversed so that the last entry of the global history shows first.
                Collections.reverse(list);
                MgShortCenterHistoryAdapter adapter = new MgShortCenterHistoryAdapter(list);
                // Both click handlers index the same copied list that the adapter shows, so a
                // position maps to the drama tapped.
                adapter.setOnCustomClickListener((v, position) -> play(list.get(position)));
                recyclerView.setAdapter(adapter);
            } else {
                VideoLikeAdapter adapter = new VideoLikeAdapter(getContext(), list);
                adapter.setOnCustomClickListener((v, position) -> play(list.get(position)));
                recyclerView.setAdapter(adapter);
            }
            return view;
        }

        private void play(ShortInfo shortInfo) {
            // HostActivity is given the fragment class in param_class, with the series id in
            // param_p1 and -1 in param_p2, the same pair the other fragments pass through
            // startPage.
            Intent intent = new Intent(getContext(), HostActivity.class);
            intent.putExtra("param_class", PlayDetialAFragment.class);
            intent.putExtra("param_p1", shortInfo.shortSeriesId());
            intent.putExtra("param_p2", -1);
            startActivity(intent);
        }
    }
}
