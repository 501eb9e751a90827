/*
 * An about screen that shows the installed version name and offers a check-update entry. Widget
 * sizes and margins are scaled by AppConfig.scale. The update flow is split across calls: a caller
 * stores the server reply in jsonData, then showUpdateDialog passes it to one reused UpdateDialog.
 * A later permission result either starts that dialog's download or closes the screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;

import org.json.JSONObject;

public class AboutWeActivity extends BaseActivity {
	private TextView titleView;
	private View returnButton;
	private TextView versionText ;
	private TextView checkUpdateText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutwe);
		titleView = (TextView)findViewById(R.id.titleTxt);
		titleView.setText(CopyingApp.getInstance().getString(R.string.tag131));
		returnButton = findViewById(R.id.returnBtn);
		ViewGroup.LayoutParams params = returnButton.getLayoutParams();
		// Pixel sizes scale linearly, so at scale 1.5 the button becomes 210 by 132 pixels.
		params.width = (int)(140.0 * AppConfig.scale);
		params.height = (int)(88.0 * AppConfig.scale);
		returnButton.setOnClickListener(new AboutWeFinishListener(this));
		versionText = (TextView)findViewById(R.id.mynametxt);
		try {
			// If the package lookup fails, the exception is only printed and the text keeps its
			// layout default.
			versionText.setText("X-008 " + getPackageManager().getPackageInfo(CopyingApp.getInstance().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The unit is raw pixels, not sp, so scale 0.5 gives 16 px text.
		versionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(32.0 * AppConfig.scale));
		RelativeLayout.LayoutParams versionParams = (RelativeLayout.LayoutParams)versionText.getLayoutParams();
		versionParams.setMargins(0,(int)(35.0 * AppConfig.scale),0,0);
		checkUpdateText = (TextView)findViewById(R.id.checkupdate);
		RelativeLayout.LayoutParams btParams = (RelativeLayout.LayoutParams)checkUpdateText.getLayoutParams();
		btParams.setMargins(0,0,0,(int)(35.0 * AppConfig.scale));
		checkUpdateText.setClickable(true);
		checkUpdateText.setOnClickListener(new AboutClickListener(this));
	}
	public UpdateDialog dialog;
	public JSONObject jsonData;
	/**
	 * Only one dialog is created per activity and it is reused. jsonData is passed as it stands,
	 * so it must be assigned before this call, or showUpdate gets null.
	 */
	public void showUpdateDialog(){
		if(dialog == null){
			dialog = new UpdateDialog(this);
		}
		dialog.showUpdate(jsonData);
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onResume() {

		super.onResume();
		AppConfig.currentActivity = this;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		handleGrantResults(grantResults);
	}
	public void handleGrantResults(int[] grantResults){
		// Only the first result is read, and 0 is PackageManager.PERMISSION_GRANTED. An empty
		// array or a denial closes the screen. A grant with no dialog created yet does nothing.
		if(grantResults.length > 0 && grantResults[0] == 0){
			if(dialog != null){
				dialog.startDownload();
			}
		}else {
			finish();
		}
	}
}
