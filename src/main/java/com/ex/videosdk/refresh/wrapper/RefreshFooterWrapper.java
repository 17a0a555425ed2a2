/*
 * Wraps a given view as a SmartRefreshLayout footer by passing it to SimpleComponent, adding no
 * behaviour of its own.
 */
package com.ex.videosdk.refresh.wrapper;

import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 底部刷新布局包装基类
 */
public class RefreshFooterWrapper extends SimpleComponent implements RefreshFooter {
    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }
}
