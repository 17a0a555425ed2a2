/*
 * Embeds a TelreDorFragment, configured with channel and app identifiers, into this fragment's
 * mg_wall_info_a container. The layout is inflated in onCreateView, but the child is only created
 * and added in onInit.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.telredor.mgwallsdk.TelreDorFragment;

public class TelreDorInfoFragment extends HostFragment {

    FrameLayout mg_wall_info_a;

    /**
     * Holds the inflated root between onCreateView and onInit; initView reads it, so onInit must
     * come after onCreateView or findViewById fails on null.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.mg_wall_info_a, container, false);

        return view;
    }

    @Override
    public void onInit() {
        super.onInit();
        initView();
    }

    public void initView() {
        mg_wall_info_a = view.findViewById(R.id.mg_wall_info_a);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        TelreDorFragment telreDorFragment = new TelreDorFragment();

        Bundle bundle = new Bundle();

        // Arguments are attached before the transaction, so the child can read both keys from
        // getArguments once it is created.
        bundle.putString("channelId", "one");
        bundle.putString("appId", "YOUR_APP_ID");        // APPID
        telreDorFragment.setArguments(bundle);

        // Using the child fragment manager keeps the embedded fragment's lifecycle bound to this
        // fragment.
        transaction.add(R.id.mg_wall_info_a, telreDorFragment);
        transaction.commit();

    }
}
