package com.lormeno.priory.webclient;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a web page (the app's function, permission and privacy pages) in a dialog. */
public class WebViewDialogFragment extends DialogFragment {
    public static WebViewDialogFragment newInstance(String url) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getActivity());
        web.loadUrl(getArguments().getString("url"));
        return web;
    }
}
