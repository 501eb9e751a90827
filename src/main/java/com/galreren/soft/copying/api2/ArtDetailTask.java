/*
 * Forwards an art id and listener unchanged to ArtRequest.requestArtDetail; results come back only
 * through the listener.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArtRequest;
import com.galreren.utils.TaskCallback;

public class ArtDetailTask {

    public static void sendById(int artId, TaskCallback listener) {
        ArtRequest.requestArtDetail(artId, listener);
    }
}
