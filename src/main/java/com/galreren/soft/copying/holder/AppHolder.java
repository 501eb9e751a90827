/*
 * Holds a replaceable shared instance whose enter and leave hooks do nothing here; setInstance
 * swaps in another object.
 */
package com.galreren.soft.copying.holder;

public class AppHolder {
    static public AppHolder instance = new AppHolder();

    static public void setInstance(AppHolder appHolder) {
        instance = appHolder;
    }

    static public AppHolder getInstance() {
        return instance;
    }

    public void onEnter() {

    }

    public void onLeave() {

    }

}
