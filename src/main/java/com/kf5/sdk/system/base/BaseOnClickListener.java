/*
 * View click handler base that only stores a Context through ContextHolder; subclasses supply
 * onClick.
 */
package com.kf5.sdk.system.base;

import android.content.Context;
import android.view.View;

/**
* 默认的子项点击事件处理器
 *
*/
public abstract class BaseOnClickListener extends ContextHolder implements View.OnClickListener{

    public BaseOnClickListener(Context context) {
        super(context);
    }
}
