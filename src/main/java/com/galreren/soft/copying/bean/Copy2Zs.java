package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * Answer of a copy request: data is the hex to send to the copier. Code 402 means points are
 * needed; data2 then tells which key and how many points.
 */
public class Copy2Zs extends Root {
    private String data;
    private Data2 data2;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Data2 getData2() {
        return data2;
    }

    public void setData2(Data2 data2) {
        this.data2 = data2;
    }

    /**
     * The key copies to buy with points.
     */
    public static class Data2 implements Serializable {
        private int keyNum;
        private int fwhId;
        private int keyId;
        private int integral;

        public int getKeyNum() {
            return keyNum;
        }

        public void setKeyNum(int keyNum) {
            this.keyNum = keyNum;
        }

        public int getFwhId() {
            return fwhId;
        }

        public void setFwhId(int fwhId) {
            this.fwhId = fwhId;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
