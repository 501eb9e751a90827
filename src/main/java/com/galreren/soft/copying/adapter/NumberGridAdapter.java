/*
 * Drives an eight-cell grid for positions 1 to 8. Each cell holds a state shown as "0", "1" or "F"
 * and a mark drawn as a line, a point or nothing. Each cell's three buttons write into the shared
 * states and marks arrays through ConfirmClickListener, CancelClickListener and
 * ResetClickListener, then call notifyDataSetChanged so getView redraws labels, indicators and
 * icons from the arrays. states is null until reset runs, so reset is needed before the grid is
 * first drawn.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * GridView的每个Item的Adapter
 */
public class NumberGridAdapter extends BaseAdapter {
    /* 状态:
     0 显示"0"
     默认值(重显时2, 否则3) 显示"F"
     其他 显示"1"
    */
    int[] states;
    // 线的入场动画
    private Animation showAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
    // 点的入场动画
    private Animation hideAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
    // 记录每个号码的标记 1线 0无 -1点
    int[] marks = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Chooses which state value means the default "F": 2 when true, 3 when false. The cell
     * listeners use the same choice.
     */
    boolean alternate;// 切换

    /**
     * @param alternate 是否重显状态切换
     */
    public NumberGridAdapter(boolean alternate) {
        // Both animations grow from nothing to full size around the top centre of the view over
        // 300 ms.
        showAnim.setDuration(300);
        hideAnim.setDuration(300);
        this.alternate = alternate;
    }

    /**
     * @return 8个冠字号的标记 1线 0无 -1点
     */
    public int[] getMarks() {
        return this.marks;
    }

    /**
     * @return 状态数组 value = 0,1,2,3
     */
    public int[] getStates() {
        return this.states;
    }

    /**
     * Puts every cell in the default state and clears all marks. The arrays are replaced, so
     * arrays obtained earlier from getStates or getMarks no longer follow the grid.
     */
    public void reset() {
        if (alternate) {
            // 重显状态
            states = new int[]{2, 2, 2, 2, 2, 2, 2, 2};
        } else {
            states = new int[]{3, 3, 3, 3, 3, 3, 3, 3};
        }
        marks = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
        notifyDataSetChanged();
    }

    /**
     * With alternate true: 0→"0", 2→"F", and 1 and 3→"1". With alternate false: 0→"0", 3→"F", and
     * 1 and 2→"1".
     */
    String stateLabel(int value) {
        if (value == 0) {
            return "0";
        } else if (value == (alternate ? 2 : 3)) {
            return "F";
        } else {
            return "1";
        }
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * @param i 位置
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(CopyingApp.getInstance(), R.layout.item_data, null);
        }
        ((TextView) view.findViewById(R.id.textView)).setText(1 + i + "");//冠字号标签
        TextView textView = (TextView) view.findViewById(R.id.textView_);//冠字状态

        int mark = marks[i];
        View lineView = view.findViewById(R.id.mLINE);
        View _view = view.findViewById(R.id._view);
        textView.setText(stateLabel(states[i]));//冠字号状态
        View btn0 = view.findViewById(R.id.bt1);
        // New listeners are bound on each draw, so a recycled view always acts on its current
        // position i.
        btn0.setOnClickListener(new ConfirmClickListener(this, i));
        View btn1 = view.findViewById(R.id.bt2);
        btn1.setOnClickListener(new CancelClickListener(this, i));
        View btn2 = view.findViewById(R.id.bt3);
        btn2.setOnClickListener(new ResetClickListener(this, i));
        // A positive mark shows the line, a negative one the point, and zero shows neither. Every
        // redraw starts the animation again on marked cells.
        boolean isLine = mark > 0; // 线
        lineView.setVisibility(isLine ? View.VISIBLE : View.INVISIBLE);
        if (isLine) {
            lineView.startAnimation(showAnim);
        }
        boolean isPoint = mark < 0; // 点
        _view.setVisibility(isPoint ? View.VISIBLE : View.INVISIBLE);
        if (isPoint) {
            _view.startAnimation(hideAnim);
        }
        // Button icons follow the mark: the confirm button highlights for a line, the reset button
        // for a point, and the cancel button picks one of three icons for line, point or none.
        btn0.setBackgroundDrawable(CopyingApp.getInstance().getResources().getDrawable(isLine ? R.mipmap.icon_5 : R.mipmap.icon_4));
        btn2.setBackgroundDrawable(CopyingApp.getInstance().getResources().getDrawable(isPoint ? R.mipmap.icon_6 : R.mipmap.icon_4));
        btn1.setBackgroundDrawable(CopyingApp.getInstance().getResources().getDrawable(isLine ? R.mipmap.icon_3 : (isPoint ? R.mipmap.icon_2 : R.mipmap.icon_1)));

        return view;
    }
}
