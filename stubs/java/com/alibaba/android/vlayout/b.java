// Stands in for the bundled vlayout's DelegateAdapter (com.alibaba.android.vlayout.b) and its Adapter (b.a), on the real vlayout 1.2.36.
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;

public class b extends DelegateAdapter {
    public b(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
    }

    /** addAdapter(adapter). */
    public void a(a adapter) {
        addAdapter(adapter);
    }

    public abstract static class a extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /** onCreateLayoutHelper(). */
        public abstract d a();

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return (LayoutHelper) a();
        }
    }
}
