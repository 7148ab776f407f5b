/*
 * Draws the x axis of the range bar chart: grid lines, the axis line and labels, placed at the
 * values held in the axis' k array after they are turned into pixel x by transformer d. G turns
 * the content rectangle's left and right edges into a value range and hands it to H. H passes the
 * range to the superclass and then calls I, which measures label text and stores a rounded size in
 * the axis' D. N picks the label rows from the axis' E code and calls R twice when labels go on
 * both sides, with the top row taking alternate labels from a LabelValueFormatter. The clip
 * rectangle, line path, grid buffer and point buffer are fields reused across draw calls.
 */
package chart.rangebar;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.r0_2;

import com.github.mikephil.charting.renderer.XAxisRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import kotlin.math.MathKt;

public final class RangeBarAxisRenderer extends XAxisRenderer {

    public RectF clipBuffer;
    public Path linePath;
    public float[] gridPositions;
    public float[] pointBuffer;

    /**
     * Converts the content rectangle's top-left and top-right pixels through transformer d and
     * uses their x parts as the new min and max, so the range matches what is on screen; both
     * points go back to their pool afterwards. When the rectangle is 10 px wide or less, or the
     * handler's b() is true, the given min and max pass through unchanged.
     */
    @Override
    public final void G(float min, float max) {
        float minimum = min;
        float maximum = max;
        if(((ViewPortHandler)b).b.width() > (10.0F) && !((ViewPortHandler)b).b()) {
            RectF ref1 = ((ViewPortHandler)b).b;
            float p1x = ref1.left;
            float p1y = ref1.top;
            Transformer trans = d;
            MPPointD p1 = trans.b(p1x, p1y);
            RectF ref2 = ((ViewPortHandler)b).b;
            float p2x = ref2.right;
            float p2y = ref2.top;
            MPPointD p2 = trans.b(p2x, p2y);
            minimum = (float)p1.b;
            maximum = (float)p2.b;
            MPPointD.c(p1);
            MPPointD.c(p2);
        }
        H(minimum, maximum);
    }

    @Override
    public final void H(float min, float max) {
        super.H(min, max);
        I();
    }

    /**
     * Sets paint f to the axis' text size with no typeface, measures the text from d() and the
     * string "Q" through g7.g_2, and stores the rounded c of the resulting size in the axis' D,
     * which N adds to the offset of labels drawn inside the content area. Both FSize objects are
     * handed back to the pool at the end, so neither may be kept after this call.
     */
    @Override
    public final void I() {
        XAxis xAxis = h;
        String labelText = xAxis.d();
        f.setTypeface(null);
        f.setTextSize(xAxis.d);
        FSize labelSize = g7.g_2.b(f, labelText);
        float labelWidth = labelSize.b;
        float labelHeight = g7.g_2.a(f, "Q");
        FSize rotatedSize = g7.g_2.e(labelWidth, labelHeight);
        Math.round(labelWidth);
        Math.round(labelHeight);
        Math.round(rotatedSize.b);
        xAxis.D = Math.round(rotatedSize.c);
        FSize.d.c(rotatedSize);
        FSize.d.c(labelSize);
    }

    /**
     * Draws one vertical grid line at pixel x from the bottom of the content rectangle to its top,
     * then resets the shared path so the next call starts from an empty path.
     */
    @Override
    public final void J(Canvas c, float x, Path path) {
        path.moveTo(x, ((ViewPortHandler)b).b.bottom);
        path.lineTo(x, ((ViewPortHandler)b).b.top);
        c.drawPath(path, e);
        path.reset();
    }

    @Override
    public final void K(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        g7.g_2.d(c, formattedLabel, x, y, f, anchor);
    }

    /**
     * Returns the shared clipBuffer, set to the content rectangle and widened on both sides by the
     * axis' h, so lines lying exactly on the left or right edge are not cut away. Every call
     * returns the same object, so a caller must use it before M runs again.
     */
    @Override
    public final RectF M() {
        RectF clip = clipBuffer;
        clip.set(((ViewPortHandler)b).b);
        clip.inset(-c.h, (0.0F));
        return clip;
    }

    /**
     * Anchor y 1 is used for rows above a reference edge and 0 for rows below it, with x 0.5
     * throughout. E 1 draws above the top edge, 4 below the top edge by yOffset plus D, 2 below
     * the bottom edge, and 5 above the bottom edge by yOffset plus D; any other code draws both
     * outer rows through R. With yOffset 5, D 12 and the top edge at 40, code 4 puts the row at y
     * 57.
     */
    @Override
    public final void N(Canvas c) {
        XAxis xAxis = h;
        if(xAxis.a && xAxis.s) {
            float yOffset = xAxis.c;
            f.setTypeface(null);
            f.setTextSize(xAxis.d);
            f.setColor(xAxis.e);
            MPPointF position = MPPointF.b(0.0F, 0.0F);
            int xLabelPosition = xAxis.E;
            float yPos;
            switch (xLabelPosition) {
                case 1: {
                    float xpos = 0.5f;
                    position.b = xpos;
                    position.c = 1.0f;
                    yPos = ((ViewPortHandler)b).b.top - yOffset;
                    L(c, yPos, position);
                    break;
                }
                case 4: {
                    float xpos = 0.5f;
                    position.b = xpos;
                    position.c = 1.0f;

                    yPos = ((ViewPortHandler)b).b.top + yOffset + xAxis.D;
                    L(c, yPos, position);
                    break;
                }
                case 2: {
                    float xpos = 0.5f;
                    position.b = xpos;
                    position.c = (0.0F);
                    yPos = ((ViewPortHandler)b).b.bottom + yOffset;
                    L(c, yPos, position);
                    break;
                }
                case 5: {
                    float xpos = 0.5f;
                    position.b = xpos;
                    position.c = (0.0F);
                    yPos = ((ViewPortHandler)b).b.bottom - yOffset - xAxis.D;
                    L(c, yPos, position);
                    break;
                }
                default: {
                    // Labels on both sides: the top row first, then the bottom row.
                    float xpos = 0.5f;
                    position.b = xpos;
                    position.c = 1.0f;
                    float yPosx = ((ViewPortHandler)b).b.top - yOffset;
                    R(c, yPosx, position, true);
                    xpos = 0.5f;
                    position.b = xpos;
                    position.c = (0.0F);
                    yPosx = ((ViewPortHandler)b).b.bottom + yOffset;
                    R(c, yPosx, position, false);
                }
            }

            // The pooled anchor point goes back to the pool after every branch, including the
            // two-row case.
            MPPointF.c(position);
        }

    }

