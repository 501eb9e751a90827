// Stands in for the bundled Glide's Target (com.bumptech.glide.f.a.h); holds the real Glide target.
package com.bumptech.glide.f.a;

import com.bumptech.glide.request.target.Target;

public class h<R> {
    public final Target<R> target;

    public h(Target<R> target) {
        this.target = target;
    }
}
