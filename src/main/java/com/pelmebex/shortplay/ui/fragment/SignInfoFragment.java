/*
 * Keeps a daily sign-in streak in MgShortCache. sign stores the new day count with a timestamp and
 * adds that day's coins. streak reads the count back, and showSign paints the seven day cells and
 * both labels. Both checks rely on the stored sign time starting with the yyyy-MM-dd date that day
 * produces.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.cache.MgShortCache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The 7-day sign-in of the home tab, kept in MgShortCache: one sign-in a day, the streak's day
 * earns its coins and a missed day starts the streak again.
 */
public class SignInfoFragment extends HostFragment {
    /**
     * Coins for days 1 to 7 of the cycle, indexed by dayCount - 1; the seventh day pays 1000.
     */
    static final int[] GOLD = {100, 200, 300, 400, 500, 600, 1000};
    /**
     * Cell ids in day order; cell i is selected while the streak is greater than i.
     */
    static final int[] DAYS = {R.id.rl_sign_info_one, R.id.rl_sign_info_two, R.id.rl_sign_info_three, R.id.rl_sign_info_four,
            R.id.rl_sign_info_five, R.id.rl_sign_info_six, R.id.rl_sign_info_seven};
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mg_sign_info, container, false);
        view.findViewById(R.id.rl_sign_info_action).setOnClickListener(v -> sign());
        showSign();
        return view;
    }

    /** Days signed in the streak that is still running (signed today or yesterday), else 0. */
    public int streak() {
        String signTime = MgShortCache.getInstance().getSignTime();
        // A count from a sign time older than yesterday is treated as broken: signed two days ago
        // gives 0 even when the stored count is 5.
        boolean running = signTime.startsWith(day(0)) || signTime.startsWith(day(-1));
        return running ? MgShortCache.getInstance().getSignDayCount() : 0;
    }

    public void sign() {
        MgShortCache cache = MgShortCache.getInstance();
        // A second tap on the same date only shows a toast and changes nothing.
        if (cache.getSignTime().startsWith(day(0))) {
            Toast.makeText(getContext(), "今日已签到", Toast.LENGTH_SHORT).show();
            return;
        }
        // The count wraps after day 7: a streak of 7 gives 7 % 7 + 1 = 1, a streak of 3 gives 4,
        // and a broken streak (0) gives 1.
        int dayCount = streak() % GOLD.length + 1;
        cache.saveSignDayCount(dayCount, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        cache.saveSignGoldCount(cache.getSignGoldCount() + GOLD[dayCount - 1]);
        Toast.makeText(getContext(), "签到成功，获得" + GOLD[dayCount - 1] + "金币", Toast.LENGTH_SHORT).show();
        showSign();
    }

    public void showSign() {
        int streak = streak();
        boolean today = MgShortCache.getInstance().getSignTime().startsWith(day(0));
        for (int i = 0; i < DAYS.length; i++) {
            view.findViewById(DAYS[i]).setSelected(i < streak);
        }
        ((TextView) view.findViewById(R.id.tv_mg_sign_info_title)).setText("已连续签到" + streak + "天，金币" + MgShortCache.getInstance().getSignGoldCount());
        ((TextView) view.findViewById(R.id.tv_mg_sign_info_text)).setText(today ? "今日已签到" : "立即签到");
    }

    private static String day(int offset) {
        // offset * 86400000L shifts by whole 24-hour periods, so day(-1) is the date of this
        // moment yesterday in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
