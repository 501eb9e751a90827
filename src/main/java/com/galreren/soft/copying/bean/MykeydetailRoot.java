package com.galreren.soft.copying.bean;

/**
 * One of the user's saved keys.
 */
public class MykeydetailRoot extends RootWithData<Mykey> {

}
