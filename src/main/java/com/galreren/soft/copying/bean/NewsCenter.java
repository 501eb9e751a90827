package com.galreren.soft.copying.bean;

/**
 * One page of news.
 */
public class NewsCenter extends RootWithData<PagesWrap<NewsItem>> {

}
