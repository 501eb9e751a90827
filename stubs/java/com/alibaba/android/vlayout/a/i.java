// Stands in for the bundled vlayout's GridLayoutHelper (com.alibaba.android.vlayout.a.i).
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.d;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public class i extends GridLayoutHelper implements d {
    public i(int spanCount) {
        super(spanCount);
    }

    /** setAutoExpand(autoExpand). */
    public void a(boolean autoExpand) {
        setAutoExpand(autoExpand);
    }
}
