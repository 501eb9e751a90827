/*
 * Client calls for development asks and products: a paged list, creating an ask from uploaded
 * image ids, a multipart file upload, three calls that post one id to different product endpoints,
 * and one ask's detail. Most of them build a TokenFormRequest, add form fields and let
 * JsonRequest.get parse the reply into the given class; the list call runs through the shared
 * OnceGate instead.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.sms.OnceGate;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.DevelopAsk;
import com.galreren.soft.copying.bean.DevelopAskDetailRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class DevelopApi {
    /**
     * Every list request runs through this one gate, and DevelopAskListTask hands the same gate to
     * JsonRequest.execute.
     */
    static OnceGate requestQueue = new OnceGate();

    /**
     * 开发需求列表
     */
    public static void getDevelopAskList(int page, Callback2<DevelopAsk> listener) {
        // The request is built inside the task's run, so nothing is sent until the gate calls run.
        requestQueue.runOnce(new DevelopAskListTask(page, listener));
    }

    /**
     * 上传信息 id字符串查询,分割
     */

    public static void uploadDevelopAsk(List<UploadPicData> imgids,
                                        String brand,
                                        String carType,
                                        String vinTage,
                                        String mobilePhone,
                                        String mobileNote,
                                        Callback2<Root> r) {
        RequestParams request = new TokenFormRequest(ApiUrls.productAddUrl);
        // Image ids are joined with commas, e.g. three items whose toString gives 4, 7 and 9 send
        // "4,7,9"; an empty list sends an empty string.
        request.addBodyParameter("imgIds", joinWithSeparator(imgids, ","));
        request.addBodyParameter("brand", brand);
        request.addBodyParameter("carType", carType);
        request.addBodyParameter("vintage", vinTage);
        request.addBodyParameter("phone", mobilePhone);
        request.addBodyParameter("content", mobileNote);
        JsonRequest.get(request, r, Root.class);
    }

    /**
     * Appends each element's toString and puts s between neighbours but not after the last, by
     * comparing the counter with size after each append; a null element throws.
     */
    public static String joinWithSeparator(List elements, String s) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        for (Object element : elements) {
            stringBuffer.append(element.toString());
            if (++i != elements.size()) {
                stringBuffer.append(s);
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Posts the file as a UTF-8 multipart body, with the token as a plain part, to a
     * caller-supplied address; progress and the result go to the listener.
     */
    public static void uploadFile(String address, File file, org.xutils.common.Callback.ProgressCallback<String> listener) {
        RequestParams request = new RequestParams(address);
        List<KeyValue> params = new ArrayList<KeyValue>();
        params.add(new KeyValue("token", CopyingApp.getUserData().getToken()));
        params.add(new KeyValue("file", file));
        request.setRequestBody(new MultipartBody(params, "UTF-8"));
        x.http().post(request, listener);
    }


    /**
     * Posts only the id, as a decimal string; getItemByIdAlt and getItemByIdSecond differ from
     * this only in their endpoint.
     */
    public static void getItemById(int id,final Callback2<Root> listener) {
        RequestParams request = new TokenFormRequest(ApiUrls.productDelUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, listener, Root.class);
    }

    public static void getItemByIdAlt(int id,final Callback2<Root> listener) {
        RequestParams request = new TokenFormRequest(ApiUrls.productTopUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, listener, Root.class);
    }

    public static void getItemByIdSecond(int id,final Callback2<Root> listener) {
        RequestParams request = new TokenFormRequest(ApiUrls.productCancelTopUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, listener, Root.class);
    }

    public static void getAskDetail(int productId, Callback2<DevelopAskDetailRoot> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.productInfoUrl);
        request.addBodyParameter("id", Integer.toString(productId));
        JsonRequest.get(request, callback, DevelopAskDetailRoot.class);
    }

}