    /**
     * Draws the axis line along the top edge for E 1, 4 and 3 and along the bottom edge for E 2, 5
     * and 3, so code 3 gets both lines and any other code gets none.
     */
    @Override
    public final void O(Canvas c) {
        XAxis xAxis = h;
        if(xAxis.r && xAxis.a) {
            g.setColor(xAxis.i);
            g.setStrokeWidth(xAxis.j);
            g.setPathEffect(null);
            int xLabelPosition = xAxis.E;
            if(xLabelPosition == 1 || xLabelPosition == 4 || xLabelPosition == 3) {
                RectF contentRect = ((ViewPortHandler)b).b;
                float xPos1 = contentRect.left;
                float yPos1 = contentRect.top;
                c.drawLine(xPos1, yPos1, contentRect.right, yPos1, g);
            }

            int xLabelPosition1 = xAxis.E;
            if(xLabelPosition1 == 2 || xLabelPosition1 == 5 || xLabelPosition1 == 3) {
                RectF contentRect = ((ViewPortHandler)b).b;
                float xPos1 = contentRect.left;
                float yPos1 = contentRect.bottom;
                c.drawLine(xPos1, yPos1, contentRect.right, yPos1, g);
            }

        }
    }

    /**
     * Duplicates each axis value into a pair of slots, passes the array to d.f, and then reads
     * only the even slots as pixel x for J. The canvas is saved before clipping to M() and
     * restored to saveCount, so the clip does not affect later drawing.
     */
    @Override
    public final void P(Canvas c) {
        XAxis xAxis = h;
        if(xAxis.q && xAxis.a) {
            int saveCount = c.save();
            c.clipRect(M());
            // The buffer is reallocated only when its length changes, so repeated frames with the
            // same label count reuse it.
            if(gridPositions.length != this.c.l * 2) gridPositions = new float[xAxis.l * 2];
            float positions[] = gridPositions;

            int i;
            for(i = 0; i < positions.length; i += 2) {
                float x = xAxis.k[i/2];
                positions[i] = x;
                positions[i + 1] = x;
            }

            d.f(positions);
            i = 0;
            e.setColor(xAxis.g);
            e.setStrokeWidth(xAxis.h);
            e.setPathEffect(xAxis.t);
            Path gridLinePath = linePath;
            gridLinePath.reset();

            for(i = 0; i < positions.length; i += 2) {
                float x = positions[i];
                J(c, x, gridLinePath);
            }

            c.restoreToCount(saveCount);
        }
    }

    @Override
    public final void Q() {
        ArrayList items = h.u;
        if(items != null && items.size() > 0) {
            float[] points = pointBuffer;
            points[0] = 0.0F;
            points[1] = 0.0F;
            if(items.size() > 0) {
                r0_2.s(items.get(0));
                throw null;
            }
        }

    }

    /**
     * Fills the even slots of a fresh array with the axis values from k, leaves the odd slots at
     * 0, converts the array with d.f, and draws a label at each x that passes both c(x) and d(x)
     * of the handler. With yAxis false the formatter's a() gives the text. With yAxis true only a
     * LabelValueFormatter gives text, taken from altLabels with the same whole-number index test
     * as its a(): with 5 labels, 2.0 gives altLabels[2], while 2.6 (rounds to 3, truncates to 2)
     * and 7.0 give an empty label.
     */
    public final void R(Canvas c, float yPos, MPPointF anchor, boolean yAxis) {
        AxisBase axis = h;

        int count = axis.l * 2;
        float positions[] = new float[count];
        int i = 0;

        for(int j = 0; j < count; j += 2) {
            positions[j] = axis.k[j / 2];
        }

        d.f(positions);

        for(; i < count; i += 2) {
            float x = positions[i];
            if(((ViewPortHandler)b).c(x)) {
                if(((ViewPortHandler)b).d(x)) {
                    ValueFormatter formatter = axis.e();
                    String label;
                    int index;
                    // With yAxis set, labels come from the alternate labels of a LabelValueFormatter.
                    if(yAxis) {
                        if(formatter instanceof LabelValueFormatter) {
                            LabelValueFormatter labelFormatter = (LabelValueFormatter)axis.e();
                            float value = axis.k[i / 2];
                            index = MathKt.roundToInt(value);
                            if(index >= 0 && index < labelFormatter.labelCount && index == (int)value) {
                                label = labelFormatter.altLabels[index];
                            } else {
                                label = "";
                            }
                        } else {
                            label = "";
                        }
                    } else {
                        label = formatter.a(axis.k[i / 2]);
                    }

                    K(c, label, x, yPos, anchor);
                }
            }
        }

    }

    /**
     * Only the handler, axis and transformer are passed on; clipBuffer, linePath, gridPositions
     * and pointBuffer start as null and must be assigned before M, P or Q runs.
     */
    public RangeBarAxisRenderer(ViewPortHandler viewPortHandler, XAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

}
