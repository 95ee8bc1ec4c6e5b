// Stand-in for SmartRefreshLayout 1.x: the refresh layout API.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    /** Starts a refresh as a pull would; false if one runs already or nobody listens. */
    boolean autoRefresh();

    /** Starts a load-more as a pull-up would; false if disabled, running or nobody listens. */
    boolean autoLoadMore();
}
