/*
 * Embeds a video SDK's home screen inside this fragment. When the view is created, it takes the
 * home fragment from the BCVideoSDK singleton and adds it to the mg_baichuan_video container
 * through the child fragment manager.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.ui.BCHomeFragment;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;

public class MgBaiCFragment extends HostFragment {


    private static final String TAG = "MgBaiCFragment";
    FrameLayout mg_baichuan_video;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(TAG, "onCreateView: ");

        View view = inflater.inflate(R.layout.mg_baichuan_fragment, container, false);

        onInitView(view);

        return view;
    }


    public void onInitView(View view) {

        mg_baichuan_video = view.findViewById(R.id.mg_baichuan_video);

        // A child transaction ties the embedded fragment's lifecycle to this fragment, so it is
        // shown, hidden and destroyed along with it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BCHomeFragment bcHomeFragment = BCVideoSDK.Companion.getInstance().getBCHomeFragment();
        transaction.add(R.id.mg_baichuan_video, bcHomeFragment);
        // commit is asynchronous, so the SDK fragment attaches after the current main-thread work
        // finishes, not before onCreateView returns.
        transaction.commit();


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onInit() {
        super.onInit();


    }
}
