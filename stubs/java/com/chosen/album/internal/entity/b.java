// Stands in for the bundled album picker's capture strategy (com.chosen.album.internal.entity.b).
package com.chosen.album.internal.entity;

public class b {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public b(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
