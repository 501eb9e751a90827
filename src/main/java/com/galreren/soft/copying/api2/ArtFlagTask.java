/*
 * Passes a string, a chat2 Data object and a listener straight to ArtFlagApi.toggleArtFlag, adding
 * no logic of its own.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArtFlagApi;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

public class ArtFlagTask {

    /**
     * Calls ArtFlagApi.toggleArtFlag.
     */
    public static void toggleArtFlag(String param, Data param2, TaskCallback listener) {
        ArtFlagApi.toggleArtFlag(param, param2, listener);
    }
}
