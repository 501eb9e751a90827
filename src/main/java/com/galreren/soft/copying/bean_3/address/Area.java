/*
 * Serializable value record holding an area name, a long areaNum, a string cityNum and an int id.
 */
package com.galreren.soft.copying.bean_3.address;

import java.io.Serializable;

public class Area  implements Serializable {

    private String area;
    private long areaNum;
    private String cityNum;
    private int id;

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setAreaNum(long areaNum) {
        this.areaNum = areaNum;
    }

    public long getAreaNum() {
        return areaNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }

    public String getCityNum() {
        return cityNum;
    }

    /**
     * Returns only the name, so lists that display toString show just the area, or null when no
     * name was set.
     */
    @Override
    public String toString() {
        return area;
    }
}
