/*
 * An abstract subclass of BaseActivity that adds no members or behavior.
 */
package com.galreren.soft.copying.uilayer;

public abstract class BaseActivityFitEdittext extends BaseActivity {
}
