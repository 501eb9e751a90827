/*
 * Builds token-bearing form requests for the complaint and suggestion endpoints and sends each one
 * through JsonRequest.get, which parses the answer into the given root class for the Callback2.
 * Each method sets only its own url and body fields, and ints such as ids, pages, types and scores
 * are sent as decimal strings. The list and detail calls return typed roots, while pin, add,
 * delete and rate return a plain Root.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.ComplaintsSuggestionsDetailRoot;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsListRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import java.util.List;

import org.xutils.http.RequestParams;

public class ComplaintsApi {
    /**
     * true pins the complaint to the top, false unpins it.
     */
    public static void setComplaintStatus(boolean top, int id, Callback2<Root> callback) {
        // Pinning and unpinning send the same id field; only the url differs. For example,
        // top=false posts the id to complainCancelTopUrl.
        RequestParams request = new TokenFormRequest(top ? ApiUrls.complainTopUrl : ApiUrls.complainCancelTopUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, callback, Root.class);
    }

    /**
     * type 1 is a complaint, 2 a suggestion; the pictures go as their ids joined by ",".
     */
    public static void submitComplaint(int type, String phone, String content, List<UploadPicData> imgs,
                                       String happenTime, Callback2<Root> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.complainAddUrl);
        request.addBodyParameter("type", Integer.toString(type));
        request.addBodyParameter("phone", phone);
        request.addBodyParameter("content", content);
        request.addBodyParameter("imgIds", DevelopApi.joinWithSeparator(imgs, ","));
        // happenTime is sent exactly as given; this method checks neither its format nor phone or
        // content.
        request.addBodyParameter("happenTime", happenTime);
        JsonRequest.get(request, callback, Root.class);
    }

    /**
     * Deletes by id alone; the caller reads the outcome from the returned Root.
     */
    public static void deleteComplaint(int id, Callback2<Root> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.complainDelUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, callback, Root.class);
    }

    /**
     * score is 0 to 5; comment is the user's review of the answer.
     */
    public static void rateComplaint(int id, int score, String comment, Callback2<Root> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.complainScoreUrl);
        request.addBodyParameter("id", Integer.toString(id));
        // The score is not range-checked here, so a value outside 0 to 5 is sent to the server
        // unchanged.
        request.addBodyParameter("score", Integer.toString(score));
        request.addBodyParameter("comment", comment);
        JsonRequest.get(request, callback, Root.class);
    }

    public static void getComplaintList(int page, int type, Callback2<ComplaintsSuggestionsListRoot> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.complainUrl);
        // The page size is the ApiUrls.pageSize constant, not a parameter, so callers choose only
        // the page and the type.
        request.addBodyParameter("pageSize", ApiUrls.pageSize);
        request.addBodyParameter("page", Integer.toString(page));
        request.addBodyParameter("type", Integer.toString(type));
        JsonRequest.get(request, callback, ComplaintsSuggestionsListRoot.class);
    }

    /**
     * The answer is parsed as ComplaintsSuggestionsDetailRoot, whose data holds the pictures, the
     * remark and the rating.
     */
    public static void getComplaintDetail(int id, Callback2<ComplaintsSuggestionsDetailRoot> callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.complainInfoUrl);
        request.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(request, callback, ComplaintsSuggestionsDetailRoot.class);
    }
}
