/*
 * Five distinct int constants, 1 through 5, shared as plain values.
 */
package com.galreren.soft.copying.bean_2;

public interface Content {
    int ALL = 1;
    int FOCUS = 2;
    int PERSON = 3;
    int SC = 4;
    int NEAR = 5;
}
