/*
 * Static front for DevelopApi: each method forwards its arguments and listener in order to one
 * DevelopApi call and returns nothing. Most report through Callback2, while uploadFile uses the
 * xutils progress callback instead. Three methods share the same int-and-Root signature but map
 * onto three differently named getters.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.DevelopApi;
import com.galreren.soft.copying.bean.DevelopAskDetailRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.utils.callback.Callback2;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;

public class DevelopTask {

    /**
     * All six arguments keep their order, with the picture list first.
     */
    public static void uploadDevelopAsk(List<UploadPicData> param, String param2, String param3, String param4, String param5, String param6, Callback2<Root> listener) {
        DevelopApi.uploadDevelopAsk(param, param2, param3, param4, param5, param6, listener);
    }

    /**
     * Takes the xutils Callback.ProgressCallback listener rather than Callback2, unlike the other methods here.
     */
    public static void uploadFile(String param, File param2, Callback.ProgressCallback<String> listener) {
        DevelopApi.uploadFile(param, param2, listener);
    }

    /**
     * Calls getDevelopAskList.
     */
    public static void loadAskList(int param, Callback2 listener) {
        DevelopApi.getDevelopAskList(param, listener);
    }

    /**
     * cancelAsk, confirmAsk and finishAsk share one signature but call getItemById, getItemByIdAlt
     * and getItemByIdSecond in turn, so swapping their bodies changes which request runs.
     */
    public static void cancelAsk(int param, Callback2<Root> listener) {
        DevelopApi.getItemById(param, listener);
    }

    public static void confirmAsk(int param, Callback2<Root> listener) {
        DevelopApi.getItemByIdAlt(param, listener);
    }

    public static void finishAsk(int param, Callback2<Root> listener) {
        DevelopApi.getItemByIdSecond(param, listener);
    }

    public static void loadDevelopAskDetail(int param, Callback2<DevelopAskDetailRoot> listener) {
        DevelopApi.getAskDetail(param, listener);
    }
}
