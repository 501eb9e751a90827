package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.SearchTask;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.MainHandler;

import java.io.IOException;

/**
 * Camera preview screen that autofocuses in a loop and sends scan results through SearchTask.
 */
public class TextScanActivity extends BaseActivity {
    private SurfaceView surfaceView;
    Camera camera;
    private Runnable autoFocusTask;
    /**
     * Defaults to 5000 ms and is not read within this class.
     */
    long focusIntervalMs = 5000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_scan);
        surfaceView = (SurfaceView) findViewById(R.id.vv);
        surfaceView.getHolder().addCallback(new ScanSurfaceCallback(this));
    }

    final void requestAutoFocus() {
        // While camera is null, focus requests do nothing.
        if (camera != null) {
            camera.autoFocus(new TextScanFocusCallback(this));
        }
    }

    void handleResult(Object result) {
        SearchTask.sendRequest(result, new ScanSuccessCallback(this));
    }

    final void openCamera() {
        new OpenCameraTask(this).execute(new Void[0]);
    }

    final void startAutoFocusLoop() {
        // Posted with no delay. The reference is kept so that onDestroy can remove it from the
        // handler.
        MainHandler.getInstance().postDelayed(this.autoFocusTask = new ScanLoopTask(this), 0);
    }

    void startPreview(Camera camera) {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            // Rotates the preview by 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Auto focus mode is set so that later autoFocus requests apply.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            camera.startPreview();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        if (camera != null) {
            camera.release();
        }
        if (autoFocusTask != null) {
            MainHandler.getInstance().removeCallbacks(autoFocusTask);
        }
        super.onDestroy();
    }


}
