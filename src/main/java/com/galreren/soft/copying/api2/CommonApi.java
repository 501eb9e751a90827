/*
 * Gathers dealer listing, bank card and withdrawal calls, each a static forward to DealerApi with
 * arguments in the same order. It also has two helpers that fire a TaskCallback directly without
 * making any request. Results reach callers only through the callback passed in, so nothing is
 * returned or stored here.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.DealerApi;
import com.galreren.utils.TaskCallback;

public class CommonApi {
    public static void loadDealers(int op, int pagesNo, int isAgencyLevel1, TaskCallback processor){
        DealerApi.loadDealers(op, pagesNo, isAgencyLevel1, processor);
    }

    /**
     * Calls processor.onSuccess at once with p; a null processor throws NullPointerException.
     */
    public static void notifySuccess(Object p, TaskCallback processor){
        processor.onSuccess(p);
    }

    /**
     * Calls onFailure directly, on the caller's thread, with a as the error.
     */
    public static void notifyFailure(Object a, TaskCallback processor){
        processor.onFailure(a);
    }

    public static void loadDealersByType(int dealerType,
                                         int pageSize,
                                         int currentPage,
                                         TaskCallback callback){
        DealerApi.loadDealersByType(dealerType, pageSize, currentPage, callback);
    }

    /**
     * Unlike loadDealersByType, no page size is passed; only the dealer id and current page reach
     * DealerApi.
     */
    public static void loadDealerPage(int dealerId,
                                      int currentPage,
                                      TaskCallback callback){
        DealerApi.loadDealerPage(dealerId,  currentPage, callback);
    }

    public static void loadBankInfo(TaskCallback callback){
        DealerApi.loadBankInfo(callback);
    }

    public static void bindBankCard(int userId, String bankUuid, String realName, String openingBank, String bankcardNo, TaskCallback callback){
        DealerApi.bindBankCard(userId, bankUuid, realName, openingBank, bankcardNo, callback);
    }

    public static void loadBankCards(TaskCallback callback){
        DealerApi.loadBankCards(callback);
    }


    public static void loadDealerById(int dealerId,
                                      TaskCallback callback){
        DealerApi.loadDealerById(dealerId, callback);
    }

    /**
     * The amount is an int and is forwarded as is, with no range or sign check in this method.
     */
    public static void withdraw(String _uuid,
                                String bankCardId,
                                int loanAmount,
                                TaskCallback callback) {

        DealerApi.withdraw(_uuid, bankCardId, loanAmount, callback);
    }
}
