/*
 * Holds a Context for listener subclasses in a public, reassignable field.
 */
package com.kf5.sdk.system.base;

import android.content.Context;

/**
* 含有{@link Context}的抽象类
 *
*/
public abstract class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
