/*
 * Turns a URL into an ImageRequest through a Glide RequestManager, and returns null if building
 * the request throws.
 */
package com.galreren.soft.copying.image;

import com.bumptech.glide.RequestManager;

public class ImageRequestFactory {
    RequestManager builder;

    public ImageRequestFactory(RequestManager builder) {
        this.builder = builder;
    }

    public ImageRequest load(String url) {
        try {
            return new ImageRequest(builder.load(url));
        } catch (Exception e) {
            return null;
        }
    }
}
