// Stands in for the bundled SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.a.j), with the calls made on it.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public interface j {
    /** setRefreshHeader. */
    j b(ClassicsHeader header);

    /** setRefreshFooter. */
    j b(ClassicsFooter footer);

    /** setEnableRefresh. */
    j j(boolean enabled);

    /** setEnableLoadMore. */
    j i(boolean enabled);

    /** finishRefresh. */
    j k();

    /** finishLoadMore. */
    j j();

    /** setNoMoreData. */
    j g(boolean noMoreData);

    /** finishLoadMoreWithNoMoreData. */
    j i();
}
