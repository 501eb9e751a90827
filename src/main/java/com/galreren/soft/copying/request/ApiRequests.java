/*
 * Posts edits through xUtils: send updates one text field of an item by id, and uploadPictures
 * sends image files as a multipart form.
 */
package com.galreren.soft.copying.request;

import com.galreren.soft.copying.api.TokenFormRequest;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.MykeydetailActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

public class ApiRequests {
	/**
	 * isName chooses both the endpoint and the field name: a name goes to the name URL as "name",
	 * anything else to the content URL as "content". The id is sent as its decimal string.
	 */
	public static void send(int id,boolean isName,String value,TaskCallback listener){
		RequestParams request=new TokenFormRequest(isName?ApiUrls.userKeyEditNameUrl:ApiUrls.userKeyEditContentUrl);
		request.addParameter(isName?"name":"content",value);
		request.addParameter("id",id+"");
		x.http().post(request,new ApiCallback(listener));
	}
	public static void uploadPictures(int id, List<String> pictures, MykeydetailActivity activity, TaskCallback listener){
		RequestParams request=new RequestParams();
		request.setUri(ApiUrls.userKeyImgUrl);

		// Each path becomes its own "pic" part, in list order, after the id and the current user's
		// token. An empty list still posts the id and token. The reply goes to MsgCallback, not to
		// the listener.
		List<KeyValue> list=new ArrayList<>();
		list.add(new KeyValue("id", id+""));
		list.add(new KeyValue("token",CopyingApp.getUserData().getToken()));
		File file;
		for(int i=0;i<pictures.size();i++){
			file = new File(pictures.get(i));
			list.add(new KeyValue("pic",file));
		}
		request.setRequestBody(new MultipartBody(list,ApiUrls.charsetName));
		x.http().post(request,new MsgCallback());
	}

}
