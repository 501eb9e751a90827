/*
 * Draws a string of digits as a stepped waveform of line segments, with each digit printed under
 * its bit. setData supplies the text and its Data, onSizeChanged records the view size, and onDraw
 * sets the low level, text height and a default unitCount before calling buildPoints. buildPoints
 * may override unitCount for some type indexes, derives unitWidth, and fills both the point array
 * and xPositions. Canvas.drawLines then uses the point array, and the label loop uses xPositions.
 * The high level is always y=8, and the low level is derived from the view height.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.galreren.soft.copying.bean_2.OnceData.Data;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.utils.ErrorReporter;

import java.nio.FloatBuffer;

public class CodeView extends View {
    private String text;
    private Data data;
    private Paint paint;
    private int viewHeight, viewWidth;
    /**
     * padding is the left and right margin. unitWidth is the width of one horizontal step.
     * lowLevel is the y of the low level, which onDraw sets before any points are built.
     */
    private float padding, unitWidth, lowLevel;
    /**
     * points holds x,y pairs, where every four floats form one segment for drawLines. xPositions
     * holds the left x of each character's bit.
     */
    private float[] points, xPositions;
    private int unitCount, textHeight;
    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = 25;
        paint = new Paint();
        paint.setColor(0xffffffff);
    }

    public void setData(String text, Data data) {
        this.text = text;
        this.data = data;
    }

    /**
     * Builds the segment array for the current text, and also sets unitWidth and xPositions as
     * side effects that onDraw's label loop relies on. The type index selects a layout. Indexes 4,
     * 6 and 11 add a lead-in or a middle segment and use a fixed 3 units per bit. The other listed
     * indexes use 3 units per bit with no extra segment. Any other index keeps the per-bit width
     * that onDraw chose.
     */
    float[] buildPoints() {
        String text = CodeView.this.text;
        // 56 floats per character cover the largest single bit, which is 32 floats in the six-unit
        // case, plus the 16-float segment from putSegment.
        FloatBuffer buffer = FloatBuffer.allocate(text.length() * 56);
        boolean flag=false;
        int y = -1;
        try {
            // If the type lookup throws NullPointerException, y stays -1, so the default branch
            // keeps onDraw's unitCount.
            y = DataFormatter.getTypeIndex(data.getType());
        } catch (NullPointerException e) {

        }
        float c=0,x=padding;
        switch (y) {
            case 4:
                unitCount =  text.length() * 3;
                unitCount+=20;
                // c is the width of the 20-unit lead-in. For example, with viewWidth 650 and 10
                // digits, unitCount is 50 and c=600*20/50=240. The lead-in stays high up to
                // 25+180=205 and is low up to 265, where the first bit starts.
                c=(viewWidth-2*padding)*20/unitCount;
                x = padding + c;
                putSegment(padding, buffer, c, x, 0.75f);
                flag=true;
                break;
            case 6:
                unitCount = text.length() * 3;
                unitCount += 18;
                c=(viewWidth-2*padding)*18/unitCount;
                x = padding +c;
                putSegment(padding, buffer, c, x, 0.8333333f);
                flag=true;
                break;
            case 11:
                unitCount = text.length() * 3;
                unitCount += 30;
                float ww=viewWidth-2*padding,
                        wc=(viewWidth-2*padding)* 30 / unitCount;
                c = wc;
                float start = padding + (ww-wc)/2;
                // A ratio of 0 makes the segment a falling edge at start followed by a low line of
                // width wc, so nothing is drawn high.
                putSegment(start, buffer,wc, start+wc, 0f);
                flag=true;
                break;
            case 0:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
                unitCount = 3 * text.length();
                flag=true;
                break;
            default:
                break;
        }

        // The usable width is shared equally among unitCount steps. For example, 600 pixels over
        // 60 units gives unitWidth=10.
        unitWidth = (viewWidth - 2 * padding) / unitCount;

        xPositions = new float[text.length()];

        // Without a matching type index, unitCount from onDraw is 1, 2, 3 or 6 times the length,
        // so this division recovers that factor.
        int unitsPerBit = flag ? 3 : unitCount / text.length();


        for (int i = 0; i < text.length(); i++) {
            xPositions[i] = x + unitWidth * i * unitsPerBit;
            if (y == 11) {
                // the second half is shifted past the centered gap
                if (i >= text.length() / 2) {
                    // In the example above, digit 5 moves from 25+150 to 25+300+150=475, which is
                    // the end of the middle segment. The first half ends exactly at start=175.
                    xPositions[i] = padding + c + unitWidth * i * unitsPerBit;
                }
            }
            // These layouts start every bit with an edge. A '1' is high for 2 units and low for 1,
            // and a '0' is high for 1 unit and low for 2. Any other character draws nothing but
            // still takes up its slot.
            if (flag) {
                if ("1".equals(text.substring(i, i + 1))) {
                    drawOneBit(i, 0, buffer);
                } else if ("0".equals(text.substring(i, i + 1))) {
                    drawZeroBit(i, 0, buffer);
                }
                continue;
            }





            if (unitsPerBit != 1) {
                if ("1".equals(text.substring(i, i + 1))) {
                    // With 3 units, a '1' is high for 1 unit, falls, and is low for 2 units.
                    if (unitsPerBit == 3) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j == 0) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            } else if (j == 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            } else if (j == 2) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            }
                        }
                    } else if (unitsPerBit == 6) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j == 0) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            } else if (j == 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            } else {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            }
                        }
                    } else if (unitsPerBit == 2) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j == 0) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            } else if (j == 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            }
                        }
                    }
                } else {
                    // With 3 units, a '0' is high for 2 units and low for 1.
                    if (unitsPerBit == 3) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j <= 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            } else if (j == 2) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            }
                        }
                    } else if (unitsPerBit == 6) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j <= 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            } else if (j == 2) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            } else {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            }
                        }
                    } else if (unitsPerBit == 2) {
                        for (int j = 0; j < unitsPerBit; j++) {
                            if (j == 0) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), lowLevel});
                            } else if (j == 1) {
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, lowLevel});
                                buffer.put(new float[]{xPositions[i] + unitWidth * j, 10 - 2f});
                                buffer.put(new float[]{xPositions[i] + unitWidth * (j + 1), 10 - 2f});
                            }
                        }
                    }
                }
                // For 3 and 6 units every bit ends low and the next bit starts high, so a vertical
                // edge is drawn at the boundary.
                if (unitsPerBit != 2) {
                    buffer.put(new float[]{xPositions[i] + unitWidth * unitsPerBit, 10 - 2f});
                    buffer.put(new float[]{xPositions[i] + unitWidth * unitsPerBit / 1, lowLevel});
                } else {
                    // equal neighbouring bits need an edge at the bit boundary
                    if (i > 0 && text.substring(i, i + 1).equals(text.substring(i - 1, i))) {
                        buffer.put(new float[]{xPositions[i], 10 - 2f});
                        buffer.put(new float[]{xPositions[i], lowLevel});
                    }
                }


            } else {
                float q = "1".equals(text.substring(i, i + 1)) ? 10 - 2 : lowLevel;
                if (i >= 1) {
                    // A vertical edge is added only where the level changes from the previous bit.
                    if (!text.substring(i, i + 1).equals(text.substring(i - 1, i))) {
                        buffer.put(xPositions[i]);
                        buffer.put(10 - 2);
                        buffer.put(xPositions[i]);
                        buffer.put(lowLevel);
                    }
                }

                buffer.put(xPositions[i]);
                buffer.put((float) q);
                buffer.put(xPositions[i] + unitWidth);
                buffer.put((float) q);




            }
        }

        // The whole backing array is returned, and any capacity left unfilled stays zero.
        return buffer.array();
    }

    /**
     * Draws a falling edge at origin, a high line of width variable*ratio, a falling edge, and
     * then a low line up to end.
     */
    void putSegment(float origin, FloatBuffer buffer, float variable, float end, float ratio) {
        buffer.put(new float[]{origin, 10 - 2});
        buffer.put(new float[]{origin, lowLevel});
        buffer.put(new float[]{origin, 10 - 2});
        buffer.put(new float[]{origin + variable * ratio, 10 - 2});
        buffer.put(new float[]{origin + variable * ratio, 10 - 2});
        buffer.put(new float[]{origin + variable * ratio, lowLevel});
        buffer.put(new float[]{origin + variable * ratio, lowLevel});
        buffer.put(new float[]{end, lowLevel});
    }

    /**
     * Draws an edge at the bit start, a high line for 2 units, a fall, and a low line for 1 unit.
     */
    void drawOneBit(int i, int x, FloatBuffer buffer) {
        buffer.put(new float[]{xPositions[i] + unitWidth * x, 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * x, lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * x, 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 2), 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 2), 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 2), lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 2), lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 3), lowLevel});
    }

    /**
     * Draws an edge at the bit start, a high line for 1 unit, a fall, and a low line up to 3
     * units.
     */
    void drawZeroBit(int i, int x, FloatBuffer buffer) {
        buffer.put(new float[]{xPositions[i] + unitWidth * x, 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * x, lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * x, 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 1), 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 1), 10 - 2f});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 1), lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 1), lowLevel});
        buffer.put(new float[]{xPositions[i] + unitWidth * (x + 3), lowLevel});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (text != null) {
                // A missing type limits the text to its first 80 characters. Because this assigns
                // the field, the shortened text persists.
                if (data.getType() == null) {
                    text = text.substring(0, 80);
                }

                // By default each character is one unit wide. Type "01000000" widens this to 2, 6
                // or 3 units, depending on whether getCodetype or getWidth contains "1".
                unitCount = text.length();
                if ("01000000".equals(data.getType())) {
                    boolean isJiaoZhun = data.getCodetype().contains("1");
                    if (isJiaoZhun) {
                        unitCount = text.length() * 2;
                    } else {
                        boolean isGuangDu2 = data.getWidth().contains("1");
                        if (isGuangDu2) {
                            unitCount = text.length() * 6;
                        } else {
                            unitCount = text.length() * 3;
                        }
                    }

                }

                paint.setTextSize(30f);
                Rect rect = new Rect();
                paint.getTextBounds("1", 0, 1, rect);
                textHeight = rect.height();
                // The low level sits 16 pixels above the middle, so a 200-pixel view puts it at
                // y=84, while high is fixed at y=8.
                lowLevel = viewHeight / 2 - 16f;

                // Empty text has to stop here, because buildPoints would otherwise divide
                // unitCount by a length of zero.
                if (text == null || text.length() == 0) return;


                points = buildPoints();
                canvas.drawLines(points, paint);
                // The label baseline uses integer arithmetic. For example, a height of 200 and
                // textHeight 22 give 150+11=161.
                float v = viewHeight * 3 / 4 + textHeight / 2;
                for (int i = 0; i < text.length(); i++) {
                    // Each label is left-aligned at the start of its bit.
                    canvas.drawText("" + text.substring(i, i + 1), xPositions[i], v, paint);
                }

            }
        }catch (Exception e){
            // Any failure while building or drawing is reported, and the remaining drawing for
            // that frame is skipped.
            ErrorReporter.report(e);
        }
    }

}
