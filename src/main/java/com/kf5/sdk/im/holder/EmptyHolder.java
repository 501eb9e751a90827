/*
 * Empty package-private class with no fields or methods.
 */
package com.kf5.sdk.im.holder;

class EmptyHolder {
}
