/*
 * Abstract RecyclerView adapter for State rows, each showing a rounded title image, a name, a
 * progress label coloured by status, the ask time and a more icon. The more icon opens a MoreMenu
 * through MoreClickListener, and the menu's delete and top actions come back to the subclass
 * through onDeleteItem and onTopToggle. popupWindow is the single shared slot for the open menu,
 * and the listeners in this package read and replace it.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.State;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

import java.util.List;

public abstract class StateAdapter extends ListRecyclerAdapter<State> {
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Package-private so that the listeners can dismiss and replace it; it is null until the first
     * menu is opened.
     */
    PopupWindow popupWindow;
    public StateAdapter(List<? extends State> items, Context context) {
        super(items, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflateItem(R.layout.develop_ask_list_item , parent);
        return new StateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StateViewHolder vh = (StateViewHolder) holder;
        final State state = items.get(position);

        Glide.with(context).load(ApiUrls.buildUrl(state.getTtlImgPath())).apply(GlideOptions.roundedOptions(context, R.dimen.dp4)).into(vh.imageView);
        vh.nameView.setText(state.getName());

        vh.developView.setText(state.getStateDevelop());
        // The status selects both the background colour and the text colour by index, so it must
        // be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        vh.developView.setBackgroundColor(getStatusColor(state.getStatus()));
        vh.developView.setTextColor(getStatusTextColor(state.getStatus()));

        vh.askTimeView.setText(state.getAskTime());
        final ImageView moreView = vh.moreView;
        // The State and position are captured now and are later passed unchanged to onTopToggle or
        // onDeleteItem.
        moreView.setOnClickListener(new MoreClickListener(this, state, position, moreView));
    }

    private static int getStatusColor(int status) {
        int[] colors = new int[] {0xFFE6F4FC, 0xFFFFF0E5, 0xFFE6FCF7, 0xFFF1F1F1};
        return colors[status];
    }

    private static int getStatusTextColor(int status) {
        int[] colors = new int[] {0xFF187EEA, 0xFFF57207, 0xFF02B58A, 0xFF979EA7};
        return colors[status];
    }

    /**
     * Subclasses change the data behind the row; the calling listener dismisses the popup after
     * each of these returns.
     */
    protected abstract void onTopToggle(State department, int position);
    protected abstract void onDeleteItem(State department, int position);

    private class StateViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, moreView;
        TextView nameView, developView, askTimeView;

        public StateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewTitle);
            nameView = itemView.findViewById(R.id.textViewName);
            developView = itemView.findViewById(R.id.textViewStateDevelop);
            askTimeView = itemView.findViewById(R.id.textViewAskTime);
            moreView = itemView.findViewById(R.id.imageViewMore);
        }
    }
}
