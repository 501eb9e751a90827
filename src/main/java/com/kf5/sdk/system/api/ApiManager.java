/*
 * Process-wide singleton that sends one request, with an empty parameter map, through the
 * inherited BaseHttpManager.sendRequest to the URL that ApiUrls builds from the configured host.
 */
package com.kf5.sdk.system.api;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.system.http.BaseHttpManager;
import com.kf5.sdk.system.listener.UploadListener;
import com.kf5.sdk.system.utils.AppConfig;
import com.kf5Engine.api.ApiUrls;

public class ApiManager extends BaseHttpManager{

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads; the lock is only taken while the instance is still null.
     */
    private static volatile ApiManager instance;
    private ApiManager(){

    }

    public static ApiManager getInstance(){
        if (instance == null){
            synchronized (ApiManager.class){
                if (instance == null){
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public void request(UploadListener listener){
        ArrayMap<String, String> parameters = new ArrayMap<>();
        sendRequest(ApiUrls.getRequestUrl(AppConfig.getHost()), parameters, listener);
    }
}
