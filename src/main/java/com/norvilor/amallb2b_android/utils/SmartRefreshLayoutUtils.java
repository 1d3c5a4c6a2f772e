/*
 * Applies one shared set of options to a SmartRefreshLayout: no automatic load-more, no overscroll
 * drag, and content blocked from touches while refreshing or loading.
 */
package com.norvilor.amallb2b_android.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutUtils {
    public static void setAttribute(SmartRefreshLayout smartRefreshLayout){
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //允许在RefreshState.LoadFinish中进行滚动列表
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }
}
