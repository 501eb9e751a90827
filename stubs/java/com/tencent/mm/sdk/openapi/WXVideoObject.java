// Stands in for the old WeChat SDK's WXVideoObject.
package com.tencent.mm.sdk.openapi;

public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
}
