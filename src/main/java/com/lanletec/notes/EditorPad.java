/*
 * An EditText that lets a DrawPaint draw on its canvas before the normal text drawing, so painted
 * marks sit under the text. setPair and setSinglePair forward integer-pair ranges and a draw type
 * to that DrawPaint.
 */
package com.lanletec.notes;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.EditText;

import com.lanletec.notes.Utility.DrawPaint;

import java.util.ArrayList;

public class EditorPad extends EditText{
    public DrawPaint drawPaint;

    public EditorPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint = new DrawPaint(this);
    }

    public EditorPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditorPad(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the attrs constructor creates drawPaint; views built with the other constructors
        // draw plain text.
        if (drawPaint != null)
            drawPaint.drawType(canvas);
        super.onDraw(canvas);
    }

    public void setPair(final ArrayList<Pair<Integer, Integer>> pair, int type) {
        drawPaint.drawPaint(pair, type);
    }

    public void setSinglePair(Pair<Integer, Integer> pair, int type) {
        drawPaint.drawPaint(pair, type);
    }
}
