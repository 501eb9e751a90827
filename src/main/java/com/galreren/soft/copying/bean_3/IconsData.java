/*
 * Serializable entry of three strings, integral, remark and saveTime, each kept exactly as given
 * text. Nothing here parses the amount or the time, so any formatting is left to whoever fills and
 * shows it.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class IconsData implements Serializable {

    private String integral ;
    private String remark ;
    private String saveTime ;

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getSaveTime() {
        return saveTime;
    }
}
