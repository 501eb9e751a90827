/*
 * Fetches member data through MemberApi, either with no filter or by an integer type.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.MemberApi;
import com.galreren.utils.TaskCallback;

public class RecordApi {
    public static void fetchMember(TaskCallback callback){
        MemberApi.fetchMember(callback);
    }

    public static void fetchMemberByType(int type, TaskCallback callback) {
        MemberApi.fetchMemberByType(type, callback);
    }
}
