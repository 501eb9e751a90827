/*
 * Response wrapper holding a list of JjdzCoin records on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class JjdzRoot extends Root {

    private List<JjdzCoin> data ;

    public void setData(List<JjdzCoin> data) {
        this.data = data;
    }

    public List<JjdzCoin> getData() {
        return data;
    }
}
