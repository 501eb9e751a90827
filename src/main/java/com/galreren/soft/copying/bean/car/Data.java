/*
 * A brand or model entry that implements IExpandData and can carry a raw list of children.
 * Equality and hash rest on tag alone, so entries with the same index letter compare equal even
 * when their ids or names differ.
 */
package com.galreren.soft.copying.bean.car;

import com.galreren.soft.copying.bean.Key.IExpandData;

import java.io.Serializable;
import java.util.List;

/**
 * A car brand or door model; tag is its index letter. childList tells that it has sub-models,
 * which are loaded into childs. Two entries are equal when their tags are.
 */
public class Data implements IExpandData, Serializable {
    private int id;
    private String name;
    private String tag;
    private int type;
    private String pic;
    private String signName;
    /**
     * Only a flag. childs is not filled or checked against it here, so childList can be true while
     * childs is still null until setChilds is called.
     */
    private boolean childList;
    /**
     * A raw List, so the compiler does not check element types and readers must cast.
     */
    private List childs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public boolean getChildList() {
        return childList;
    }

    public void setChildList(boolean childList) {
        this.childList = childList;
    }

    public List getChilds() {
        return childs;
    }

    public void setChilds(List childs) {
        this.childs = childs;
    }

    /**
     * A null tag equals only another null tag. The id, name, type and the other fields are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Data)) return false;
        String t = ((Data) o).tag;
        return tag == null ? t == null : tag.equals(t);
    }

    /**
     * Agrees with equals: 0 for a null tag, otherwise the tag's string hash. In a HashSet, two
     * entries under one letter collapse into one.
     */
    @Override
    public int hashCode() {
        return tag == null ? 0 : tag.hashCode();
    }
}
