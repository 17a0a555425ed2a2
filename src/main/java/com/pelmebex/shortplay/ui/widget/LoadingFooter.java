/*
 * A list footer that shows one of five load states: a visible spinner with a loading message, or a
 * message alone for error, no network, end of content or empty content. onFinishInflate takes the
 * spinner and label from the layout's children, so every setter needs the view to have been
 * inflated from XML first. getState returns the constant set by the most recent setter.
 */
package com.pelmebex.shortplay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFooter extends LinearLayout {

    public static final int ERROR = 1;
    public static final int LOADING = 2;
    public static final int NO_NET = 3;
    public static final int NO_MORE = 4;
    public static final int NO_CONTENT = 5;

    TextView mTextView;
    ProgressBar mProgressBar;

    /**
     * Holds one of the constants above; it stays 0, which matches none of them, until a setter
     * runs.
     */
    int mState;

    public LoadingFooter(Context context) {
        super(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is required: index 0 must be a ProgressBar and index 1 a TextView, or these
        // casts throw ClassCastException.
        mProgressBar = (ProgressBar) getChildAt(0);
        mTextView = (TextView) getChildAt(1);

    }

    public void setLoading(){
        mState = LOADING;
        // Loading is the only state that shows the spinner; each other setter hides it with GONE.
        mProgressBar.setVisibility(View.VISIBLE);
        mTextView.setText("加载中...");
    }

    public void setError() {
        mState = ERROR;
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("加载失败, 点击重试");
    }

    public void setNoNet() {
        mState = NO_NET;
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("没有网络, 点击重试");
    }

    public void setNoMore() {
        mState = NO_MORE;
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("内容加载完毕");
    }

    /**
     * 没有任何内容
     */
    public void setNoContent() {
        mState = NO_CONTENT;
        mProgressBar.setVisibility(View.GONE);
        mTextView.setText("没有内容");
    }

    public int getState() {
        return mState;
    }

}
