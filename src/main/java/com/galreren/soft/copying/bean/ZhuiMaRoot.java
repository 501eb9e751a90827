/*
 * Binds RootWithData to ZhuiMaTipData and declares no members.
 */
package com.galreren.soft.copying.bean;

public class ZhuiMaRoot extends RootWithData<ZhuiMaTipData> {
}
