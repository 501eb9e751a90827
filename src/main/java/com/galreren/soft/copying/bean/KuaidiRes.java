package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * Tracking of an order's parcel.
 */
public class KuaidiRes extends RootWithData<List<Traces>> {

}
