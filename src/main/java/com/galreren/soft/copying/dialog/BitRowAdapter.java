/*
 * Fills four rows, each an EditText showing one of the dialog's hex labels as a 4-bit binary
 * string. Rows can be recycled, so getView first detaches the BitWatcher stored in the view's tag
 * under R.id.imageView12. It then sets the text and only afterwards attaches a new watcher for the
 * current position. Setting the text while the old watcher was still attached would fire that
 * watcher with this row's text.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.galreren.soft.copying.R;

class BitRowAdapter extends BaseAdapter {

    final ImageChoiceDialog dialog;
    final Context context;

    BitRowAdapter(ImageChoiceDialog host, Context ctx) {
        this.dialog = host;
        context = ctx;
    }

    @Override
    public int getCount() {
        // Always four rows, and getView reads dialog.labels by position, so labels needs at least
        // four entries.
        return 4;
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
            convertView = View.inflate(context, R.layout.item_btns2_d, null);
        }

        EditText et = (EditText) convertView.findViewById(R.id.imageView12);
        Object oldWatcher = et.getTag(R.id.imageView12);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // Show the hex digit as a zero-padded 4-bit binary string
        try {
            // Example: label "a" parses to 10, becomes "00001010", and the last four characters
            // give "1010". A null or non-hex label throws into the catch and shows an empty field.
            int bits = Integer.valueOf(dialog.labels[position], 16);
            String ss = "0000"+Integer.toString(bits, 2);
            et.setText(ss.substring(ss.length()-4));
        } catch (Exception e) {
            et.setText("");
        }

        BitWatcher watcher = new BitWatcher(this,position);
        et.addTextChangedListener(watcher);
        et.setTag(R.id.imageView12, watcher);
        return convertView;
    }
}
