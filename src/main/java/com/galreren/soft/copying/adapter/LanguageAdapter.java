/*
 * Shows the names in LanguageDialog.languageNames as a single-choice list, with a selected or
 * unselected icon per row. A tap on a row stores its position in selectedIndex and redraws, so
 * exactly one row shows selected afterwards.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.LanguageDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class LanguageAdapter extends BaseAdapter {
  /**
   * -1 means no row is chosen yet; getSelectedIndex returns the value as is.
   */
  int selectedIndex = -1;

  @Override
  public int getCount() {
    return LanguageDialog.languageNames.length;
  }

  public int getSelectedIndex() {
    return selectedIndex;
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
      // Inflates through BaseActivity.currentInstance, so that field must be set before the list
      // is drawn.
      convertView = BaseActivity.currentInstance.getLayoutInflater().inflate(R.layout.language_item, null);
    }
    TextView textView = convertView.findViewById(R.id.lan);
    ImageView imageView = convertView.findViewById(R.id.imageView);
    textView.setText(LanguageDialog.languageNames[position]);
    imageView.setImageResource(selectedIndex == position ? R.drawable.__selected : R.drawable.__unselected);
    convertView.setOnClickListener(new LanguageItemClickListener(this, position));
    return convertView;
  }

}
