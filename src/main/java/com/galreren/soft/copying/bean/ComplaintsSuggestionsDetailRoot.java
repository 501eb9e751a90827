package com.galreren.soft.copying.bean;

/**
 * One complaint or suggestion.
 */
public class ComplaintsSuggestionsDetailRoot extends RootWithData<ComplaintsSuggestionsDetail> {

}
