/*
 * Paints filled highlight rectangles behind character ranges of a TextView. The drawPaint
 * overloads only store the ranges and colours and invalidate the view; drawType paints them onto
 * the canvas it is given. Paint, Path and RectF objects are created once and reused across
 * drawType calls.
 */
package com.lanletec.notes.Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.TextView;

import java.util.ArrayList;

public class DrawPaint {

    TextView editText;
    /**
     * Start and end character offsets, all painted in color.
     */
    ArrayList<Pair<Integer, Integer>> list;
    /**
     * One extra range painted in singleColr, after the list so it sits on top.
     */
    Pair<Integer, Integer> pairSingle;

    boolean isHasFirst;

    int color;
    int singleColr;

    private Path path;
    private Paint paint;
    private RectF rect;

    public DrawPaint(TextView editText) {

        this.editText = editText;

    }

    public void drawPaint(ArrayList<Pair<Integer, Integer>> listg, int colrs) {

        list = listg;

        this.color = colrs;
        isHasFirst = true;
        editText.invalidate();

    }

    public void drawPaint(Pair<Integer, Integer> pair, int colr) {

        this.pairSingle = pair;
        this.singleColr = colr;
        editText.invalidate();
    }

    /**
     * Each range's selection shape is reduced to its bounding box, so a range that wraps over two
     * lines paints one rectangle from the leftmost to the rightmost edge, spanning both lines.
     * Layout coordinates leave out padding, so the left and top padding are added back.
     */
    public void drawType(Canvas canvas) {

        try {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
            }

            paint.setColor(color);

            if (list != null)
                for (Pair<Integer, Integer> value : list) {
                    if (path == null)
                        path = new Path();
                    else
                        path.reset();

                    editText.getLayout().getSelectionPath(value.first, value.second, path);

                    if (rect == null)
                        rect = new RectF();

                    path.computeBounds(rect, true);

                    path.reset();
                    path.addRect(rect.left + editText.getPaddingLeft()
                            , rect.top + editText.getPaddingTop()
                            , rect.right + editText.getPaddingLeft()
                            , rect.bottom + editText.getPaddingTop(), Path.Direction.CW);

                    canvas.drawPath(path, paint);
                }


            // The single range is skipped when a list was set but is empty; with no list at all,
            // it is still drawn.
            if (pairSingle != null && (list == null || list.size() > 0)) {
                paint.setColor(singleColr);
                if (path == null)
                    path = new Path();
                else
                    path.reset();

                editText.getLayout().getSelectionPath(pairSingle.first, pairSingle.second, path);

                if (rect == null)
                    rect = new RectF();

                path.computeBounds(rect, true);

                path.reset();
                path.addRect(rect.left + editText.getPaddingLeft()
                        , rect.top + editText.getPaddingTop()
                        , rect.right + editText.getPaddingLeft()
                        , rect.bottom + editText.getPaddingTop(), Path.Direction.CW);

                canvas.drawPath(path, paint);
            }

            isHasFirst = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
