// Stand-in for SmartRefreshLayout 1.x's load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.g;

public interface a {
    void a(g layout);
}
