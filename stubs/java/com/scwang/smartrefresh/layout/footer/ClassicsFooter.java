// Stands in for the bundled SmartRefreshLayout's classic footer (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a plain text row.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
    }

    /** setSpinnerStyle. */
    public ClassicsFooter a(SpinnerStyle style) {
        return this;
    }
}
