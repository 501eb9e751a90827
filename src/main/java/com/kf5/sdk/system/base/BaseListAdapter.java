/*
 * Base adapter over a caller-supplied List that subclasses extend with getView. It keeps the list
 * by reference, so changes made through getItems show up on the next count. It also offers helpers
 * to find child views and to inflate rows.
 */
package com.kf5.sdk.system.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 抽象的<code>BaseAdapter</code>
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    private List<T> items;
    private LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    protected List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Negative positions give null; any other position goes straight to List.get.
        return position >= 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    /**
     * 找到指定ID的子View并强制转换成相应的类型。需要注意的是View必须是一个ViewGroup的子类
     * @param view 一个 {@link ViewGroup}的子类对象,必须包含指定id的子View
     * @param id 要寻找的子View的id
     * @param <T> 子View的类型
     * @return 子View对象
     * @throws ClassCastException 如果找不到对应类型可能会抛出此异常
     */
    protected <T extends View> T findView(View view, int id) {
        // Unchecked cast: a wrong T surfaces as a ClassCastException where the result is assigned,
        // not here.
        return (T) view.findViewById(id);
    }

    /**
     * 给指定的父ViewGroup填充指定的布局文件
     * @param layoutId 布局文件id
     * @param root 会被填充的父View
     * @return 填充之后的View对象
     */
    protected View inflateView(int layoutId, ViewGroup root){
        // attachToRoot is false, so root only supplies layout params and the caller returns or
        // adds the view itself.
        return inflater.inflate(layoutId, root, false);
    }
}
