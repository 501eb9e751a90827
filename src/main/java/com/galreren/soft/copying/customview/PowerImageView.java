/*
 * Image view that chooses one of two drawables by the sign of a power value and paints a
 * horizontal bar, under the image, whose length follows that value's size.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galreren.soft.copying.R;

public class PowerImageView  extends ImageView{
    public PowerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    private int power;
    public void setPower(int power){
        this.power=power;
        if(power<0)setImageResource(R.drawable.home_nav_1_2);
        else setImageResource(R.drawable.home_nav_1_1);
        this.invalidate();
    }
    private int viewWidth;
    private int viewHeight;
    int color=Color.WHITE;
    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        if(power<0){
            paint.setColor (color);
            power=-power;
        }else {
            paint.setColor(color);
        }
        if(power<=20)
            paint.setColor(Color.RED);
        // The bar runs from 25/180 to (25 + 1.15*power)/180 of the width, in the middle third of
        // the height; power 100 ends at 140/180.
        canvas.drawRect(25f*viewWidth/180f,viewHeight/3f,(25+115f*power/100f)*viewWidth/180f,viewHeight*2/3f,paint);          //你所画图形的代码
        super.onDraw(canvas);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

}
