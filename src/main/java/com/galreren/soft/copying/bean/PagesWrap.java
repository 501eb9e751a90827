/*
 * A generic page that carries rows of type T next to the same paging fields Pages has. Answers
 * such as NewsCenter and DevelopAskListRoot put one in data. Nothing here keeps pageNumber,
 * totalPage, firstPage and lastPage consistent; each holds what was set.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the rows plus the paging fields.
 */
public class PagesWrap<T> implements Serializable {
    /**
     * Null until set, so a missing list and an empty page are different cases for callers.
     */
    private List<T> list;
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;
    private boolean firstPage;
    private boolean lastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * The boolean flags use get-prefixed getters rather than is, to match the field names.
     */
    public boolean getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
