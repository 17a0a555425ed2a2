/*
 * Runs the cash-by-help page: the help records and the invitation records are read from
 * MgShortCache as JSON lists and shown under two tabs, with the total of the helps measured
 * against 100. A finished reward video adds a random help, and a tap on the ad logo adds an
 * invitation. Both go through add, which appends, rewrites the whole list in the cache and
 * refreshes both lists. showMoney then recomputes the total, the remaining amount and the
 * progress.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.databinding.HelpReqMoenyBinding;
import com.pelmebex.shortplay.infos.HelpHistoryMoneyInfo;
import com.pelmebex.shortplay.ui.activitys.ShareInfoPhotoActivity;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.fragment.adapter.MgShortHelpMoneyAdapter;
import com.pelmebex.shortplay.ui.fragment.adapter.MgShortHelpMoneyShareAdapter;
import com.pelmebex.shortplay.ui.fragment.base.LoginWechatInfoFrgment;
import com.telredor.model.TelreDorGlobal;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Cash by help (助力提现): each reward video adds a help of 0.50 to 2.00 yuan towards 100 yuan; the
 * helps and the invitations shared are listed under two tabs and kept in MgShortCache.
 */
public class HelpReqMoneyFragment extends HostBindingFragment<HelpReqMoenyBinding> {
    /**
     * Cache keys under which the two lists are stored as JSON.
     */
    public static final String HISTORY = "helpMoneyHistory", SHARE = "helpMoneyShare";
    static final BigDecimal TARGET = new BigDecimal(100);
    List<HelpHistoryMoneyInfo> history, share;

    /**
     * Gson gives null when there is nothing to parse; that case becomes a new empty list, so
     * callers can always append.
     */
    public static List<HelpHistoryMoneyInfo> load(String key) {
        List<HelpHistoryMoneyInfo> list = new Gson().fromJson(MgShortCache.getInstance().getValue(key),
                new TypeToken<List<HelpHistoryMoneyInfo>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Both lists are loaded before the adapters are built, because add later changes these
        // same list objects and then only notifies the adapters.
        history = load(HISTORY);
        share = load(SHARE);
        mBinding.rcyInfoHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcyInfoHistory.setAdapter(new MgShortHelpMoneyAdapter(history));
        mBinding.rcyInfoShare.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcyInfoShare.setAdapter(new MgShortHelpMoneyShareAdapter(share));
        mBinding.rlHelpMoneyHistory.setOnClickListener(v -> showTab(true));
        mBinding.rlHelpMoneyShare.setOnClickListener(v -> showTab(false));
        mBinding.rlHelpMoneyRewardAction.setOnClickListener(v -> openRewardVideo());
        mBinding.ivHelpMoneyAdLogo.setOnClickListener(v -> {
            // Without a logged-in user the login page opens and no invitation is recorded.
            if (TelreDorGlobal.getInstance().mgShortUserInfo == null) {
                startPage(LoginWechatInfoFrgment.class);
                return;
            }
            // The invitation is written to the cache before the share page opens, so it is counted
            // even if the share is not completed.
            add(SHARE, share, new HelpHistoryMoneyInfo("", "邀请好友为你助力", now()));
            startActivity(new Intent(getContext(), ShareInfoPhotoActivity.class));
        });
        showTab(true);
        showMoney();
    }

    public void showTab(boolean showHistory) {
        mBinding.rcyInfoHistory.setVisibility(showHistory ? View.VISIBLE : View.GONE);
        mBinding.viewHelpMoneyHistory.setVisibility(showHistory ? View.VISIBLE : View.INVISIBLE);
        mBinding.rcyInfoShare.setVisibility(showHistory ? View.GONE : View.VISIBLE);
        mBinding.viewHelpMoneyShare.setVisibility(showHistory ? View.INVISIBLE : View.VISIBLE);
    }

    public void showMoney() {
        BigDecimal got = BigDecimal.ZERO;
        for (HelpHistoryMoneyInfo info : history) {
            // Summed with BigDecimal so that cent amounts add exactly: helps of 0.75 and 1.30 give
            // 2.05, and the label then asks for 97.95 more.
            got = got.add(new BigDecimal(info.getHelpMoney()));
        }
        mBinding.tvHelpMoneyInfo.setText(got.toPlainString());
        mBinding.tvXiangchaMoney.setText(got.compareTo(TARGET) >= 0 ? "已满100元，可以提现"
                : "还差" + TARGET.subtract(got).toPlainString() + "元即可提现");
        // The bar is capped at 100 and intValue drops the fraction, so a total of 2.05 fills 2 and
        // a total of 130.00 fills 100.
        mBinding.viewSignHelpMoneyProgress.setProgress(got.min(TARGET).intValue());
    }

    private void add(String key, List<HelpHistoryMoneyInfo> list, HelpHistoryMoneyInfo info) {
        list.add(info);
        // The whole list is serialized again on each add, so the cache always holds the full list.
        MgShortCache.getInstance().setValue(key, new Gson().toJson(list));
        // Both adapters are refreshed, whichever list changed.
        mBinding.rcyInfoHistory.getAdapter().notifyDataSetChanged();
        mBinding.rcyInfoShare.getAdapter().notifyDataSetChanged();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    public void openRewardVideo() {
        OnRewardVideoListener listener = new OnRewardVideoListener() {
            @Override
            public void onLoad(MgRewardVideo mgRewardVideo) {
                mgRewardVideo.show(getMActivity());
            }

            @Override
            public void onReward(int ecpm) {
                // Posted to the root view so the list, the total and the toast change on the UI
                // thread.
                mBinding.getRoot().post(() -> {
                    // nextInt(151) gives 0 to 150; adding 50 gives 50 to 200 cents, and moving the
                    // point two places gives 0.50 to 2.00. For example, a roll of 23 becomes 73,
                    // shown as "0.73".
                    String money = new BigDecimal(new Random().nextInt(151) + 50).movePointLeft(2).toPlainString();
                    add(HISTORY, history, new HelpHistoryMoneyInfo(money, "看视频助力", now()));
                    showMoney();
                    Toast.makeText(getContext(), "助力成功，获得" + money + "元", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onError(String msg) {
                mBinding.getRoot().post(() -> Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onVideoCheckReward(String info) {
            }

            @Override
            public void onPlayFinished() {
            }
        };
        // The ad config must already be loaded in TelreDorGlobal. A source value of 1 picks
        // LanmeLorNewSDK with a context, and any other value picks LanmeLorNewInfoSDK with the
        // activity.
        String id = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId();
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            LanmeLorNewSDK.getInstance().loadRewardVideo(getContext(), id, listener);
        } else {
            LanmeLorNewInfoSDK.getInstance().loadRewardVideo(getMActivity(), id, listener);
        }
    }
}
