/*
 * Triggers ForceApi.fetchForce, which takes no arguments and returns nothing.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ForceApi;

public class ResetApi {
    public static void fetchForce(){
        ForceApi.fetchForce();
    }
}
