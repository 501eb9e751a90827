package com.galreren.soft.copying.bean_3.address;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the region picker with its areas.
 */
public class City implements Serializable {
    private String city;
    private List<Area> area;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    public List<Area> getArea() {
        return area;
    }

    /**
     * Returns only the city name, which the picker lists show.
     */
    @Override
    public String toString() {
        return city;
    }
}
