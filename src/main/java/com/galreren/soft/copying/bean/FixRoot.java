package com.galreren.soft.copying.bean;

/**
 * Answer of the warranty query.
 */
public class FixRoot extends RootWithData<Fix> {

}
