/*
 * Shows editable key rows, each with an icon from a fixed set of four, and attaches to each field
 * a KeyTextWatcher bound to that row's Data. The car flag swaps the last two icons for the car and
 * voice images.
 */
package com.galreren.soft.copying.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.OnceData.Data;

import java.util.List;

public class KeyEditAdapter extends BaseAdapter {
    List<Data> keys;
    /**
     * Indexed by position, so keys must have at most four entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] drawables = {R.drawable.grage_open, R.drawable.grage_close, R.drawable.grage_stop, R.drawable.grage_star};


    boolean car;

    public KeyEditAdapter( List<Data> datas, boolean car) {
        this.car = car;
        keys = datas;
        if (car) drawables = new int[]{R.drawable.grage_open, R.drawable.grage_close, R.mipmap.car, R.mipmap.voice};
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(AppConfig.currentActivity).inflate(R.layout.edit_btn, null, false);
        }
        // Tags run "key0", "key1" and so on by position.
        convertView.setTag("key" + position);
        Data data = keys.get(position);
        EditText txt = (EditText) convertView.findViewById(R.id.textView3_);
        txt.setCompoundDrawablesWithIntrinsicBounds(AppConfig.currentActivity.getResources().getDrawable(drawables[position]), null, null, null);
        KeyTextWatcher oldWatcher = (KeyTextWatcher) txt.getTag(R.id.textView3_);
        // The watcher of the row's previous item is removed first, so edits on a recycled field no
        // longer reach the old Data.
        if (oldWatcher != null) txt.removeTextChangedListener(oldWatcher);
        KeyTextWatcher watcher = new KeyTextWatcher(this,data);
        txt.setTag(R.id.textView3_, watcher);
        txt.addTextChangedListener(watcher);
        // The new watcher is already attached, so this setText passes through it too.
        txt.setText(data.getKey());
        return convertView;
    }

}
