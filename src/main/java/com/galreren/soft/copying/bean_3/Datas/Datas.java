/*
 * Holds one shared, lazily created object that carries two lists of Data and a ByteListener, so
 * separate screens can hand them over through the singleton instead of passing them directly.
 */
package com.galreren.soft.copying.bean_3.Datas;

import com.galreren.soft.copying.bean.car.Data;
import com.galreren.utils.ByteListener;

import java.util.List;

public class Datas {
    private static Datas datas;
    private List<Data> cars;
    private List<Data> doors;
    private ByteListener cb;
    /**
     * Synchronized so that concurrent first calls create only one object. After reset, the next
     * call builds a fresh object whose fields all start null, while earlier holders keep the old
     * one.
     */
    public static synchronized Datas instance(){
        if(datas==null) {
           datas= new Datas();
        }
        return datas;
    }
    public static void reset(){
       datas=null;
    }
    public void setCars(List<Data> cars) {
        this.cars = cars;
    }

    public List<Data> getCars() {
        return cars;
    }

    public void setDoors(List<Data> doors) {
        this.doors = doors;
    }

    public List<Data> getDoors() {
        return doors;
    }


    public void setCb(ByteListener cb) {
        this.cb = cb;
    }

    public ByteListener getCb() {
        return cb;
    }
}
