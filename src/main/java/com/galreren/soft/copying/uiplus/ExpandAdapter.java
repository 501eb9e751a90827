/*
 * Adapter for the old-style expandable list. Groups and their lazily loaded children come from the
 * shared items list set by the activity. Group rows change colour and arrow with their expanded
 * state. Child rows show a key's name, frequency, fit text, edit time, an image loaded with Glide
 * that opens a preview on tap, and a cloud-key badge.
 */
package com.galreren.soft.copying.uiplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.bean.KeyItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Must be set through setItems before the list asks for counts, since getGroupCount reads its
     * size; the same list object as the activity's items.
     */
    List<? extends IExpandData> items;

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Both stay -1 until ChildClickListener records a tap.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public void setSelectedChild(int selectedChild) {
        this.selectedChild = selectedChild;
    }

    public void setSelectedGroup(int selectedGroup) {
        this.selectedGroup = selectedGroup;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children have not been fetched yet has null childs and reports zero rows
        // until a callback fills them in.
        List childs = items.get(groupPosition).getChilds();
        return childs != null ? childs.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when the list offers no recycled view; every branch below
            // sets all styling, so reused views never keep another row's state.
            convertView = LayoutInflater.from(AppConfig.currentActivity).inflate(R.layout.group_item, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        textView.setText(items.get(groupPosition).getName());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

        // Expanded groups get a fixed highlight background, white text and an up arrow; collapsed
        // ones get white background, dark text and a down arrow.
        if (isExpanded) {
            textView.setTextColor(AppConfig.currentActivity.getResources().getColor(R.color.white));
            convertView.setBackgroundColor(0xFFF57206);
            imageView.setImageResource(R.mipmap.details_arrow_up);
        } else {
            textView.setTextColor(0xFF061F3E);
            imageView.setImageResource(R.mipmap.details_arrow_down);
            convertView.setBackgroundColor(AppConfig.currentActivity.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List childs = items.get(groupPosition).getChilds();
        // The cast requires every loaded child to be a KeyItem.
        KeyItem data = (KeyItem) childs.get(childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(AppConfig.currentActivity).inflate(R.layout.item1_yun2, parent, false);
        }
        // Only the last child of a group gets bottom padding of 15 dp converted to pixels, e.g. 30
        // px at density 2.0; other rows are reset to 0 because a recycled view may carry the
        // padding.
        if (childPosition == childs.size() - 1) {
            convertView.setPadding(0, 0, 0, (int) (15 * AppConfig.currentActivity.getResources().getDisplayMetrics().density));
        } else {
            convertView.setPadding(0, 0, 0, 0);
        }
        TextView nameTxt = (TextView) convertView.findViewById(R.id.nameTxt);
        TextView hzTxt = (TextView) convertView.findViewById(R.id.hzTxt);
        TextView saveTxt = (TextView) convertView.findViewById(R.id.saveTxt);
        nameTxt.setText(data.getName());
        hzTxt.setText(data.getFrequency() + "MHz");
        saveTxt.setText(CopyingApp.getInstance().getString(R.string.tag13) + data.getFit());
        TextView timeTxt = (TextView) convertView.findViewById(R.id.timeTxt);
        timeTxt.setText(data.getEditTime());

        ImageView pic = (ImageView) convertView.findViewById(R.id.item1pic);
        // The placeholder is set and any pending Glide load cleared first, so a recycled view does
        // not show the previous row's image while loading.
        pic.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(pic);
        if (data.getPic() != null) {
            // The picture field is a relative path joined to the API base URL with a slash, e.g.
            // "k/1.jpg" becomes baseUrl + "/k/1.jpg".
            String path = ApiUrls.baseUrl + "/" + data.getPic();
            GlideUtil.with(AppConfig.currentActivity).load(path).placeholder(R.drawable.ic_picture_loading).error(R.drawable.ic_picture_loading).into(pic);
            pic.setOnClickListener(new PicClickListener(this, path));
        } else {
            // Replacing the listener keeps a recycled row from previewing another key's picture.
            pic.setOnClickListener(new EmptyClickListener(this));
        }
        bindSmartcardSign(convertView, data);
        return convertView;
    }

    /**
     * Public and static so any row layout holding imageViewSmartcardSign can reuse it; GONE rather
     * than INVISIBLE so the badge takes no space on other keys.
     */
    public static void bindSmartcardSign(View parent, KeyItem data) {
        View imageViewSmartcardSign = parent.findViewById(R.id.imageViewSmartcardSign);
        imageViewSmartcardSign.setVisibility(data.isCloudKey() ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Must return true, or child taps never reach ChildClickListener.
        return true;
    }

}
