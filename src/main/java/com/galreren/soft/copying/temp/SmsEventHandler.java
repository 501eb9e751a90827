/*
 * SMS SDK event handler that copies each finished event into a Message, with the event in arg1,
 * the result in arg2 and the payload in obj. It sends the message to the activity's main-thread
 * handler, and its other overrides only call super.
 */
package com.galreren.soft.copying.temp;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class SmsEventHandler extends EventHandler{

	final RegedistActivity2 activity;

	SmsEventHandler(RegedistActivity2 activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void beforeEvent(int event,Object data) {
		super.beforeEvent(event,data);
	}
	
	@Override
	public void onUnregister() {
        super.onUnregister();
	}
	
	@Override
	public void onRegister() {
		super.onRegister();
	}
		
	@Override
	public void afterEvent(int event,int res,Object data) {
		
		Message msg=new Message();
		
		msg.arg1=event;
		msg.arg2=res;
		msg.obj=data;
		
		activity.handler.sendMessage(msg);
		// The message is always sent first. On a failed result the payload is also cast to
		// Throwable here and its stack trace printed.
		if(res!= SMSSDK.RESULT_COMPLETE) {
			Throwable throwable=(Throwable) data;
			throwable.getMessage();
			throwable.printStackTrace();
		}
	}
}
