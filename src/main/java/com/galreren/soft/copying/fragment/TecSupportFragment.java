package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.galreren.soft.copying.uilayer.WebActivity;
import com.galreren.utils.ApiUrls;

/**
 * Technical support: opens the support page in WebActivity.
 */
public class TecSupportFragment extends Fragment {
    /**
     * The page WebActivity shows when it gets no "url" extra.
     */
    public static String supportUrl = ApiUrls.supportUrl;

    /**
     * An empty url opens the support page.
     */
    void onSupportClick(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        if (url.length() > 0) {
            intent.putExtra("url", url);
        }
        startActivity(intent);
    }
}
