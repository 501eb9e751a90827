// Stands in for the kf5 SDK's long-press menu (com.kf5.sdk.system.widget.ActionMenu): a long press lists the callback's items in a dialog.
package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class ActionMenu<T> implements View.OnLongClickListener {
    private final View view;
    private final Callback<T> callback;

    public ActionMenu(View view, Callback<T> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View v) {
        final List<T> items = callback.getItems();
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(view.getContext()).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onItemClick(items.get(which));
            }
        }).show();
        return true;
    }

    public interface Callback<T> {
        void onItemClick(T item);

        List<T> getItems();
    }

    public static class Item {
        private final String title;

        public Item(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
