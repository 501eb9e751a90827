/*
 * Static helpers that set up a smart-refresh layout with a classic header and footer, end a
 * refresh, and fill or toggle an empty-state view. applyRefreshStyle hands the header half to
 * applyHeader and then deals with the footer itself. Every helper that takes the layout returns
 * early when it is null, and the empty-state text and image are found by fixed ids in the given
 * activity.
 */
package com.kf5.sdk.system.refresh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

public final class RefreshHelper {

    /**
     * Ids of the empty-state text and image; showEmptyView searches the whole activity for them,
     * so the empty layout must be part of that activity's views.
     */
    private static final int emptyTextId = R.id.kf5_empty_text;

    private static final int emptyImageId = R.id.kf5_empty_image;

    public static void applyHeader(@NonNull Context context, j refreshLayout, boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }

        // With refresh on, a new header is built with the title-bar and white color resources and
        // given to the layout; with it off, no header is built and the layout only gets j(false).
        if (isRefresh) {
            ClassicsHeader header = new ClassicsHeader(context);
            header.a(SpinnerStyle.FixedBehind);
            header.d(R.color.kf5_title_bar_bg);
            header.e(R.color.kf5_white);
            refreshLayout.b(header);
        } else {
            refreshLayout.j(false);
        }
    }

    public static void applyRefreshStyle(@NonNull Context context, j refreshLayout, boolean isRefresh, boolean isLoadMore) {
        // The header goes first; applyHeader checks for null itself, so the check below only
        // guards the footer code.
        applyHeader(context, refreshLayout, isRefresh);
        if (refreshLayout == null) {
            return;
        }

        // The footer mirrors the header: built with a white background when load-more is on,
        // otherwise the layout only gets i(false).
        if (isLoadMore) {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setBackgroundResource(R.color.kf5_white);
            footer.a(SpinnerStyle.FixedBehind);
            refreshLayout.b(footer);
        } else {
            refreshLayout.i(false);
        }
    }

    /**
     * A null or empty hint keeps the current text and a null bitmap keeps the current image, so
     * either part can be updated alone; a view not found by its id is skipped.
     */
    public static void showEmptyView(Activity activity, Bitmap resId, String hint) {
        TextView textView = (TextView) RefreshHelper.findViewById(activity, emptyTextId);
        if (null != textView && !TextUtils.isEmpty(hint)) {
            textView.setText(hint);
        }

        ImageView imageView = (ImageView) RefreshHelper.findViewById(activity, emptyImageId);
        if (null != imageView && null != resId) {
            imageView.setImageBitmap(resId);
        }
    }

    public static void setEmptyViewVisibility(List<?> list, @NonNull View emptyView) {
        if (null == list || null == emptyView) {
            return;
        }

        // An empty list shows the view and a non-empty one makes it INVISIBLE rather than GONE, so
        // it keeps its layout space; a null list changes nothing, and setVisibility runs only when
        // the state differs.
        if (list.size() < 1) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView.getVisibility() != View.INVISIBLE) {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void finishRefreshing(j refreshLayout, boolean isSuccess) {
        if (null == refreshLayout) {
            return;
        }

        // k() runs whatever the outcome; the flag only chooses between the j() and g(false) pair
        // for success and i() for failure.
        refreshLayout.k();
        if (isSuccess) {
            refreshLayout.j();
            refreshLayout.g(false);
        } else {
            refreshLayout.i();
        }
    }

    private static View findViewById(@NonNull Activity activity, @IdRes int id) {
        return activity.findViewById(id);
    }
}
