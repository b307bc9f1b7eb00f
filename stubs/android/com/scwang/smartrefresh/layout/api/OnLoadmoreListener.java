// Stand-in for SmartRefreshLayout 1.0.x: the older load-more listener (lower-case "more").
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
