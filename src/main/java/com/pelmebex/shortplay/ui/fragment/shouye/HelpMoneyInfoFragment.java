/*
 * Shows one of two record lists in a bare RecyclerView, chosen by the title passed to newInstance.
 * Only the exact title 助力记录 gets the HISTORY records; any other title gets the SHARE records. Both
 * come from HelpReqMoneyFragment.load.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.ui.fragment.HelpReqMoneyFragment;
import com.pelmebex.shortplay.ui.fragment.adapter.MgShortHelpMoneyAdapter;
import com.pelmebex.shortplay.ui.fragment.adapter.MgShortHelpMoneyShareAdapter;

/** One list of the cash-help page, by its title: the helps ("助力记录") or the invitations shared. */
public class HelpMoneyInfoFragment extends HostFragment {

    /**
     * The title goes into the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static HelpMoneyInfoFragment newInstance(String title) {
        HelpMoneyInfoFragment fragment = new HelpMoneyInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // load runs each time the view is created rather than once per fragment instance.
        list.setAdapter("助力记录".equals(getParam("title", "")) ? new MgShortHelpMoneyAdapter(HelpReqMoneyFragment.load(HelpReqMoneyFragment.HISTORY))
                : new MgShortHelpMoneyShareAdapter(HelpReqMoneyFragment.load(HelpReqMoneyFragment.SHARE)));
        return list;
    }
}
