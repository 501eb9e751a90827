/*
 * Bundles the shop flow as static forwards to CopyingApi with unchanged arguments. It covers
 * notice and home data, goods by class and detail, attribute stock, the cart, checkout, order
 * submission, picture uploads, search and key binding. No method checks its inputs or keeps state;
 * each result comes back only through the callback given.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.CopyingApi;
import com.galreren.soft.copying.bean.Copy2Zs;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;

public class CopyApi {

    public static void fetchNotice(TaskCallback processor){
        CopyingApi.fetchNotice(processor);
    }

    public static void fetchShopHome(TaskCallback processor){
        CopyingApi.fetchShopHome(processor);
    }

    /**
     * Unlike uploadPic, this also sends a goods id along with the file.
     */
    public static void uploadPromoPic(File path, String goodsId, TaskCallback processor){
        CopyingApi.uploadPromoPic(path, goodsId, processor);
    }

    public static void fetchGoodsByClassify(int pid, TaskCallback processor){
        CopyingApi.fetchGoodsByClassify(pid, processor);
    }

    /**
     * The callback comes before aid in the parameter list, and that order is kept when forwarding,
     * so callers must pass aid last.
     */
    public static void addToCart(int pid, int cid, int num, TaskCallback processor, int aid){
        CopyingApi.addToCart(pid, cid, num, processor, aid);
    }

    public static void fetchAttrStock(int pid, int cid, TaskCallback processor){
        CopyingApi.fetchAttrStock(pid, cid, processor);
    }

    public static void checkoutItems(List<ShopItem> chosenItems, TaskCallback processor){
        CopyingApi.checkoutItems(chosenItems, processor);
    }

    public static void fetchShopCar(TaskCallback processor){
        CopyingApi.fetchShopCar(processor);
    }

    /**
     * Forwards all seven order fields, including the photo file and the payloads string, to
     * CopyingApi.submitOrder in the same order.
     */
    public static void submitOrder(int isPay, String paySuccessUrl, File typePhoto, int sourceSku, int sourceGoodId, int sourceType, String payloads, TaskCallback processor){
        CopyingApi.submitOrder(isPay, paySuccessUrl, typePhoto, sourceSku, sourceGoodId, sourceType, payloads, processor);
    }

    public static void fetchGoodsDetail(int pid, TaskCallback processor){
        CopyingApi.fetchGoodsDetail(pid, processor);
    }

    public static void uploadPic(File path, TaskCallback processor){
        CopyingApi.uploadPic(path, processor);
    }

    /**
     * This and updateCartNum take an xUtils Callback.CommonCallback<String> rather than a TaskCallback.
     */
    public static void queryAttrStock(int gid, int aid, String attrIds, int sid, Callback.CommonCallback<String> processor){
        CopyingApi.queryAttrStock(gid, aid, attrIds, sid, processor);
    }

    public static void updateCartNum (int gid, int cartNum, String cartIds, int aid, Callback.CommonCallback<String> processor) {
        CopyingApi.updateCartNum(gid, cartNum, cartIds, aid, processor);
    }

    public static void searchShop(String key, TaskCallback processor){
        CopyingApi.searchShop(key, processor);
    }

    /**
     * Takes a Copy2Zs.Data2 object directly and forwards it with the callback.
     */
    public static void bindKey(Copy2Zs.Data2 data, TaskCallback processor){
        CopyingApi.bindKey(data, processor);
    }
}
