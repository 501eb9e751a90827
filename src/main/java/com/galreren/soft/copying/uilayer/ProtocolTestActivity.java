/*
 * Empty activity that only inherits what BaseActivity does.
 */
package com.galreren.soft.copying.uilayer;

public class ProtocolTestActivity extends BaseActivity {
}
