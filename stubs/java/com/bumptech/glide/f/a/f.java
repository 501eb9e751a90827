// Stands in for the bundled Glide's SimpleTarget (com.bumptech.glide.f.a.f): a(resource, transition) = onResourceReady.
package com.bumptech.glide.f.a;

public abstract class f<Z> {
    public abstract void a(Z resource, com.bumptech.glide.f.b.b<? super Z> transition);
}
