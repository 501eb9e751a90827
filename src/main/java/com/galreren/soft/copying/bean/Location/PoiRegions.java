/*
 * Empty package-private class with no fields or methods.
 */
package com.galreren.soft.copying.bean.Location;

class PoiRegions{
}
