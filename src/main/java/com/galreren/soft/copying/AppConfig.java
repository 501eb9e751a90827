/*
 * Holds app-wide mutable state as static fields: operation names, list mode, connection and
 * permission flags, the current activity and context, JSON data and screen metrics. setScreenSize
 * turns the real screen size into scale factors against a 750×1294 design. Views such as the
 * device list multiply their sizes by these factors.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppConfig {
    public static boolean enabled = true;
    public static String testOperation = "OPERATE_YAOSHI_TEST";
    public static String checkOperation = "OPERATE_YAOSHI_CHECK";
    public static String copyOperation = "OPERATE_YAOSHI_COPY";
    public static String generateOperation = "OPERATE_YAOSHI_GENERATE";
    public static String generateDianDongMenOperation = "OPERATE_DIANDONGMEN_GENERATE";

    public static int mode;
    public static int modeOne = 1;
    public static int modeTwo = 2;

    public static boolean connected;

    public static boolean isiOS;
    public static boolean ready;

    public static int timeout = 300;
    public static boolean autoRefresh = true;

    public static boolean hasPermission;

    /**
     * Adapters and ActivityStack inflate rows and start screens from this, so it must be set
     * before they run.
     */
    public static Activity currentActivity;
    /** The application context, set when the app starts. */
    public static Context context;
    public static boolean visible;

    public static String signKey = "YOUR_SIGN_KEY";

    public static double scale = 1.0;
    public static double widthScale = 1.0;
    public static double heightScale = 1.0;

    public static String apkName = "X-008.apk";

    public static JSONObject userInfo;

    public static JSONObject deviceInfo;

    public static String[] permissions;
    public static JSONObject settings;
    public static JSONObject cache;

    public static JSONObject config;
    public static JSONObject params;

    /**
     * The design size the width and height scales are measured against.
     */
    public static int designWidth = 750;
    public static int designHeight = 1294;

    public static int screenWidth;


    /**
     * BluetoothDeviceAdapter shows its marker only on the row whose address equals this; null
     * matches no row.
     */
    public static String selectedAddress;
    public static JSONArray resultArray;

    public static int screenHeight = 1;


    public static String noDeviceText = "暂无设备连接";

    public static boolean connecting;

    /** A newer app version is available: the menus show a red dot. */
    public static boolean loading;

    /** Connect as soon as the selected device is found by discovery. */
    public static boolean autoConnect;

    /** Brand tables of the two list modes (AppConfig.mode and modeOne). */
    public static JSONObject brandDataA;
    public static JSONObject brandDataB;


    public static void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        // Example: a 1080×1920 screen gives widthScale 1.44 and heightScale about 1.48. scale ends
        // as widthScale, 1.44, whatever the height.
        widthScale = (double) width / (double) designWidth;
        heightScale = (double) height / (double) designHeight;
        scale = Math.min(widthScale, heightScale);
        scale = widthScale;
    }
}
