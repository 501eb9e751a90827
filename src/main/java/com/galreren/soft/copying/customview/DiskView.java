/*
 * Draws two semicircular gauges, an outer yellow one for firstCount and an inner red one for
 * secondCount, plus a two-line legend to their right. onSizeChanged stores the size that every
 * drawing step depends on.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class DiskView extends View {
    public DiskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    private int width,height;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
    }

    private int firstCount=0,secondCount=0;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

       drawGauge(canvas,Color.WHITE,0.8f,Color.YELLOW,firstCount);
       drawGauge(canvas,Color.WHITE,0.6f,Color.RED,secondCount);

        String tag=CopyingApp.getInstance().getString(R.string.tag47);
        Paint paint1=new Paint();
        paint1.setAntiAlias(true);
        paint1.setTextSize(20);
        paint1.setColor(Color.WHITE);
        // The legend starts one outer radius (0.8 of height) right of center, where the outer arc
        // ends. Its colored dash is shifted by tag.length()*27 pixels.
        canvas.drawText(tag,width/2+0.8f*height,30, paint1);
        paint1.setColor(Color.YELLOW);
        canvas.drawText("—",width/2+0.8f*height+tag.length()*27,30, paint1);
        tag=CopyingApp.getInstance().getString(R.string.tag48);
        paint1.setColor(Color.WHITE);
        canvas.drawText(tag,width/2+0.8f*height,70, paint1);
        paint1.setColor(Color.RED);
        canvas.drawText("—",width/2+0.8f*height+tag.length()*27,70, paint1);

    }
    void drawGauge(Canvas canvas,int color1,float scale,int color2,int val){
        Paint  paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color1);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        // Bounding box of a circle centered at (width/2, height) with radius scale*height, so only
        // its upper half is visible. For example, height 100 and scale 0.8 give a left edge at
        // width/2-80 and a top at 20.
        RectF oval3 = new RectF(width/2-height+height*(1-scale),height*(1-scale),width/2+height-height*(1-scale),height*2-(1-scale)*height);
        canvas.drawArc(oval3, 180,180, false, paint);

        paint.setStrokeWidth(6);
        paint.setColor(color2);

        // Uses the smallest of 10, 50, 100, 500 or 1000 that holds val, or val itself above 1000.
        // For example, val 30 gives max 50 and a 108-degree sweep.
        int max=1000;
        if(val<=10)max=10;
        else if(val<=50)max=50;
        else if(val<=100)max=100;
        else if(val<=500)max=500;
        else if(val>1000)max=val;

        int hcd=val*180/max;
        canvas.drawArc(oval3, 180, hcd, false, paint);

        Paint  paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(color2);
        paint2.setTextSize(27);

        double x,y;
        // Places the value label at the arc's end point, with the angle measured from the left
        // end. hcd 0 puts it at (width/2 - radius, height).
        y=(height-height*scale*Math.sin(hcd*3.14/180));
        x=(width/2-height*scale*Math.cos(hcd*3.14/180));
        canvas.drawText(""+val,(float)x,(float) y, paint2);
    }
}
