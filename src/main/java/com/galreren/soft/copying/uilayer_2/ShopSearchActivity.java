/*
 * Runs a shop search screen whose hint comes from the first comma-separated keyword in the "data"
 * extra. Results appear in a grid. The grid's empty view holds the search history list, so history
 * is visible only while the grid is empty. History is kept in the "history" SharedPreferences file
 * as one string set of at most ten entries. Listeners add entries through recordSearch, which
 * reaches the private saveHistory; they also reload history with loadHistory and wipe it with
 * clearHistory.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopSearchActivity extends BaseActivity {
    List<ShopItem> items;
    EditText searchInput;
    GridView resultGrid;
    View.OnClickListener searchClickListener;
    ListView historyList;

    List<String> historyItems=new ArrayList<>();

    /**
     * Static bridge so separate listener classes can reach the private saveHistory.
     */
    static void recordSearch(ShopSearchActivity activity, String keyword) {
        activity.saveHistory(keyword);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_shop_search);
        initViews();
    }

    String[] keywords;

    private void initViews() {
        searchInput=(EditText)findViewById(R.id.titleTxt_);
        String keywordExtra=getIntent().getStringExtra("data");
        if(keywordExtra!=null) {
            // For example, "tea,cup" keeps both keywords and sets the hint to "  tea".
            keywords=keywordExtra.split(",");
            searchInput.setHint("  "+keywords[0]);
        }

        View emptyView=findViewById(R.id.empty);
        resultGrid=(GridView)findViewById(R.id.gv);
        resultGrid.setEmptyView(emptyView);
        // Must come after setEmptyView because the history list and the delete button are looked
        // up inside the empty view.
        setupHistoryList(emptyView);

        resultGrid.setOnItemClickListener(new SearchResultItemClickListener(this));
        findViewById(R.id.ss).setOnClickListener(searchClickListener=new SearchClickListener2(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
    }

    private void saveHistory(String keyword) {
        SharedPreferences prefs=getSharedPreferences("history",0);
        // Copies the stored set before changing it, since the instance returned by getStringSet
        // must not be modified.
        Set<String> data=prefs.getStringSet("history",null);
        if(data==null) {
            data=new HashSet<>();
        } else {
            data=new HashSet<>(data);
        }
        // drop one entry once the history holds ten
        if(data.size()==10) {
            data.remove(data.iterator().next());
        }
        data.add(keyword);
        // commit writes synchronously, so a loadHistory that follows sees the new set.
        prefs.edit().putStringSet("history", data).commit();
    }

    final void loadHistory() {
        // Refills the same list the history adapter wraps, in set iteration order. The adapter is
        // not notified here.
        historyItems.clear();
        SharedPreferences prefs=getSharedPreferences("history",0);
        Set<String> data=prefs.getStringSet("history",null);
        if(data!=null) {
            for(String s:data) {
                historyItems.add(s);
            }
        }
    }

    private void setupHistoryList(View emptyView) {
        emptyView.findViewById(R.id.del).setOnClickListener(new ClearHistoryListener(this));
        this.historyList=(ListView)emptyView.findViewById(R.id.lv);

        // History is loaded before the adapter is built, so the first display already shows the
        // saved entries.
        loadHistory();
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,historyItems);
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    final void clearHistory() {
        SharedPreferences prefs=getSharedPreferences("history",0);
        // Removes only the stored set. historyItems and the list view keep their entries until
        // they are reloaded.
        prefs.edit().remove("history").commit();
    }
}
