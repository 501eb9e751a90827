/*
 * Shows rows built from maps with keys pinlv, name, info, pic and ziliao, scaling every size by
 * AppConfig.scale. Each row opens a detail screen through MapItemClickListener, which also reads
 * the modelid key and this adapter's type when tapped. Items are added one at a time through
 * addItem, and duplicates are kept.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.ArrayList;
import java.util.Map;

@Deprecated
public class MapItemAdapter extends BaseAdapter {
  static class ViewHolder {
    LinearLayout itemLayout;
    ImageView picView;
    TextView nameView;
    TextView saveView;
    TextView hzView;
  }

  /**
   * Passed on as the "type" extra when a row is tapped; setType only stores it.
   */
  int type = 0;
  private LayoutInflater inflater;
  private ArrayList<Map<String, Object>> items;

  public MapItemAdapter(Activity activity) {
    items = new ArrayList<Map<String, Object>>();
    inflater = activity.getLayoutInflater();
  }

  /**
   * Appends without checking for duplicates and redraws at once, so loading many items triggers
   * one redraw per item.
   */
  public void addItem(Map<String, Object> obj) {
    items.add(obj);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public Map<String, Object> getMapItem(int position) {
    return items.get(position);
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A fresh row is inflated on each call; convertView is ignored, and the holder lives only for
    // this call.
    ViewHolder holder = new ViewHolder();
    convertView = inflater.inflate(R.layout.item1, null);
    // With scale 1.5, padpng is 30 px, the row is 285 px high and the name text is 48 px.
    int padpng = (int) (20.0 * AppConfig.scale);
    holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item1layout);
    holder.itemLayout.setPadding(0, 0, padpng, 0);
    ViewGroup.LayoutParams params = holder.itemLayout.getLayoutParams();
    params.height = (int) (190.0 * AppConfig.scale);
    holder.picView = (ImageView) convertView.findViewById(R.id.item1pic);
    holder.picView.setPadding(padpng, padpng, padpng, padpng);
    params = holder.picView.getLayoutParams();
    params.height = (int) (150.0 * AppConfig.scale);
    params.width = (int) (150.0 * AppConfig.scale);
    holder.nameView = (TextView) convertView.findViewById(R.id.nameTxt);
    holder.saveView = (TextView) convertView.findViewById(R.id.saveTxt);
    holder.hzView = (TextView) convertView.findViewById(R.id.hzTxt);
    holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32.0 * AppConfig.scale));
    holder.saveView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
    holder.hzView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (24.0 * AppConfig.scale));
    holder.hzView.setPadding(padpng / 2, 0, 0, 0);
    // These sizes are applied after the 150 ones above, so the picture ends up 190 by 190 scaled
    // pixels.
    params = holder.picView.getLayoutParams();
    params.height = (int) (190.0 * AppConfig.scale);
    params.width = (int) (190.0 * AppConfig.scale);
    final ImageView view2 = (ImageView) convertView.findViewById(R.id.imageView2);
    params = view2.getLayoutParams();
    params.height = (int) (30.0 * AppConfig.scale);
    params.width = (int) (26.0 * AppConfig.scale);

    final Map<String, Object> item = getMapItem(position);
    // Values are read by cast: pic and ziliao must be present as Integer values and name and info
    // must be CharSequence values, or the row fails with an exception; pinlv is joined by string
    // concatenation, so a missing value prints as "null".
    holder.hzView.setText(item.get("pinlv") + "MHz");
    holder.nameView.setText((CharSequence) item.get("name"));
    holder.saveView.setText((CharSequence) item.get("info"));
    holder.saveView.setPadding(0, 0, 0, padpng);
    holder.picView.setImageResource(((Integer) item.get("pic")).intValue());
    final int zl = ((Integer) item.get("ziliao")).intValue();
    // A ziliao of 1 shows the small marker image; any other value removes it from layout with
    // GONE.
    if (zl == 1) {
      view2.setVisibility(View.VISIBLE);
    } else {
      view2.setVisibility(View.GONE);
    }
    holder.itemLayout.setOnClickListener(new MapItemClickListener(this, item));
    return convertView;
  }


}
