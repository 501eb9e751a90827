// Stands in for the bundled xUtils' KeyValue (org.xutils.common.a.d).
package org.xutils.common.a;

import org.xutils.common.util.KeyValue;

public class d extends KeyValue {
    public d(String key, Object value) {
        super(key, value);
    }
}
