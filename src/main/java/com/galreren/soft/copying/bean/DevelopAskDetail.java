/*
 * Adds the request form's text fields and its picture list to the DevelopAsk entry. Every member
 * is a plain getter or setter, so values are stored as given, with no checks.
 */
package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * A development request with its form fields and pictures.
 */
public class DevelopAskDetail extends DevelopAsk {
    /**
     * Null until set. getImgs returns the stored list itself, not a copy, so adding to it changes
     * this request.
     */
    private List<Pic> imgs;
    private String brand;
    private String carType;
    private String vintage;
    /**
     * Phone is kept as a string, so its digits stay exactly as entered.
     */
    private String phone;
    private String content;

    public List<Pic> getImgs() {
        return imgs;
    }

    public void setImgs(List<Pic> imgs) {
        this.imgs = imgs;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getVintage() {
        return vintage;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
