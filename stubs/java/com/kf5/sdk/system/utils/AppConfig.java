// Stands in for the kf5 SDK's configuration (com.kf5.sdk.system.utils.AppConfig): the app sets no kf5 host, so it is the app's own server (a setting), and the domain is its host.
package com.kf5.sdk.system.utils;

public class AppConfig {
    private static String host = System.getProperty("copying.baseUrl", "https://run.keycopy.example");
    private static String domain = host.replaceFirst("^[a-z]+://", "");
    private static String chatUrl;

    public static String getHost() {
        return host;
    }

    public static String getDomain() {
        return domain;
    }

    public static void setChatUrl(String url) {
        chatUrl = url;
    }
}
