/*
 * Loads anti-theft lists, kinds per menu id, details per id and keyword search results by calling
 * the matching method of api.AntiTheftApi. That class is written with its full package name
 * because it shares this class's simple name.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.bean.AntiTheftInformationDetailRoot;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Root;
import com.galreren.soft.copying.bean.AntiTheftInformationList0Root;
import com.galreren.utils.callback.Callback2;

/**
 * Static forwards to api.AntiTheftApi, each with its own typed Callback2 root.
 */
public class AntiTheftApi {

    public static void loadAntiTheftList(Callback2<AntiTheftInformationList0Root> callback2){
        com.galreren.soft.copying.api.AntiTheftApi.loadAntiTheftList(callback2);
    }

    /**
     * Returns the same root type as searchAntiTheft, so one result handler can serve both.
     */
    public static void loadAntiTheftKinds(int menuID, Callback2<AntiTheftInformationKindList1Root> callback2){
        com.galreren.soft.copying.api.AntiTheftApi.loadAntiTheftKinds(menuID, callback2);
    }

    /**
     * Only the integer id is sent; no check is made on it here.
     */
    public static void loadAntiTheftDetail(int antiTheftID, Callback2<AntiTheftInformationDetailRoot> callback2){
        com.galreren.soft.copying.api.AntiTheftApi.loadAntiTheftDetail(antiTheftID, callback2);
    }

    public static void searchAntiTheft(String keyWord, Callback2<AntiTheftInformationKindList1Root> callback2) {
        com.galreren.soft.copying.api.AntiTheftApi.searchAntiTheft(keyWord, callback2);
    }
}
