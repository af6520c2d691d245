// Stand-in for SmartRefreshLayout 1.x, which is not served: a footer view shown while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
