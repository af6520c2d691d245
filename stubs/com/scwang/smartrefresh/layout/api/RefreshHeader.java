// Stand-in for SmartRefreshLayout 1.x, which is not served: a header view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
