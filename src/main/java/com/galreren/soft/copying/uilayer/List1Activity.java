/*
 * Builds a list of models for one brand. The launching intent supplies a type and a brand id, and
 * the type decides which AppConfig tables are read. Each model key in the brand's "models" array
 * becomes a HashMap row in a MapItemAdapter. The title, return button, header and list spacing are
 * sized in pixels scaled by AppConfig.scale. The back key finishes the screen.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.MapItemAdapter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class List1Activity extends BaseActivity {
    private int type = 0;
    private String brandId = "";
    private JSONObject brand = null;

    private TextView titleText;
    private ListView listView;
    private MapItemAdapter adapter;

    private RelativeLayout topLayout;
    private Button returnButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list1);

        titleText = (TextView) findViewById(R.id.titleTxt);
        // Sizes are set in raw pixels, so a scale of 1.5 turns 40 into a 60 px title.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (40 * AppConfig.scale));

        adapter = new MapItemAdapter(this);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because a null bundle makes this line throw.
        type = bundle.getInt("type");
        adapter.setType(type);
        brandId = bundle.getString("brandID");
        try {
            // If the type matches neither mode, brand stays null, and a missing brand id is
            // printed and has the same result; either way the list stays empty and the title is
            // not set.
            if (type == AppConfig.mode) {
                brand = AppConfig.brandDataA.getJSONObject(brandId);
            } else if (type == AppConfig.modeOne) {
                brand = AppConfig.brandDataB.getJSONObject(brandId);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        returnButton = (Button) findViewById(R.id.returnBtn);
        ViewGroup.LayoutParams params = returnButton.getLayoutParams();
        params.width = (int) (140 * AppConfig.scale);
        params.height = (int) (88 * AppConfig.scale);
        returnButton.setOnClickListener(new List1CloseListener(this));

        topLayout = (RelativeLayout) findViewById(R.id.topLayout);
        params = topLayout.getLayoutParams();
        params.height = (int) (88 * AppConfig.scale);

        listView = (ListView) findViewById(R.id.itemlist1);
        listView.setPadding(0, (int) (15 * AppConfig.scale), 0, 0);
        listView.setDivider(null);
        listView.setDividerHeight((int) (5 * AppConfig.scale));
        listView.setAdapter(adapter);
        // The views and the adapter are wired before this check, so an empty list still shows when
        // no brand was found.
        if (brand == null) {
            return;
        }
        try {
            String title = brand.getString("name");
            JSONArray _models = brand.getJSONArray("models");
            int module_num = _models.length();
            // Each entry of "models" is a key into deviceInfo or params. A missing key throws
            // JSONException, which ends the loop: rows added so far stay in the adapter, but the
            // title at the end is never set.
            for (int i = 0; i < module_num; i++) {
                String model = _models.getString(i);
                JSONObject _model = null;
                if (type == AppConfig.mode) {
                    _model = AppConfig.deviceInfo.getJSONObject(model);
                } else if (type == AppConfig.modeOne) {
                    _model = AppConfig.params.getJSONObject(model);
                }
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("modelid", _model.getString("modelid"));
                // Resolves the drawable named under "pic" to a resource id, and getIdentifier
                // returns 0 when no such drawable exists.
                map.put("pic", this.getResourceId(_model.getString("pic"),
                        "drawable"));
                map.put("name", _model.getString("name"));
                map.put("info", _model.getString("info"));
                map.put("pinlv", _model.getInt("pinlv"));
                // Starts at 0 and becomes 1 only when the key exists with a non-empty string, so
                // the adapter receives a 0/1 flag rather than the text.
                map.put("ziliao", 0);
                if (_model.has("ziliao")) { // 是否有资料
                    if (_model.getString("ziliao").length() != 0) {
                        map.put("ziliao", 1);
                    }
                }
                adapter.addItem(map);
            }
            titleText.setText(title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 按名称和类型查找本应用包内的资源 id
    public int getResourceId(String path, String type) {
        String packName = this.getApplicationInfo().packageName;// app packaging name
        return this.getResources().getIdentifier(path, type, packName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen as the app-wide current activity each time it comes to the front.
        AppConfig.currentActivity = this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes the screen explicitly and still passes the key on to the default
                // handling.
                this.finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
