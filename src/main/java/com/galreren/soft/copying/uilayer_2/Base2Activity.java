/*
 * An empty BaseActivity subclass, used as the parent of AddressActivity and AfterSaleActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.uilayer.BaseActivity;

public class Base2Activity extends BaseActivity {
}
