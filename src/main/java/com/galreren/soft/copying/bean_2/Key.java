/*
 * Serializable holder of a byte array, a xinpian_type string, a frequency, the shortest wave
 * width, a data length and a frame data string. Fill it all at once with the six-argument
 * constructor, or use the no-argument one and then the setters.
 */
package com.galreren.soft.copying.bean_2;

import java.io.Serializable;

public class Key implements Serializable {


    public void setBin(byte[] bin) {
        this.bin = bin;
    }

    public byte[] getBin() {
        return bin;
    }

    public void setData_detail(String data_detail) {
        this.data_detail = data_detail;
    }

    public String getData_detail() {
        return data_detail;
    }

    public void setData_legth(int data_legth) {
        this.data_legth = data_legth;
    }

    public int getData_legth() {
        return data_legth;
    }

    public void setFrequncy(int frequncy) {
        this.frequncy = frequncy;
    }

    public int getFrequncy() {
        return frequncy;
    }

    public void setWavewidth_min(int wavewidth_min) {
        this.wavewidth_min = wavewidth_min;
    }

    public int getWavewidth_min() {
        return wavewidth_min;
    }

    public void setXinpian_type(String xinpian_type) {
        this.xinpian_type = xinpian_type;
    }

    public String getXinpian_type() {
        return xinpian_type;

    }

    /**
     * Stores each argument as given, with no checks; bin is kept by reference, so later changes to
     * the caller's array show here.
     */
    public Key(byte[] bin, String xinpian_type, int frequncy, int wavewidth_min, int data_legth, String data_detail) {
        this.bin = bin;
        this.xinpian_type = xinpian_type;
        this.frequncy = frequncy;
        this.wavewidth_min = wavewidth_min;
        this.data_legth = data_legth;
        this.data_detail = data_detail;
    }

    public Key() {
    }

    /**
     * Nothing ties data_legth to bin.length or to data_detail; keeping them consistent is up to
     * whoever fills the object.
     */
    private byte[] bin;
    private String xinpian_type;
    private int frequncy;
    /**
     * 最短波形/us
     */
    private int wavewidth_min;
    /**
     * 数据长度(byte)
     */
    private int data_legth;
    /**
     * 信号帧数据
     */
    private String data_detail;
}
