/*
 * Base for search screens. It sets the search layout, finds the search field and the empty
 * placeholder, and offers updateEmptyView for subclasses to call with their results. onClickSearch
 * is left to subclasses.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.updatelog.BaseInitRecyclerAdapterActivity;

import java.util.List;

public abstract class BaseSearchActivity extends
        BaseInitRecyclerAdapterActivity
{

    protected EditText searchEdit;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_search);

        searchEdit = findViewById(R.id.titleTxt_);
        emptyView = findViewById(R.id.emptyView);
    }

    protected void updateEmptyView(List list) {
        // Null and empty lists both show the placeholder. GONE, rather than INVISIBLE, also frees
        // its space when there are results.
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public abstract void onClickSearch(View eventSource);
}
