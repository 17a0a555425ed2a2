/*
 * Inflates the same found_info_show layout as FoundInfoShowFragment but wires nothing: initView is
 * empty and onInit only calls HostFragment's, so the views show just what the layout itself
 * defines.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;

public class GoldInfoFragment extends HostFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.found_info_show,container,false);
        initView(view);
        return view;
    }
    @Override
    public void onInit() {
        super.onInit();
    }
    public void initView(View view){
    }
}
