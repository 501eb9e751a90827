/*
 * Extends Root with a paged wrapper of Updatelog entries held in the data field.
 */
package com.galreren.soft.copying.bean;

public class UpdateLogRoot extends Root{
    private PagesWrap<Updatelog> data;

    public PagesWrap<Updatelog> getData() {
        return data;
    }

    public void setData(PagesWrap<Updatelog> data) {
        this.data = data;
    }

}
