// Stands in for the bundled Glide's Transition (com.bumptech.glide.f.b.b).
package com.bumptech.glide.f.b;

public interface b<R> {
}
