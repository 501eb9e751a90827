package com.galreren.soft.copying.bean;

/**
 * One page of the user's development requests.
 */
public class DevelopAskListRoot extends RootWithData<PagesWrap<DevelopAsk>> {

}
