/*
 * A serializable record of one tracking step with accept time, station and remark. Its toString
 * prints the station and, when present, the remark, each on its own line.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

public class Traces implements Serializable {
    private String AcceptTime;
    private String AcceptStation;
    private String Remark;

    public void setAcceptTime(String value) {
        this.AcceptTime = value;
    }

    public String getAcceptTime() {
        return this.AcceptTime;
    }

    public void setAcceptStation(String value) {
        this.AcceptStation = value;
    }

    public String getAcceptStation() {
        return this.AcceptStation;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public String getRemark() {
        return this.Remark;
    }

    @Override
    public String toString() {
        // AcceptTime is left out of the text, and a null station prints as null.
        String string=  AcceptStation + "\n";
        // Only a null remark is skipped, so an empty remark still adds a blank line.
        if(Remark!=null){
            string += Remark+"\n";
        }
        return string;
    }
}
