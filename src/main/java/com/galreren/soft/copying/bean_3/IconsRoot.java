/*
 * Response wrapper carrying one IconsPage of entries on top of Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class IconsRoot extends Root {

    private IconsPage data ;

    public void setData(IconsPage data) {
        this.data = data;
    }

    public IconsPage getData() {
        return data;
    }
}
