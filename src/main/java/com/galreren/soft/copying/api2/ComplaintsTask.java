/*
 * Static front for ComplaintsApi: each method forwards to one ComplaintsApi call, returns nothing
 * and reports through a typed Callback2. Status, submit, delete and rate calls report a Root,
 * while the list and detail calls use their own root types.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ComplaintsApi;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsDetailRoot;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsListRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.utils.callback.Callback2;

import java.util.List;

public class ComplaintsTask {

    public static void setFlag(boolean param, int param2, Callback2<Root> listener) {
        ComplaintsApi.setComplaintStatus(param, param2, listener);
    }

    public static void uploadPics(int param, String param2, String param3, String param4,
                                  List<UploadPicData> param5, Callback2<Root> listener) {
        // The picture list param5 is passed before the string param4, because submitComplaint
        // takes them in that order.
        ComplaintsApi.submitComplaint(param, param2, param3, param5, param4, listener);
    }

    /**
     * Calls deleteComplaint.
     */
    public static void deleteComplaint(int param, Callback2<Root> listener) {
        ComplaintsApi.deleteComplaint(param, listener);
    }

    /**
     * Forwards to ComplaintsApi.rateComplaint, keeping the argument order.
     */
    public static void submitWithText(int param, int param2, String param3, Callback2<Root> listener) {
        ComplaintsApi.rateComplaint(param, param2, param3, listener);
    }

    public static void loadComplaints(int page, int param2, Callback2<ComplaintsSuggestionsListRoot> listener) {
        ComplaintsApi.getComplaintList(page, param2, listener);
    }

    public static void loadComplaintDetail(int param, Callback2<ComplaintsSuggestionsDetailRoot> listener) {
        ComplaintsApi.getComplaintDetail(param, listener);
    }
}
