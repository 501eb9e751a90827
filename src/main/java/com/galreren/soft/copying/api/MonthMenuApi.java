/*
 * Fetches a month's log data by year and month, and caches each successful result in a static map
 * that MonthMenuCallback fills. The cache starts out null, so initCache has to run before
 * fetchMonthMenu.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Api wrappers about month menus.
 */
public class MonthMenuApi {

    /**
     * A Map to remember.
     */
    static Map cache;

    public static void initCache() {
        cache = new HashMap();
    }

    public static void fetchMonthMenu(int y, int m,
                                      TaskCallback callback) {
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth counts from 0, hence the +1900 and +1.
        int _y = date.getYear() + 1900;
        int _m = date.getMonth() + 1;

        // The key is the year's digits followed by the month's digits, so y=12 and m=3 give "123".
        String key = String.valueOf(y) + m;
        // the current month is always fetched fresh
        if (!(_y == y && _m == m)) {
            Object cached = cache.get(key);
            if (cached != null) {
                callback.onSuccess(cached);
                return;
            }
        }
        // Reached for the current month, or on a cache miss; the response is cached under the same
        // key.
        RequestParams params = new TokenFormRequest(ApiUrls.dealerLogUrl);
        params.addBodyParameter("y", String.valueOf(y));
        params.addBodyParameter("m", String.valueOf(m));

        x.http().post(params, new MonthMenuCallback(key, callback));
    }

}
