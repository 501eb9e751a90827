// Stands in for the kf5 engine's URL table (com.kf5Engine.api.ApiUrls); the host carries its scheme.
package com.kf5Engine.api;

public class ApiUrls {
    public static String getRequestUrl(String host) {
        return host + "/im/init";
    }
}
