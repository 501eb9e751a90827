/*
 * Extends IItem with a type code, a picture string, a raw child list that can be read and
 * replaced, and a boolean getChildList.
 */
package com.galreren.soft.copying.bean.Key;

import com.galreren.soft.copying.bean.IItem;

import java.util.List;

public interface IExpandData extends IItem {

    public int getType();

    public String getPic();

    public List getChilds();

    public void setChilds(List datas);

    public boolean getChildList();
}
