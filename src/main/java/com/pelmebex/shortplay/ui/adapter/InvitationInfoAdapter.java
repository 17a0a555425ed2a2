/*
 * A two-page adapter whose titles array fixes the page count, and each page's title is passed to
 * InvitationInfoFragment.newInstance, so one fragment class serves both tabs.
 */
package com.pelmebex.shortplay.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmebex.shortplay.ui.fragment.InvitationInfoFragment;

/** The tabs of the invitation details: my inviter and the users I invited. */
public class InvitationInfoAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"我的上级", "我的邀请"};

    public InvitationInfoAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Runs only when the pager has no fragment yet for that position; FragmentPagerAdapter
        // keeps created ones in the FragmentManager.
        return InvitationInfoFragment.newInstance(titles[position]);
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
