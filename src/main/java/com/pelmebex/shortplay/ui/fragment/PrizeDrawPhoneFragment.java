/*
 * Lets the user trade a watched reward ad for one random prize, and shows the stored totals. draw
 * loads a reward video from the SDK that the ad config picks. On reward, prize is posted to the UI
 * thread, updates the counts in MgShortCache and refreshes the count label through showCount.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.dialog.LotteryRulesDialog;
import com.telredor.model.TelreDorGlobal;

import java.util.Random;

/**
 * The phone draw of the home tab: each draw plays a reward ad and wins phone fragments (碎片) or
 * coins, kept in MgShortCache; 100 fragments make a phone.
 */
public class PrizeDrawPhoneFragment extends HostFragment {
    /**
     * Number of fragments needed for a phone; it appears in the rule text and in the count label.
     */
    static final int PHONE = 100;
    /**
     * The inflated root, used by showCount and the ad callbacks, so it must be set before either
     * of them runs.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.prize_draw_phone, container, false);
        view.findViewById(R.id.iv_mg_prize_action).setOnClickListener(v -> draw());
        view.findViewById(R.id.rl_mg_short_prize_rule).setOnClickListener(v -> {
            LotteryRulesDialog dialog = new LotteryRulesDialog(getMActivity(), R.style.MgChapingBg_a);
            dialog.show();
            dialog.setContent("抽奖规则", "1. 每看一次视频可抽奖一次；\n2. 奖品为手机碎片或金币，金币计入签到金币；\n3. 集满" + PHONE + "个碎片即可兑换手机。");
        });
        // Fills the label from the cache as soon as the view exists.
        showCount();
        return view;
    }

    /**
     * Reads both counts fresh from the cache each time; for example, 37 fragments and 12 draws
     * show as "碎片 37/100  已抽12次".
     */
    public void showCount() {
        MgShortCache cache = MgShortCache.getInstance();
        ((TextView) view.findViewById(R.id.tv_mg_prize_rule_count)).setText("碎片 " + cache.getSuiPianCount() + "/" + PHONE
                + "  已抽" + cache.getPrizeAdCount() + "次");
    }

    public void draw() {
        OnRewardVideoListener listener = new OnRewardVideoListener() {
            @Override
            public void onLoad(MgRewardVideo mgRewardVideo) {
                mgRewardVideo.show(getMActivity());
            }

            @Override
            public void onReward(int ecpm) {
                // Posting runs the prize on the UI thread, where the toast and the label update
                // belong.
                view.post(() -> prize());
            }

            @Override
            public void onError(String msg) {
                view.post(() -> Toast.makeText(getContext(), "广告加载失败", Toast.LENGTH_SHORT).show());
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
        String id = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId();
        // A source value of 1 loads through LanmeLorNewSDK with a context; any other value uses
        // LanmeLorNewInfoSDK with the activity.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            LanmeLorNewSDK.getInstance().loadRewardVideo(getContext(), id, listener);
        } else {
            LanmeLorNewInfoSDK.getInstance().loadRewardVideo(getMActivity(), id, listener);
        }
    }

    /** One draw: 1 to 3 fragments or 100 to 500 coins. */
    public void prize() {
        MgShortCache cache = MgShortCache.getInstance();
        // Every rewarded draw is counted, whatever it wins.
        cache.savePrizeAdCount(cache.getPrizeAdCount() + 1);
        Random random = new Random();
        // nextBoolean splits the draws evenly between fragments and coins.
        if (random.nextBoolean()) {
            // nextInt(3) gives 0 to 2, so a draw wins 1 to 3 fragments.
            int count = random.nextInt(3) + 1;
            cache.saveSuiPianCount(cache.getSuiPianCount() + count);
            Toast.makeText(getContext(), "恭喜获得" + count + "个手机碎片", Toast.LENGTH_SHORT).show();
        } else {
            // nextInt(5) + 1 gives 1 to 5, and multiplying by 100 gives 100 to 500 coins; a roll
            // of 2 gives 300.
            int gold = (random.nextInt(5) + 1) * 100;
            // Coins are added to the sign-in gold count rather than to a separate prize total.
            cache.saveSignGoldCount(cache.getSignGoldCount() + gold);
            Toast.makeText(getContext(), "恭喜获得" + gold + "金币", Toast.LENGTH_SHORT).show();
        }
        showCount();
    }
}
