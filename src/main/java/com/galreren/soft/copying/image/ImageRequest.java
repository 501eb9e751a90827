/*
 * Wraps a Glide RequestBuilder. into swallows any exception, while placeholder and error ignore
 * their ids and return the same request so that calls can still be chained.
 */
package com.galreren.soft.copying.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class ImageRequest {
    RequestBuilder request;

    public ImageRequest(RequestBuilder request) {
        this.request = request;
    }


    public void into(ImageView view) {
        try {
            request.into(view);
        } catch (Exception e) {
        }
    }




    public ImageRequest placeholder(int placeholderId) {
        return this;
    }

    public ImageRequest error(int errorId) {
        return this;
    }
}
