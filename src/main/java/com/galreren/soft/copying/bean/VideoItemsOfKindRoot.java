/*
 * Binds RootWithData to a paged wrapper of VideoItem and adds nothing else.
 */
package com.galreren.soft.copying.bean;

public class VideoItemsOfKindRoot extends RootWithData<PagesWrap<VideoItem>> {
}
