/*
 * Serializable pair of strings for one picture, pic and thumb, used as the element type of the
 * picture list in DetailData.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class Pic implements Serializable {

   private String pic;
   private String thumb ;

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }
}
