/*
 * Response wrapper holding a list of Rank entries on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class RankRoot extends Root {

    private List<Rank> data;


    public void setData(List<Rank> data) {
        this.data = data;
    }

    public List<Rank> getData() {
        return data;
    }
}
