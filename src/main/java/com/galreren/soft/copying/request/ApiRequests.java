package com.galreren.soft.copying.request;

import com.galreren.soft.copying.api.TokenFormRequest;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.MykeydetailActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.a.d;
import org.xutils.http.g;

public class ApiRequests {
	/**
	 * isName picks both the URL and the form key, "name" or "content". The id is sent as decimal
	 * text, e.g. 42 becomes "42".
	 */
	public static void send(int id,boolean isName,String value,TaskCallback listener){
		g request=new TokenFormRequest(isName?ApiUrls.userKeyEditNameUrl:ApiUrls.userKeyEditContentUrl);
		request.a(isName?"name":"content",(Object) value);
		request.a("id",(Object) (id+""));
		org.xutils.c.d().a(request,new ApiCallback(listener));
	}
	/**
	 * Sends the id, the current user's token, then one "pic" part per path in list order. An empty
	 * list sends only id and token. The outcome is only toasted by MsgCallback.
	 */
	public static void uploadPictures(int id, List<String> pictures, MykeydetailActivity activity, TaskCallback listener){
		g request=new g();
		request.b(ApiUrls.userKeyImgUrl);

		List<d> list=new ArrayList<>();
		list.add(new d("id", id+""));
		list.add(new d("token",CopyingApp.getUserData().getToken()));
		File file;
		for(int i=0;i<pictures.size();i++){
			file = new File(pictures.get(i));
			list.add(new d("pic",file));
		}
		request.a(new org.xutils.http.c.d(list,ApiUrls.charsetName));
		org.xutils.c.d().a(request,new MsgCallback());
	}

}
