/*
 * Static init hook with an empty body, so calling it has no effect.
 */
package com.galreren.utils;

public class Startup {

    public static void init(){}
}
