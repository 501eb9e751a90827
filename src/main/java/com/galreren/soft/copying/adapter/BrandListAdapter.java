/*
 * Builds a list where each JSON item is a group: a title letter followed by one row per brand id,
 * whose name and logo are looked up in a shared JSON object chosen by setType. Items arrive
 * through addItem, and setType must run before rows are drawn, since getView reads brandData for
 * every brand id. Rows whose lookup succeeds get a pressed-state background and a
 * BrandClickListener, which reads this adapter's type when tapped.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class BrandListAdapter extends BaseAdapter {
  static class ViewHolder {
    TextView titleView;
    TextView[] brandViews;
  }

  /**
   * Read by BrandClickListener at click time; 0 selects AppConfig.userInfo as brand data, any
   * other value selects AppConfig.cache.
   */
  int type = 0;
  private Activity activity;
  private LayoutInflater inflater;
  private JSONObject brandData = null;
  private ArrayList<JSONObject> items;

  public BrandListAdapter(Activity activity) {
    this.activity = activity;
    items = new ArrayList<JSONObject>();
    inflater = activity.getLayoutInflater();
  }

  /**
   * Skips an object already held, so adding it again neither duplicates the group nor triggers a
   * redraw.
   */
  public void addItem(JSONObject obj) {
    if (!items.contains(obj)) {
      items.add(obj);
      notifyDataSetChanged();
    }
  }

  public JSONObject getJsonItem(int position) {
    return items.get(position);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  public void setType(int type) {
    this.type = type;
    if (this.type == 0) {
      brandData = AppConfig.userInfo;
    } else {
      brandData = AppConfig.cache;
    }
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Resolves a resource by name and type inside this app's package; getIdentifier returns 0 when
   * no such resource exists.
   */
  public int getResourceId(String name, String type) {
    String packageName = activity.getApplicationInfo().packageName;
    return activity.getResources().getIdentifier(name, type, packageName);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A fresh row is inflated on every call and convertView is not reused, so brand rows appended
    // to it below cannot pile up from an earlier position.
    ViewHolder holder = new ViewHolder();
    convertView = inflater.inflate(R.layout.item2, null);
    LinearLayout layout = convertView.findViewById(R.id.list2itemline);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
    // Sizes scale with AppConfig.scale; with scale 1.5 the pad is 30 px and each brand row, set
    // below, is 150 px high.
    int pad = (int) (20.0 * AppConfig.scale);
    layoutParams.setMargins(pad, 0, 0, 0);
    TextView view = (TextView) convertView.findViewById(R.id.title);
    holder.titleView = view;
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
    view.setHeight((int) (80.0 * AppConfig.scale));
    view.setPadding(pad, 0, 0, 0);

    JSONObject brandTitl = getJsonItem(position);
    JSONArray datArray = null;
    // The item needs both "firstchar" and "brands". A failure leaves datArray null, and the group
    // gets no brand rows.
    try {
      view.setText(brandTitl.getString("firstchar"));
      datArray = (JSONArray) brandTitl.get("brands");
    } catch (JSONException e) {
      e.printStackTrace();
      datArray = null;
    }
    int len = datArray == null ? 0 : datArray.length();

    int itemHeight = (int) (100.0 * AppConfig.scale);
    holder.brandViews = new TextView[len];
    ViewGroup group = (ViewGroup) convertView;
    for (int i = 0; i < len; i++) {
      String id = "";
      // On failure id keeps its empty default and the row is still built.
      try {
        id = datArray.getString(i);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Each row starts white and clickable; only a successful lookup below swaps in the
      // pressed-state background and a listener.
      LinearLayout hlayout = new LinearLayout(parent.getContext());
      hlayout.setOrientation(LinearLayout.HORIZONTAL);
      hlayout.setBackgroundResource(R.drawable.white);
      ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
      hlayout.setLayoutParams(param);
      hlayout.setClickable(true);
      hlayout.setPadding(pad, 0, 0, 0);

      ImageView imageView = new ImageView(parent.getContext());
      param = new ViewGroup.LayoutParams((int) (120.0 * AppConfig.scale), (int) (100.0 * AppConfig.scale));
      imageView.setLayoutParams(param);
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      hlayout.addView(imageView);

      TextView tv = new TextView(parent.getContext());
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32.0 * AppConfig.scale));
      tv.setHeight((int) (100.0 * AppConfig.scale));
      tv.setGravity(Gravity.CENTER_VERTICAL);
      tv.setTextColor(Color.rgb(51, 51, 51));
      tv.setPadding((int) (20.0 * AppConfig.scale), 0, 0, 0);
      hlayout.addView(tv);

      holder.brandViews[i] = tv;

      // A missing entry, name or logo throws here and leaves the row without a listener; the name
      // may already be shown if only the logo was missing.
      try {
        JSONObject obj2 = brandData.getJSONObject(id);
        holder.brandViews[i].setText(obj2.getString("name"));
        if (imageView != null) {
          imageView.setImageResource(getResourceId(obj2.getString("logo"), "drawable"));
        }

        hlayout.setClickable(true);
        hlayout.setFocusable(true);
        hlayout.setBackgroundResource(R.drawable.mainbuttonstate);
        hlayout.setOnClickListener(new BrandClickListener(this, id));

      } catch (JSONException e) {
        e.printStackTrace();
      }
      group.addView(hlayout);
      // Dividers go only between rows: three brands give rows 0, 1 and 2 with dividers after 0 and
      // 1, none after the last.
      if (i != len - 1) {
        LinearLayout line = new LinearLayout(parent.getContext());
        line.setBackgroundResource(R.drawable.linecolor);
        param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        line.setLayoutParams(param);
        group.addView(line);
      }
    }

    return convertView;
  }
}
