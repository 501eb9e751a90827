/*
 * Progress dialog with a title, a bar and a percent label that slides right as progress grows. A
 * dismiss at full progress is delayed through ProgressDismissTask so the finished bar stays
 * visible. showResult passes a message to SoundPlayer, shows it as the title, and leaves the
 * cleanup to ProgressRestoreTask two seconds later.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.manager.SoundPlayer;
import com.galreren.utils.MainHandler;

public class ProgressDialog extends BaseDialog {
    final float baseWidthDp;
    private final ProgressBar progressBar;
    final TextView titleText;
    private final TextView percentText;
    private final float maxLeftMargin;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        baseWidthDp = 157;
        this.setContentView(R.layout.progressdialog);
        titleText = (TextView) this.findViewById(R.id.ttl);
        percentText = (TextView)this.findViewById(R.id.pro);
        progressBar = (ProgressBar) findViewById(R.id.progressBar3);
        // Pixel distance the label can travel: 157 dp times screen density, so 471 px at density
        // 3.
        maxLeftMargin = context.getResources().getDisplayMetrics().density * baseWidthDp;
    }

    public void setTitle(String tt) {
        titleText.setText(tt);
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }

    public int getMax() {
        return progressBar.getMax();
    }

    public void setProgressValue(int value) {
        progressBar.setProgress(value);

        // Max 200 and value 50 give "25%" and a left margin of a quarter of maxLeftMargin.
        percentText.setText((int) (100 * (((float) value) / ((float) progressBar.getMax()))) + "%");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) percentText.getLayoutParams();
        params.leftMargin = (int) (maxLeftMargin * (((float) value) / ((float) progressBar.getMax())));
        percentText.setLayoutParams(params);
    }

    @Override
    public void dismiss() {
        // Only an exactly full bar waits DelayDialog.delayMillis; any other value closes at once.
        if (progressBar.getProgress() == progressBar.getMax()) {
            MainHandler.getInstance().postDelayed(new ProgressDismissTask(this), DelayDialog.delayMillis);
        } else {
            super.dismiss();
        }
    }

    @Override
    public void cancel() {
        // Routing cancel through dismiss gives back-press the same delayed close.
        this.dismiss();
    }

    public void showResult(String msg) {
        SoundPlayer.getInstance().stop();
        SoundPlayer.getInstance().play(msg);
        CharSequence tt = titleText.getText();
        titleText.setText(msg);
        // The old title is captured before being replaced so the restore task can put it back.
        MainHandler.getInstance().postDelayed(new ProgressRestoreTask(this, tt), 2000);
    }

    // Closes the dialog directly, skipping the delayed dismiss at full progress
    void dismissImmediately() {
        super.dismiss();
    }
}
