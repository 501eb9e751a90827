/*
 * ListView item click handler base that stores a Context through ContextHolder; subclasses supply
 * onItemClick.
 */
package com.kf5.sdk.system.base;

import android.content.Context;
import android.widget.AdapterView;

/**
* 抽象的ListView子项点击监听器
 *
*/
public abstract class BaseOnItemClickListener extends ContextHolder implements AdapterView.OnItemClickListener {

    public BaseOnItemClickListener(Context context) {
        super(context);
    }
}
