/*
 * Shows one app-wide loading dialog with either a frame animation or a rotating image. showLoading
 * replaces the static instance and records the animation type; onWindowFocusChanged starts the
 * frame animation for type 1, and DismissHandler later dismisses and clears the instance. Key
 * presses are consumed, so the back key cannot close it.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.galreren.soft.copying.R;

public class LoadingDialog extends BaseDialog {
    // 1: frame animation from the image background, 2: rotating image
    public static int type = 1;
    /**
     * Shared with DismissHandler, which dismisses this dialog and sets the field back to null.
     */
    static LoadingDialog instance;
    static ImageView loadingImage;
    private static Handler handler = new DismissHandler();
    private Animation animation;
    /**
     * Set in setContentView, so dismiss, cancel and show need the layout to have been set first.
     */
    private View loadingView;

    private Context context = null;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        loadingView = (View) this.findViewById(R.id.loadingImageView);
    }

    @Override
    public void dismiss() {
        loadingView.clearAnimation();
        super.dismiss();
    }

    public void cancel() {
        loadingView.clearAnimation();
        super.cancel();
    }

    public void show() {
        if (animation != null) {
            loadingView.startAnimation(animation);
        }
        super.show();
    }

    public static LoadingDialog showLoading(Context context, int type_) {
        if (instance != null) {
            try {
                if (loadingImage != null) {
                    loadingImage.clearAnimation();
                }
                instance = null;
            } catch (Exception ex) {
            }
        }

        instance = new LoadingDialog(context, R.style.LoadingDialog);
        instance.setContentView(R.layout.loadinglayout);

        // type is static, so the most recent showLoading call decides the mode that
        // onWindowFocusChanged uses.
        type = type_;
        if (type == 2) {
            loadingImage = (ImageView) instance.findViewById(R.id.loadingImageView);
            // Type 2 keeps the rotation on the instance so that show() restarts it; the linear
            // interpolator gives a constant speed.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotateani);
            instance.animation = animation;
            animation.setInterpolator(new LinearInterpolator());
            loadingImage.setBackgroundResource(R.drawable.rotatepic);
            loadingImage.startAnimation(animation);
        }

        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        instance.setCanceledOnTouchOutside(false);

        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (instance == null) {
            return;
        }

        // Type 1 needs the loadingImageView background to be an AnimationDrawable; it is started
        // once the window gains focus rather than at creation.
        if (type == 1) {
            ImageView imageView = (ImageView) instance.findViewById(R.id.loadingImageView);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
