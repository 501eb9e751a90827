package com.galreren.soft.copying.bean;

/**
 * One anti-theft article.
 */
public class AntiTheftInformationDetailRoot extends RootWithData<AntiTheftInformationDetail> {

}
