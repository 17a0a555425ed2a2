/*
 * Supplies a two-page pager from the fixed titles array. The array length sets the page count, and
 * each entry is used as the tab title. The same string is passed to that page's fragment factory.
 */
package com.pelmebex.shortplay.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmebex.shortplay.ui.fragment.ExportGoldMoneyInfoFragment;
import com.pelmebex.shortplay.ui.fragment.GoldInfoHistoryFragment;

public class TelreDorGoldInfoAdapter extends FragmentPagerAdapter {

    private final String[] titles = new String[]{"收入明细", "提现明细"};

    public TelreDorGoldInfoAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Position 0 builds the income history page. Any other position builds the withdrawal
        // page, and with a count of 2 that means only position 1.
        if (i == 0) {
            return GoldInfoHistoryFragment.newInstance(titles[i]);
        } else {
            return ExportGoldMoneyInfoFragment.newInstance(titles[i]);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
