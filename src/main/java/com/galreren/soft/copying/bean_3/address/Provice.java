package com.galreren.soft.copying.bean_3.address;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the region picker with its cities.
 */
public class Provice implements Serializable {
    private String province;
    private List<City> city;

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * Returns only the province name, which the picker lists show.
     */
    @Override
    public String toString() {
        return province;
    }
}
