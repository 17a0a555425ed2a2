/*
 * Wraps a given view as a SmartRefreshLayout header by passing it to SimpleComponent, adding no
 * behaviour of its own.
 */
package com.ex.videosdk.refresh.wrapper;

import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 头部刷新布局包装基类
 */
public class RefreshHeaderWrapper extends SimpleComponent implements RefreshHeader {

    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }
}
