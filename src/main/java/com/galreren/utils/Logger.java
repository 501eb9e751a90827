/*
 * Static logging hook whose body leaves the given message unused.
 */
package com.galreren.utils;

public class Logger {

    public static void logMessage(String message) {
	}
}
