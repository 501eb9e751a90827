/*
 * Builds and posts the shop, cart, order, upload, search and key-binding requests through xUtils,
 * each carrying the signed-in user's token from CopyingApp, and hands each response to a matching
 * callback class in this package. Some methods keep the caller's TaskCallback in a static field as
 * an in-flight guard: while that field is set, a repeat call returns at once and its callback is
 * never invoked. The response callbacks clear these fields when the request succeeds, fails or is
 * cancelled, so the next call can go through. Methods taking a raw xUtils CommonCallback leave
 * response handling wholly to the caller.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Copy2Zs;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class CopyingApi {
    /**
     * Set by fetchShopHome and cleared by ShopHomeCallback; non-null means a home request is
     * pending.
     */
    static TaskCallback homeCallback;
    /**
     * Guard for submitOrder, cleared by WxPayCallback.
     */
    static TaskCallback wxPayCallback;
    /**
     * Guard for uploadPromoPic, cleared by PromoUploadCallback.
     */
    static TaskCallback promoCallback;
    /**
     * Guard for bindKey, cleared by KeyBindCallback.
     */
    static TaskCallback keyBindCallback;
    /**
     * Guard for uploadPic, cleared by ReuploadCallback.
     */
    static TaskCallback reuploadCallback;
    /**
     * Guard for searchShop, cleared by ShopSearchCallback.
     */
    static TaskCallback searchCallback;
    /**
     * Only ReuploadCallback reads and replaces this dialog; keeping it static lets one instance
     * outlast a single response.
     */
    static DataTypeDialog tipDialog;

    /**
     * 获取空购物车通知
     */
    public static void fetchNotice(TaskCallback callback) {
        // TokenFormRequest already adds the token. RootToastCallback shows a network-error toast
        // on failure.
        TokenFormRequest request = new TokenFormRequest(ApiUrls.emptyShopCarUrl);
        x.http().post(request, new RootToastCallback(callback));
    }

    /**
     * 获取商城首页数据
     */
    public static void fetchShopHome(TaskCallback callback) {
        // A second call while the first is pending is dropped without calling its callback.
        if (null != homeCallback) return;

        homeCallback = callback;
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.mallUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        x.http().post(request, new ShopHomeCallback(callback));
    }

    /**
     * 上传图片
     */
    public static void uploadPromoPic(File pic, String promoCode, TaskCallback callback) {
        if (null != promoCallback) return;
        promoCallback = callback;

        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.bindDealerUrl);
        List<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("token", CopyingApp.getUserData().getToken()));
        // promoCode must be non-null; an empty code leaves the promoCode part out of the multipart
        // body.
        if (promoCode.length() > 0) {
            params.add(new KeyValue("promoCode", promoCode));
        }
        // The file goes in as a multipart part alongside the text fields.
        params.add(new KeyValue("pic", pic));
        request.setRequestBody(new MultipartBody(params, "UTF-8"));
        x.http().post(request, new PromoUploadCallback(callback));
    }

    public static void uploadPic(File pic, TaskCallback callback) {
        if (null != reuploadCallback) return;
        reuploadCallback = callback;

        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.anewUploadUrl);
        List<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("token", CopyingApp.getUserData().getToken()));
        params.add(new KeyValue("pic", pic));
        // Unlike uploadPromoPic, the body charset here comes from ApiUrls.charsetName.
        request.setRequestBody(new MultipartBody(params, ApiUrls.charsetName));
        x.http().post(request, new ReuploadCallback(callback));
    }

    /**
     * 根据商品分类获取商品
     */
    public static void fetchGoodsByClassify(int classifyId, TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.goodsUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("classifyId", "" + classifyId);
        x.http().post(request, new ShopItemsCallback(callback));
    }

    /**
     * 添加商品到购物车
     */
    public static void addToCart(int num, int goodsId, int attrId, TaskCallback callback, int lettering) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.addShopCarUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("goodsId", "" + goodsId);
        request.addBodyParameter("num", "" + num);
        request.addBodyParameter("attrId", "" + attrId);
        request.addBodyParameter("lettering", "" + lettering);
        // MessageCallback reports success with a null payload only for code "200"; for any other
        // code it toasts the server message instead.
        x.http().post(request, new MessageCallback(callback));
    }

    public static void fetchAttrStock(int goodsId, int attrId, TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.delShopCarUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("goodsId", "" + goodsId);
        request.addBodyParameter("attrId", "" + attrId);
        // The raw parsed Root is handed back, and the caller reads its code and fields itself.
        x.http().post(request, new PlainRootCallback(callback));
    }

    /**
     * 结算商品
     */
    public static void checkoutItems(List<ShopItem> items, TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.settleAccountsUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // With a null or empty list, no goodsIds or attrIds field is sent, only the token.
        if (null != items && items.size() > 0) {
            String goodsIds = "", attrIds = "", tempId;
            for (ShopItem item : items) {
                // Only selected items count. For example, selected items with ids 3 and 7 and
                // attrIds 11 and 12 build "3,7," and "11,12,", and the substrings below drop the
                // trailing comma, so "3,7" and "11,12" are sent.
                if (!item.isSelected()) continue;
                tempId = item.getId() + ",";
                goodsIds += tempId;
                tempId = item.getAttrId() + ",";
                attrIds += tempId;
            }
            tempId = goodsIds.substring(0, goodsIds.length() - 1);
            request.addBodyParameter("goodsIds", tempId);
            tempId = attrIds.substring(0, attrIds.length() - 1);
            request.addBodyParameter("attrIds", tempId);
        }
        x.http().post(request, new AccountCallback(callback));
    }

    /**
     * 获取购物车数据
     */
    public static void fetchShopCar(TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.shopCarUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        x.http().post(request, new ShopCarCallback(callback));
    }

    /**
     * 提交订单
     */
    public static void submitOrder(int payStatus, String remark, File remarkImg,
                                   int status, int addressId, int payType,
                                   String orderNum, TaskCallback callback) {
        // Guards against a second submission while one is pending; the later caller's callback is
        // never called.
        if (null != wxPayCallback) return;
        wxPayCallback = callback;

        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.submitOrderUrl);
        List<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("token", CopyingApp.getUserData().getToken()));
        params.add(new KeyValue("payStatus", "" + payStatus));
        params.add(new KeyValue("addressId", "" + addressId));
        params.add(new KeyValue("orderNum", orderNum));
        params.add(new KeyValue("payType", "" + payType));
        params.add(new KeyValue("status", "" + status));

        // remark and remarkImg are optional and are left out of the body when null.
        if (null != remark) {
            params.add(new KeyValue("remark", remark));
        }

        if (null != remarkImg) {
            params.add(new KeyValue("remarkImg", remarkImg));
        }

        request.setRequestBody(new MultipartBody(params, "UTF-8"));
        // payType decides which class WxPayCallback parses the response into.
        x.http().post(request, new WxPayCallback(payType, callback));
    }

    /**
     * 获取商品信息
     */
    public static void fetchGoodsDetail(int goodsId, TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.goodsInfoUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("goodsId", "" + goodsId);
        x.http().post(request, new DetailCallback(callback));
    }

    /**
     * 立即购买请求
     */
    public static void queryAttrStock(int attrId, int lettering, String num, int goodsId, Callback.CommonCallback<String> callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.atOnceBuyUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("attrId", "" + attrId);
        request.addBodyParameter("lettering", "" + lettering);
        request.addBodyParameter("num", "" + num);
        request.addBodyParameter("goodsId", "" + goodsId);
        // The caller's callback receives the raw response string and any error directly.
        x.http().post(request, callback);
    }

    /**
     * 更新购物车某商品的数量
     */
    public static void updateCartNum(int attrId, int lettering, String num, int goodsId, Callback.CommonCallback<String> callback) {
        RequestParams request = new RequestParams();
        // Uses the same endpoint and fields as addToCart, but the caller handles the raw response.
        request.setUri(ApiUrls.addShopCarUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("goodsId", "" + goodsId);
        request.addBodyParameter("num", "" + num);
        request.addBodyParameter("attrId", "" + attrId);
        request.addBodyParameter("lettering", "" + lettering);
        x.http().post(request, callback);
    }

    public static void searchShop(String key, TaskCallback callback) {
        // A search started while another is pending is dropped.
        if (null != searchCallback) return;
        searchCallback = callback;

        RequestParams request = new RequestParams(ApiUrls.mallSearchUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("key", key);
        x.http().post(request, new ShopSearchCallback(callback));
    }

    public static void bindKey(Copy2Zs.Data2 item, TaskCallback callback) {
        if (null != keyBindCallback) return;
        keyBindCallback = callback;

        // TokenFormRequest supplies the token, and the three key fields come from the chosen Data2
        // item.
        RequestParams request = new TokenFormRequest(ApiUrls.buyKeyRuleUrl);
        request.addParameter("keyNum", "" + item.getKeyNum());
        request.addParameter("fwhId", "" + item.getFwhId());
        request.addParameter("keyId", "" + item.getKeyId());

        x.http().post(request, new KeyBindCallback(callback));
    }
}
