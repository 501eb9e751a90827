package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.KeysPages;
import com.galreren.soft.copying.customactivity.listactivity.ListActivity;
import com.galreren.soft.copying.dialog.DeleteDialog;
import com.galreren.utils.TaskCallback;

/**
 * The user's saved keys, 10 per page. A tap opens the key, a long press offers to delete it.
 */
public class MykeysActivity extends ListActivity {
    DeleteDialog keysAdapter;
    int pageIndex;
    TaskCallback itemListener = new MykeysPageCallback(this);
    KeysPages pages;
    TaskCallback loader2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // configure must run before ListActivity.onCreate, which reads what it sets and starts
        // the first load.
        configure(MykeysAdapter.class, R.string.mykeys, View.GONE, new MykeysNoopClickListener(this),
                R.string.mykeys, new MykeysItemClickListener(this), new MykeysLoaderListener(this));
        super.onCreate(savedInstanceState);
        getListView().setOnScrollListener(new MykeysScrollListener(this));
        getListView().setOnItemLongClickListener(new MykeysItemLongClickListener(this));
    }
}
