package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.adapter.KeyItemAdapter;
import com.galreren.soft.copying.bean.KeysPages;
import com.galreren.soft.copying.bean.Mykey;

/**
 * The key rows of MykeysActivity. ListActivity builds it by reflection from the loaded KeysPages,
 * which holds every page loaded so far.
 */
public class MykeysAdapter extends KeyItemAdapter<Mykey> {

    public MykeysAdapter(Object pages) {
        super(((KeysPages) pages).getList(), AppConfig.currentActivity);
    }
}
