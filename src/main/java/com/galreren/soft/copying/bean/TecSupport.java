/*
 * Collects the support contacts as plain strings plus one Ad object. Nothing is parsed, so work
 * and holiday hours stay as the text they were set to.
 */
package com.galreren.soft.copying.bean;

import com.galreren.soft.copying.bean_3.Ad;

import java.io.Serializable;

/**
 * Technical support contacts of the service area.
 */
public class TecSupport implements Serializable {
    /**
     * The image path is stored as a string and is not loaded or checked here.
     */
    private String codeImgPath;
    /**
     * The phone number is kept as a string, so its digits stay exactly as set.
     */
    private String phoneSupport;
    private String remark;
    private String holidayTime;
    private String workTime;
    /**
     * Held by reference: getAd returns the same Ad object, so changes to it show here.
     */
    private Ad ad;

    public String getCodeImgPath() {
        return codeImgPath;
    }

    public void setCodeImgPath(String codeImgPath) {
        this.codeImgPath = codeImgPath;
    }

    public String getPhoneSupport() {
        return phoneSupport;
    }

    public void setPhoneSupport(String phoneSupport) {
        this.phoneSupport = phoneSupport;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public Ad getAd() {
        return ad;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }
}
