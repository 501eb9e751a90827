/*
 * Inflates a keydetail_item row of a given pixel width that shows an icon, a header taken from a
 * string resource id, and a literal text line.
 */
package com.galreren.soft.copying.customview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public class KeyDetailFactory {

    public static View[] createKeyDetailViews(Activity activity, int drawableId, int header, String s1, float width) {
        // Index 0 holds the whole row for the caller to add to a parent. Index 1 holds its lower
        // TextView, so the text can be changed later without another lookup.
        View[] ret = new View[2];
        View item = LayoutInflater.from(activity).inflate(R.layout.keydetail_item, null, false);
        // The float width is truncated to whole pixels. The height wraps the content.
        item.setLayoutParams(new ViewGroup.LayoutParams((int) width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView img = item.findViewById(R.id.img);
        img.setImageResource(drawableId);
        TextView tup = item.findViewById(R.id.tup);
        tup.setText(header);
        TextView tdown = (TextView) item.findViewById(R.id.tdown);
        tdown.setText(s1);
        ret[0] = item;
        ret[1] = tdown;
        return ret;
    }

}
