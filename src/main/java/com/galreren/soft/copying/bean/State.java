/*
 * An abstract base on NameId that stores a sort order, a thumbnail path, a status code and four
 * status time strings. Subclasses must supply getStateDevelop. getAskTime joins the first time
 * with the time that the current status selects.
 */
package com.galreren.soft.copying.bean;

public abstract class State extends NameId {

    /**
     * thumb 缩略图 url
     */
    protected int sort;

    /**
     * Returns the thumb field that setThumb writes.
     */
    public String getTtlImgPath() {
        return thumb;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    protected String thumb;

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    protected String status0Time;
    protected String status1Time;
    protected String status2Time;
    protected String status3Time;
    protected int status;
    public abstract String getStateDevelop();

    public String getStatus0Time() {
        return status0Time;
    }

    public void setStatus0Time(String status0Time) {
        this.status0Time = status0Time;
    }

    public String getStatus1Time() {
        return status1Time;
    }

    public void setStatus1Time(String status1Time) {
        this.status1Time = status1Time;
    }

    public String getStatus2Time() {
        return status2Time;
    }

    public void setStatus2Time(String status2Time) {
        this.status2Time = status2Time;
    }

    public String getStatus3Time() {
        return status3Time;
    }

    public void setStatus3Time(String status3Time) {
        this.status3Time = status3Time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAskTime(){
        String statusTime[] = {status0Time, status1Time, status2Time, status3Time};
        // status indexes the four times, so it must be 0 to 3, and any other value throws
        // ArrayIndexOutOfBoundsException. With status 2, status0Time "9:00" and status2Time
        // "10:00", the result is "9:00-10:00", and a null time prints as null.
        String askTime = status0Time + "-"+statusTime[status];
        return askTime;
    }
}
