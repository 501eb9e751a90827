// Stands in for the bundled vlayout's FixLayoutHelper (com.alibaba.android.vlayout.a.g): one view fixed at a corner of the list.
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.d;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;

public class g extends FixLayoutHelper implements d {
    public g() {
        super(0, 0);
    }

    /** setAlignType(alignType), e.g. 3 = BOTTOM_RIGHT. */
    public void d(int alignType) {
        setAlignType(alignType);
    }
}
