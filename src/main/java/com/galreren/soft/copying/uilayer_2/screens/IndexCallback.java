/*
 * Single-method callback that receives a selected index as an int.
 */
package com.galreren.soft.copying.uilayer_2.screens;

public interface IndexCallback {
    void onIndexSelected(int index);
}
