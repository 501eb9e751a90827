// Stands in for the bundled SmartRefreshLayout's classic header (com.scwang.smartrefresh.layout.header.ClassicsHeader): a plain text row.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
    }

    /** setSpinnerStyle. */
    public ClassicsHeader a(SpinnerStyle style) {
        return this;
    }

    /** setPrimaryColorId. */
    public ClassicsHeader d(int colorId) {
        setBackgroundResource(colorId);
        return this;
    }

    /** setAccentColorId. */
    public ClassicsHeader e(int colorId) {
        setTextColor(getResources().getColor(colorId));
        return this;
    }
}
