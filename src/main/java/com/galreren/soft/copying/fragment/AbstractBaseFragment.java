/*
 * Empty abstract subclass that adds nothing to DeviceSearchFragment.
 */
package com.galreren.soft.copying.fragment;

public abstract class AbstractBaseFragment extends DeviceSearchFragment {}
