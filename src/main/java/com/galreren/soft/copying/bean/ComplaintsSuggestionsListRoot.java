package com.galreren.soft.copying.bean;

/**
 * One page of the user's complaints and suggestions.
 */
public class ComplaintsSuggestionsListRoot extends RootWithData<PagesWrap<ComplaintsSuggestionsDetail>> {

}
