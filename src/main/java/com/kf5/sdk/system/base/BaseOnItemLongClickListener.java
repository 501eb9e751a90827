/*
 * ListView item long-click handler base that stores a Context through ContextHolder; subclasses
 * supply onItemLongClick.
 */
package com.kf5.sdk.system.base;

import android.content.Context;
import android.widget.AdapterView;

/**
* 抽象的ListView子项长按监听器
 *
*/
public abstract class BaseOnItemLongClickListener extends ContextHolder implements AdapterView.OnItemLongClickListener {
    public BaseOnItemLongClickListener(Context context) {
        super(context);
    }
}
