/*
 * Shows one web page whose title and address come from the page parameters; each defaults to an
 * empty string.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;

/** A web page in the app: the address comes in webUrl, the title in titleName. */
public class WebViewFragment extends HostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mg_webview, container, false);
        ((TextView) view.findViewById(R.id.tv_webview_title)).setText((String) getParam("titleName", ""));
        WebView webView = view.findViewById(R.id.mg_webview_content);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl((String) getParam("webUrl", ""));
        return view;
    }
}
