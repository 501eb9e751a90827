package com.galreren.soft.copying.bean;

/**
 * One development request.
 */
public class DevelopAskDetailRoot extends RootWithData<DevelopAskDetail> {

}
