/*
 * A Root subtype that adds a list of VideoItem entries, read and replaced whole through getData
 * and setData.
 */
package com.galreren.soft.copying;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.VideoItem;

import java.util.List;

public class VideoRoot extends Root {
    private List<VideoItem> data;

    public List<VideoItem> getData() {
        return data;
    }

    public void setData(List<VideoItem> data) {
        this.data = data;
    }
}
