/*
 * Shows comparison rows given as String arrays. Entries 0 to 2 are texts, and entry 3 is parsed as
 * an integer drawable id that also serves as the FlipTask mode. A row array with exactly five
 * entries starts a FlipTask after one second, which then keeps reposting itself. Each task is
 * stored in the static pendingTasks and as the tag of text2, so rebinding a view cancels its old
 * task. cancelAll stops the tasks of every instance at once.
 */
package com.galreren.soft.copying.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

public class CompareAdapter extends BaseAdapter {


    /**
     * Static, so cancelAll reaches tasks posted by any adapter instance. Because FlipTask reposts
     * the same object, removing the stored reference still stops the loop.
     */
    static List<Runnable> pendingTasks = new ArrayList<>();
    List<String[]> rows;
    FragmentActivity activity;

    public CompareAdapter(List<String[]> rows, FragmentActivity activity) {
        this.rows = rows;
        this.activity = activity;
    }

    public List<String[]> getRows() {
        return rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.compare_item, parent, false);
        }
        ImageView img = convertView.findViewById(R.id.img);
        TextView text1 = convertView.findViewById(R.id.textView0);
        TextView text2 = convertView.findViewById(R.id.textView1);
        TextView text3 = convertView.findViewById(R.id.textView2);

        String[] s = rows.get(position);
        text1.setText(s[0]);
        text2.setText(s[1]);
        text3.setText(s[2]);
        // s[3] must parse as an integer; Integer.valueOf throws NumberFormatException otherwise.
        img.setImageResource(Integer.valueOf(s[3]));

        // stop the task still attached to a recycled view
        {
            // The tag on text2 is the only link from a recycled view to its task. Removing the
            // callback and the list entry first leaves at most one running task per row view.
            Runnable r = (Runnable) text2.getTag();
            if (r != null) {
                MainHandler.getInstance().removeCallbacks(r);
                pendingTasks.remove(r);
                text2.setTag(null);

            }
        }
        // Only the array length decides blinking; the fifth entry's content is not read here.
        if (s.length == 5) {

            Runnable r = new FlipTask(this, Integer.valueOf(s[3]), s, text2, text3);
            MainHandler.getInstance().postDelayed(r, 1000L);

            pendingTasks.add(r);


            text2.setTag(r);
        }
        return convertView;
    }

    /**
     * Removes every recorded runnable from the main handler and then empties the list, so tasks
     * posted before this call stop repainting.
     */
    public static void cancelAll() {
        try {
            for (Runnable r : pendingTasks) {
                MainHandler.getInstance().removeCallbacks(r);
            }
            pendingTasks.clear();
        } catch (Exception e) {

        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
