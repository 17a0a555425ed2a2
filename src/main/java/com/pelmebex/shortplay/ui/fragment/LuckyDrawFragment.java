/*
 * Inflates the integral_wall layout and passes it to an initView that does nothing with it, while
 * onInit only defers to the host base class.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;

public class LuckyDrawFragment extends HostFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.integral_wall, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    public void initView(View view) {

    }
}
