// Stands in for the bundled album picker's refusal reason (com.chosen.album.internal.entity.c).
package com.chosen.album.internal.entity;

public class c {
    public final int form;
    public final String message;

    public c(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
