/*
 * Shows KeyItem entries in recycled rows with name, frequency in MHz, a string resource followed
 * by getFit(), and a picture loaded from ApiUrls.baseUrl. A touch on a row records its position in
 * selected, and the picture gets either a preview listener or a no-op one. The context passed in
 * must be an Activity, since picture loading casts it to one.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.KeyItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.soft.copying.uiplus.ExpandAdapter;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class KeyItemAdapter<T extends KeyItem> extends BaseAdapter {
  Context context;
  /**
   * Position of the row last touched, set by KeyItemTouchListener; -1 until any row is touched.
   */
  int selected = -1;
  List<T> items;

  /**
   * Keeps the given list reference and redraws, so later changes to that list show on the next
   * redraw.
   */
  public void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public KeyItemAdapter(List<T> items, Context context) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.item1_yun, viewGroup, false);
    }
    // Listeners and tag are set on every call because a recycled view still carries those of the
    // position it last showed.
    view.setOnTouchListener(new KeyItemTouchListener(this, position));
    view.setTag(position);
    final KeyItem item = items.get(position);

    TextView nameTxt = (TextView) view.findViewById(R.id.nameTxt);
    TextView hzTxt = (TextView) view.findViewById(R.id.hzTxt);
    TextView saveTxt = (TextView) view.findViewById(R.id.saveTxt);
    nameTxt.setText(item.getName());
    hzTxt.setText(item.getFrequency() + "MHz");
    saveTxt.setText(CopyingApp.getInstance().getString(R.string.tag13) + item.getFit());
    ImageView imageView = ((ImageView) view.findViewById(R.id.item1pic));
    // The placeholder is set before any load so a recycled row does not keep the previous item's
    // picture; with pic "a.png" the URL becomes baseUrl + "/a.png".
    imageView.setImageResource(R.drawable.ic_picture_loading);
    GlideUtil.clear(imageView);
    String txt = item.getPic();
    if (txt != null) {
      String str = ApiUrls.baseUrl + "/" + txt;
      GlideUtil.with((Activity) context).load(str)
          .placeholder(R.drawable.ic_picture_loading)
          .error(R.drawable.ic_picture_loading)
          .into(imageView);
      imageView.setOnClickListener(new PictureClickListener(this, str));
    } else {
      // The no-op listener replaces a preview listener left from an earlier item on this recycled
      // view.
      imageView.setOnClickListener(new EmptyClickListener(this));
    }
    ExpandAdapter.bindSmartcardSign(view, item);
    return view;
  }

}
