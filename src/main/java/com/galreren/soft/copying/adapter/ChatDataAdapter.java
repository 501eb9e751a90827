/*
 * Uses FocusGridAdapter's grid binding for chat data, except at position 3. That cell always shows
 * the gd string in the bg2 color with its focus marker visible.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.FocusGridAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Focus;

import java.util.List;

public class ChatDataAdapter extends FocusGridAdapter
{
    public ChatDataAdapter(List<Data> data)
    {
        super(data);
    }

    @Override
    protected void bindItem(int position,TextView item,View focus,Focus f)
    {
        if(position==3)
        {
            item.setText(CopyingApp.getInstance().getString(R.string.gd));
            focus.setVisibility(View.VISIBLE);
            item.setTextColor(CopyingApp.getInstance().getResources().getColor(R.color.bg2));
        }
        else
        {
            // Every other cell hides the focus marker and then uses the base binding.
            focus.setVisibility(View.GONE);
            super.bindItem(position,item,focus,f);
        }
    }
}
