// Stands in for the kf5 engine's compression filter (com.kf5Engine.compress.CompressFilter).
package com.kf5Engine.compress;

public interface CompressFilter {
    boolean apply(String name);
}
