// Stands in for the bundled album picker's original-check listener (com.chosen.album.c.a).
package com.chosen.album.c;

public interface a {
    void a(boolean isChecked);
}
