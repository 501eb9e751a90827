/*
 * Shows the detail of one complaint and lets the user rate how it was handled. setContentView
 * binds the views, hides the collapsible block and wires the expand toggle.
 * setActivityResultListener loads the detail for the intent's "id" extra, which is 0 when absent,
 * and hands the result to the given callback. onClickSubmit sends the rating and review for that
 * same id. The view fields are set only once setContentView has run, so both network paths rely on
 * it having been called first.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.ComplaintsTask;

public class ComplaintsSuggestionsDetailActivity extends BaseFeedbackActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaints_suggestions_detail;
    }

    View canGoneLayout;
    private TextView changeVisibleText;
    View.OnClickListener toggleListener;
    View evaluateRoot;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        canGoneLayout = findViewById(R.id.canGoneLinearLayout);
        // The block starts collapsed, and the toggle label is set to match right after.
        canGoneLayout.setVisibility(View.GONE);
        changeVisibleText = (TextView) findViewById(R.id.changeVisableText);
        updateToggleText(false);// 程序启动时是个往下箭头
        findViewById(R.id.changeVisable)
                .setOnClickListener(toggleListener = new ToggleDetailClickListener(this));
        processResText = (TextView) findViewById(R.id.textViewProcessRes);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        evaluateEdit = (EditText) findViewById(R.id.editTextEvaluate);
        evaluateRoot = findViewById(R.id.resEvaluateRoot);
    }

    void updateToggleText(boolean up) {
        if (up) {
            changeVisibleText.setText(R.string.toUp);
            changeVisibleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon4_complain_normal), null);
        } else {
            changeVisibleText.setText(R.string.toDown);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon4_complain_highlight);
            changeVisibleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    final void setTopMargin(View view, int topMargin) {
        // The cast requires the view's parent to be a RelativeLayout; with any other parent type
        // it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // Setting the params again is what makes the layout be redone with the new margin.
        view.setLayoutParams(layoutParams);
    }

    /**
     * 用来加载投诉详情
     *
     * @param callback 用来在加载完成后执行一定的界面更新
     */
    @Override
    public void setActivityResultListener(RefreshCallback callback) {
        ComplaintsTask.loadComplaintDetail(getIntent().getIntExtra("id", 0), new ComplaintDetailCallback(this, callback));
    }

    TextView processResText;
    RatingBar ratingBar;
    EditText evaluateEdit;

    public void onClickSubmit(View view) {
        // Scales the bar's progress to 0..5 with integer division; for example, max 10 and
        // progress 7 give 35 / 10 = 3.
        int score = ratingBar.getProgress() * 5 / ratingBar.getMax();
        final String review = evaluateEdit.getText().toString();
        ComplaintsTask.submitWithText(getIntent().getIntExtra("id", 0), score, review, new ComplaintDetailErrorCallback(this));
    }
}
