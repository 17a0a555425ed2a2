/*
 * A two-page adapter whose titles array fixes the page count, and each page's title is passed to
 * IncomeDetailFragment.newInstance, so one fragment class serves both tabs.
 */
package com.pelmebex.shortplay.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmebex.shortplay.ui.fragment.IncomeDetailFragment;

/** The tabs of the income details: the daily bill and the split detail. */
public class IncomeDetailAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"日账单", "分成明细"};

    public IncomeDetailAdapter(FragmentManager fm) {
        // Only the visible fragment reaches RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return IncomeDetailFragment.newInstance(titles[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
