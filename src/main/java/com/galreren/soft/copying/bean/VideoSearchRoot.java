/*
 * Binds RootWithData to a plain list of VideoItem, with no paging wrapper.
 */
package com.galreren.soft.copying.bean;

import java.util.List;

public class VideoSearchRoot extends RootWithData<List<VideoItem>> {
}
