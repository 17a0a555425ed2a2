/*
 * Shows a fixed page: the fragment only inflates the record_info layout and adds no behaviour of
 * its own.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;

/** The app's filing information (备案信息), opened from the about page. */
public class RecordInfoFragment extends HostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.record_info, container, false);
    }
}
