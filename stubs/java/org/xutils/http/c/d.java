// Stands in for the bundled xUtils' MultipartBody (org.xutils.http.c.d) over a list of its KeyValue (org.xutils.common.a.d).
package org.xutils.http.c;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.body.MultipartBody;

public class d extends MultipartBody {
    public d(List<? extends KeyValue> parts, String charset) {
        super(new ArrayList<KeyValue>(parts), charset);
    }
}
