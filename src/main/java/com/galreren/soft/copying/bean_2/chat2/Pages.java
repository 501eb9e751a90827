/*
 * Base of paged answers such as Chat2 and KeysPages, which add their own list. The fields mirror
 * those of PagesWrap but without a generic row list. Values are stored as set, with no check that
 * pageNumber lies within totalPage.
 */
package com.galreren.soft.copying.bean_2.chat2;

import java.io.Serializable;

/**
 * Paging fields of a page answer; subclasses add their own list.
 */
public class Pages implements Serializable {
    private int pageNumber;
    private int pageSize;
    private int totalPage;
    private int totalRow;
    private boolean firstPage;
    private boolean lastPage;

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
     * The flags use get-prefixed getters rather than is, to match the field names.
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
