/*
 * Lists anti-theft kinds for choosing. onCreate sets the layout, fills the right-hand list with
 * KindAdapter and gives the swipe layout an AntiTheftRefreshListener. It then requests the list
 * through AntiTheftApi.loadAntiTheftList, and AntiTheftKindCallback receives the result. The
 * search action opens AntiTheftInformationSearchActivity.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.ListRecyclerAdapter;
import com.galreren.soft.copying.adapter2.TagAdapter;
import com.galreren.soft.copying.api2.AntiTheftApi;
import com.galreren.soft.copying.bean.ITagItem;
import com.galreren.soft.copying.uilayer.updatelog.BaseInitRecyclerAdapterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds are shown through KindAdapter in rightRecyclerView. The base-class adapter is the
 * TagAdapter from createAdapter.
 */
public class AntiTheftInformationKindList0Activity extends
        BaseInitRecyclerAdapterActivity<TagAdapter> implements RefreshRegistrar {
    /**
     * Kept in a field because it is a separate adapter from the TagAdapter that createAdapter
     * gives the base class.
     */
    KindAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anti_theft_information);

        RecyclerView rightRecyclerView = findViewById(R.id.rightRecyclerView);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(adapter2 = new KindAdapter(this));

        {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
            refreshLayout.setOnRefreshListener(new AntiTheftRefreshListener(this, refreshLayout));
        }

        // The first load starts only after both lists and the refresh listener exist.
        setActivityResultListener((RefreshCallback) null);

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new TagAdapter(new ArrayList<>(), this);
    }

    @Override
    public void setActivityResultListener(RefreshCallback refreshCallback) {
        // refreshCallback is null when this is called from onCreate.
        AntiTheftApi.loadAntiTheftList(
                new AntiTheftKindCallback(this, refreshCallback)
        );
    }

    public void onClickSearch(View eventSource) {
        startActivity(new Intent(this, AntiTheftInformationSearchActivity.class));
    }

    /*
    keeps only the first item of each run of items with the same tag
    * */
    List<ITagItem> filterDuplicateTags(List<? extends ITagItem> list) {

        // Only adjacent duplicates are dropped, so tags A, A, B, A give A, B, A. tagLast starts as
        // null, so the first item is kept, and an empty list gives an empty result.
        List<ITagItem> listNext = new ArrayList<>();

        String tagLast = null;

        for (ITagItem itemCurrent : list) {
            if (itemCurrent.getTag().equals(tagLast)) {
                // pass
            } else {
                listNext.add(itemCurrent);
            }
            // tagLast follows every item, kept or skipped, which is why only runs collapse.
            tagLast = itemCurrent.getTag();
        }

        return listNext;

    }

    /**
     * Adapter for the right-hand list. Each item is a tag shown in a single TextView, and at most
     * one position is highlighted.
     */
    class KindAdapter extends ListRecyclerAdapter<ITagItem> {
        final AntiTheftInformationKindList0Activity activity = AntiTheftInformationKindList0Activity.this;


        /**
         * -1 highlights nothing, because no bound position equals it.
         */
        private int selectedPosition = -1;

        @SuppressWarnings("WeakerAccess")
        public KindAdapter(Context context) {
            super(new ArrayList<ITagItem>(), context);
        }

        @SuppressWarnings("WeakerAccess")
        public void setSelected(int position) {
            this.selectedPosition = position;
            // Rebinds every item, so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.just_text_tag_rightitem, viewGroup, false);

            return new AntiTheftKindViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            final ITagItem item = items.get(position);

            // The root of just_text_tag_rightitem is cast to TextView, so that layout's root has
            // to be a TextView.
            final TextView itemView = (TextView) viewHolder.itemView;

            itemView.setText(item.getTag());
            // Each bind creates a fresh listener that carries this item and its position.
            itemView.setOnClickListener(
                    new AntiTheftKindItemClickListener(this, item, position)
            );

            // the selected item is highlighted
            if (this.selectedPosition == position) {
                // Both branches set a colour, because a recycled view keeps the colour of its
                // previous item.
                itemView.setTextColor(0xFFF57206);
            } else {
                itemView.setTextColor(0xFF000000);
            }
        }


    }


}
