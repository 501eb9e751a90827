// Stands in for the bundled vlayout's LayoutHelper type (com.alibaba.android.vlayout.d); each helper under it is a real LayoutHelper.
package com.alibaba.android.vlayout;

public interface d {
}
