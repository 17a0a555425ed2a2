/*
 * Supplies a ViewPager2 with one HelpMoneyInfoFragment page per title string, each built from the
 * title at its position, so the page count equals the list size.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HelpMoneyAdapter extends FragmentStateAdapter {
    private final List<String> titles;

    public HelpMoneyAdapter(@NonNull FragmentActivity fragmentActivity,List<String> titles) {
        super(fragmentActivity);
        // Kept by reference, so later edits to the caller's list change what the pager sees.
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HelpMoneyInfoFragment.newInstance(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
