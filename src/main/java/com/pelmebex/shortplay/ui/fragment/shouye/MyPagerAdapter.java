/*
 * Supplies a ViewPager2 with one OtherFragment page per title, each created from the title at its
 * position, and getItemCount reports the list size.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentStateAdapter {
    private final List<String> titles;

    public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity,List<String> titles) {
        super(fragmentActivity);
        // The caller's list is kept by reference, so changing it later alters the page count the
        // pager sees.
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return OtherFragment.newInstance(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
