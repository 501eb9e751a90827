/*
 * Groups a list of Photo entries under an optional gallery name, with a per-row image count that
 * starts at 4.
 */
package com.galreren.soft.copying.bean_2.imgs;

import com.galreren.soft.copying.bean.Photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 文件的 大类
 */
public class Kind implements Serializable {
    private String bunkit ; //图库名， 如果为空，则默认所有的静态图片
    /**
     * Starts as an empty ArrayList, but setPaths may replace it with any list, including null.
     */
    private List<Photo> paths = new ArrayList<>(); //某大类图片的集合

    private int view = 4 ; //表多少图/行 , 默认 4张

    public void setBunkit(String bunkit) {
        this.bunkit = bunkit;
    }

    /**
     * Goes through toString, so a null name comes back as the fixed 所有图片 label instead of null.
     */
    public String getBunkit() {
        return toString();
    }

    public List<Photo> getPaths() {
        return paths;
    }

    public void setPaths(List<Photo> paths) {
        this.paths = paths;
    }

    @Override
    public String toString() {
        return bunkit != null ? bunkit : "所有图片" ;
    }

    public int isView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }
}
