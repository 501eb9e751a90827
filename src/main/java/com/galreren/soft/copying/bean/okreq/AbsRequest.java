/*
 * Keeps the multipart/form-data media type as a shared string constant.
 */
package com.galreren.soft.copying.bean.okreq;

public class AbsRequest {

    public static final String DATA = "multipart/form-data";

}
