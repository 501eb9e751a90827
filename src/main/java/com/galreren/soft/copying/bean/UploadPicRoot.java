/*
 * Binds RootWithData to UploadPicData and adds no members.
 */
package com.galreren.soft.copying.bean;

public class UploadPicRoot extends RootWithData<UploadPicData> {
}
