// Stand-in for SmartRefreshLayout 1.x's refresh listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface b {
    void p(SmartRefreshLayout layout);
}
