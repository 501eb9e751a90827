/*
 * Root subclass carrying a user and an attention flag.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean.Root;

public class Attention extends Root {
    /**
     * The fully qualified bean.Data is needed because this package has its own Data class.
     */
    private com.galreren.soft.copying.bean.Data user;
    private boolean attention;

    public void setUser(com.galreren.soft.copying.bean.Data user) {
        this.user = user;
    }


    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public com.galreren.soft.copying.bean.Data getUser() {
        return user;
    }

    public boolean isAttention() {
        return attention;
    }
}
