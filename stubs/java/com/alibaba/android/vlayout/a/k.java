// Stands in for the bundled vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.a.k).
package com.alibaba.android.vlayout.a;

import com.alibaba.android.vlayout.d;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class k extends LinearLayoutHelper implements d {
}
