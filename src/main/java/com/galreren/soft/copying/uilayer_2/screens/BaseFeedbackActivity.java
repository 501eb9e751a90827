/*
 * Base for feedback detail screens that show text fields and a grid of pictures. After
 * BaseRefreshActivity sets the layout, onCreate collects the text views into FeedbackViews, finds
 * the grid and starts the first load with no refresh callback. Subclasses implement the load and
 * pass the pictures to showPics.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Pic;
import com.galreren.soft.copying.customview.ProgressCustomView;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

import java.util.List;

public abstract class BaseFeedbackActivity extends BaseRefreshActivity {

    protected FeedbackViews feedbackViews;
    protected GridLayout gridLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.feedbackViews = new FeedbackViews(this);
        this.gridLayout = findViewById(R.id.picGridLayout);

        // Runs after the views are found, so the loading code can already use feedbackViews and
        // gridLayout.
        setActivityResultListener((RefreshCallback) null);

    }

    protected void showPics(List<Pic> pics) {

        // Clears earlier thumbnails so a refresh replaces the grid instead of adding to it; an
        // empty list leaves the grid empty.
        gridLayout.removeAllViews();

        for (Pic pic : pics) {

            ImageView imageView = (ImageView) LayoutInflater.from(
                    this).inflate(
                    R.layout.just_imageview_list_item, gridLayout, false
            );

            // The URL is built from the picture's thumb path. The image loads as a bitmap with the
            // default Glide options plus a transformation, and BitmapLoadListener gets the result
            // for this ImageView.
            Glide.with(this).asBitmap()
                    .load(ApiUrls.buildUrl(pic.getThumb()))
                    .apply(
                            GlideOptions.applyDefaults(
                    com.bumptech.glide.request.RequestOptions.bitmapTransform(
                            new jp.wasabeef.glide.transformations.b()
                    )
                            ))
                    .listener(
                    new BitmapLoadListener(this, imageView)
            ).into(imageView);


            imageView.setOnClickListener(new PicClickListener(this, pic));

            // square cells: screen width minus three margins, split over the columns
            int sizeUnlimited = getResources()
                    .getDisplayMetrics().widthPixels
                    - getResources().getDimensionPixelSize(R.dimen.dp15) * 3;
            // Example: a 1080 px wide screen with dp15 at 45 px gives 1080 - 135 = 945, and three
            // columns give 315 px cells. Integer division drops any remainder.
            int size = sizeUnlimited / gridLayout.getColumnCount();

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = size;
            params.height = size;
            imageView.setLayoutParams(params);

            gridLayout.addView(imageView);
        }

    }

    class FeedbackViews {
        ProgressCustomView progressView;

        TextView brandText;
        TextView carTypeText;
        TextView yearText;
        TextView phoneText;
        TextView matchMethodText;

        /**
         * Has to be built after the layout is set, because it looks the views up in the owner.
         */
        public FeedbackViews(Activity owner) {
            this.progressView = (ProgressCustomView) owner.findViewById(R.id.progressCustomView);

            this.brandText = owner.findViewById(R.id.textViewKey_brand);
            this.carTypeText = owner.findViewById(R.id.textViewCar_type);
            this.yearText = owner.findViewById(R.id.textViewYear);
            this.phoneText = owner.findViewById(R.id.textViewPhone);
            this.matchMethodText = owner.findViewById(R.id.textViewMatchMethod);
        }


    }
}
