/*
 * Hands a publish request, with its content, picture list and upload credential strings, to
 * PublishApi.publish in the same argument order and adds no logic of its own.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.PublishApi;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.utils.TaskCallback;

import java.util.List;

public class AddressApi {

    public static void publish(String url, String content, List<UploadPicData> uploadData, String post_demand_id, String accessKeyId, String signature, String policy, String host, TaskCallback callback) {
        PublishApi.publish(url, content, uploadData, post_demand_id, accessKeyId, signature, policy, host, callback);
    }
}
