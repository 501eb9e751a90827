/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galreren.soft.copying.customview.for009ui;

class Placeholder {
}
