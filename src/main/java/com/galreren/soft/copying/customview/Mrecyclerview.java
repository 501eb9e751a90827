/*
 * RecyclerView that configures itself with a vlayout VirtualLayoutManager and a DelegateAdapter
 * holding one ImageAdapter built from this view. imageResource and clickListener are package
 * fields, set through setImageResource and setL.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.galreren.soft.copying.R;

public class Mrecyclerview extends RecyclerView {
    int imageResource= R.drawable._shopcar2;
    View.OnClickListener clickListener;
    public Mrecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
         VirtualLayoutManager manager=new VirtualLayoutManager(context);
        setLayoutManager(manager);
        DelegateAdapter delegateAdapter=new DelegateAdapter(manager,false);
        delegateAdapter.addAdapter(new ImageAdapter(this,context));
        this.setAdapter(delegateAdapter);
    }

    public void setImageResource(int res){
        this.imageResource=res;
    }
    public void setL(View.OnClickListener l){
        clickListener=l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onTouchEvent(e);
        return false;
    }
}
