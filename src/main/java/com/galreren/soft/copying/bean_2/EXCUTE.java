/*
 * Three constants, TOP, NOTICE and ELITE, with ordinals 0 to 2.
 */
package com.galreren.soft.copying.bean_2;

public enum EXCUTE {
    TOP, NOTICE, ELITE
}
