/*
 * Stand-in for SmartRefreshLayout 1.x (package com.scwang.smartrefresh), written from the app's calls:
 * the 1.x RefreshLayout its listeners receive. The work is done by the served 2.x kernel; see
 * com.scwang.smartrefresh.layout.SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
