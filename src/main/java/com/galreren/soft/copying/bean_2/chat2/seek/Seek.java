/*
 * Response that holds one Art result and one User result alongside the fields inherited from Root;
 * both stay null until their setters run.
 */
package com.galreren.soft.copying.bean_2.chat2.seek;

import com.galreren.soft.copying.bean.Root;

public class Seek extends Root {

   private Art art ; //画圈
   private User user ; //人物

    public void setArt(Art art) {
        this.art = art;
    }

    public Art getArt() {
        return art;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
