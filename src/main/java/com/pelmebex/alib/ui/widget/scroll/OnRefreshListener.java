/*
 * Single-method callback interface for reacting to a pull-down refresh.
 */
package com.pelmebex.alib.ui.widget.scroll;

/**
 * 下拉刷新监听器
 */
public interface OnRefreshListener {
    public void onRefresh();
}
