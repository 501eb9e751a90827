/*
 * Shows short toasts. Both showToast overloads use the application context, taking either text or
 * a string resource id. showCustomToast uses the caller's context, inflates toast_tag and centers
 * the toast on screen.
 */
package com.galreren.soft.copying.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class ToastUtil {
	public static void showToast(String text){
		Toast.makeText(CopyingApp.getInstance(), text, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(int resId){
		Toast.makeText(CopyingApp.getInstance(), resId, Toast.LENGTH_SHORT).show();
	}
	
	public static void showCustomToast(Context context, String text) {
		Toast toast = new Toast(context);
		// The root of toast_tag must be a TextView, otherwise this cast throws.
		TextView toastView = (TextView) LayoutInflater.from(context).inflate(R.layout.toast_tag, null, false);
		toastView.setText(text);
		toast.setView(toastView);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
