// Stand-in for SmartRefreshLayout 1.x's refresh layout type.
package com.scwang.smartrefresh.layout.api;

public interface g {
}
