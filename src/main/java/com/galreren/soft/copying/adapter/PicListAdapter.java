/*
 * Shows each chosen path as an icon, plus a trailing blinking slot while fewer than four are
 * chosen. Each icon is found by matching its path against PresetDialog.DEFAULT_VALUES. Tapping an
 * icon removes that entry through RemoveClickListener, which shrinks paths and redraws.
 */
package com.galreren.soft.copying.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PresetDialog;

import java.util.List;

public class PicListAdapter extends BaseAdapter {
    List<String> paths;
    private AnimationDrawable frameAnim;

    public PicListAdapter(List<String> paths) {
        this.paths = paths;
    }
    @Override
    public int getCount() {
        // 加一个(+)
        if (paths.size() < 4) {
            // With 2 paths the grid has 3 cells, the last being the blinking slot; at 4 or more no
            // slot is added.
            return paths.size() + 1;
        } else
            return paths.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View root = convertView;
        if (convertView == null) {
            root = View.inflate(CopyingApp.getInstance(), R.layout.item_btns_d, null);
        }
        ImageView imageView = (ImageView) root.findViewById(R.id.imageView12);
        // 如果position小于path的size就显示对应的图标
        if (position < this.paths.size()) {
            String path = (String) this.paths.get(position);
            int i = 0;
            // Finds the path's index among the first four DEFAULT_VALUES. If none matches, the
            // loop ends with i at 4, so ICONS[4] is used.
            for (; i < 4; i++) {
                if (path.equals(PresetDialog.DEFAULT_VALUES[i])) {
                    break;
                }
            }
            imageView.setImageResource(PresetDialog.ICONS[i]);
            root.setOnClickListener(new RemoveClickListener(this, position));
        } else {
            // 显示闪烁动画
            root.setOnClickListener(null);
            // The slot cell is made unclickable and its listener cleared, since a recycled view
            // may still carry a RemoveClickListener.
            root.setClickable(false);
            // A new two-frame animation that switches every 300 ms is built each time the slot is
            // drawn and repeats until replaced.
            frameAnim = new AnimationDrawable();
            frameAnim.addFrame(CopyingApp.getInstance().getResources().getDrawable(
                    R.drawable.boxf_), 300);
            frameAnim.addFrame(CopyingApp.getInstance().getResources().getDrawable(
                    R.drawable.alp), 300);
            frameAnim.setOneShot(false);
            imageView.setImageDrawable(frameAnim);
            frameAnim.start();
        }
        return root;
    }
}
