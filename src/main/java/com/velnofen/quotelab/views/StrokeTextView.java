/*
 * Draws outlined text by painting the laid-out text twice: first with the shared paint switched to
 * a stroke in the outline colour, then normally through the superclass. Both setters redraw at
 * once.
 */
package com.velnofen.quotelab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView that draws an outline of outlineSize pixels in outlineColor around its letters. */
public class StrokeTextView extends AppCompatTextView {

    /**
     * The outline starts at 0, and any size at or below zero draws no outline.
     */
    private float outlineSize;
    private int outlineColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getOutlineSize() {
        return outlineSize;
    }

    public void setOutlineSize(float outlineSize) {
        this.outlineSize = outlineSize;
        invalidate();
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        invalidate();
    }

    /**
     * Returns the text colour for the view's current state.
     */
    public int getTextColor() {
        return getCurrentTextColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (outlineSize > 0 && layout != null) {
            // The outline goes under the letters: the same layout drawn with a stroking paint first.
            TextPaint paint = getPaint();
            // The superclass draws with this same paint, so its colour is saved here and restored,
            // along with the fill style, before super.onDraw.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(outlineSize);
            paint.setColor(outlineColor);
            canvas.save();
            // The layout draws from the canvas origin, so the canvas is shifted by the total
            // padding to line the outline up with the text that super.onDraw places.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
