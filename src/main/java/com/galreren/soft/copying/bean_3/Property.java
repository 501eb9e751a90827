/*
 * Empty class declaring no fields or methods of its own.
 */
package com.galreren.soft.copying.bean_3;

public class Property {
}
