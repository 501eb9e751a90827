/*
 * Adds a footer row after the list rows of a RecyclerView adapter. Positions map to view type 1
 * for the footer and 0 otherwise; the base creates only the footer holder and returns null for
 * other types, so subclasses call super first and build their own row when it gives null.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galreren.soft.copying.customview.cart.CommonShopcarBottomView;

import java.util.List;

public abstract class FooterAdapter<Bean> extends BaseRecyclerAdapter<Bean> {
    public FooterAdapter(List list, Context context) {
        super(list, context);
    }

    // one extra row for the footer, only when the list has items
    @Override
    public final int getItemCount() {
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 is the footer and positions 0 to 2 are rows.
        return isFooterPosition(position) ? 1 : 0;
    }

    protected boolean isFooterPosition(int position) {
        return position == getItemCount() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(1 == viewType) {
            return new FooterViewHolder(this,
                    CommonShopcarBottomView.createView(context, viewGroup));
        }
        return null;
    }
}
