/*
 * Keeps a replaceable shared instance whose text and loading methods do nothing here. The field
 * starts null until setInstance runs.
 */
package com.galreren.soft.copying.holder;

public class DialogHolder {
    static DialogHolder instance;

    static public void setInstance(DialogHolder dialogHolder) {
        instance = dialogHolder;
    }

    static public DialogHolder getInstance() {
        return instance;
    }

    public void showText(String message) {

    }

    public void showTextLoading(String message, boolean cancelable) {

    }

}
