// Stand-in for the colour picker's ColorPickerView: instead of a wheel, a small palette drawn as a
// grid of swatches (density hues in light, full and dark shades, plus a grey row); a tap picks a
// swatch, which is ringed and reported to the listeners. The strip on top shows the colour picked.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a flat palette of swatches instead of the library's colour wheel, with no lightness or
 * alpha slider.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private static final int ROWS = 4;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] palette = new int[0];
    private int columns = 1;
    private int selectedColor;
    private OnColorChangedListener changedListener;
    private OnColorSelectedListener selectedListener;

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setDensity(12);
    }

    /** density hues around the colour circle make the columns of the palette. */
    public void setDensity(int density) {
        // A density below 2 is raised to 2, so the grey row never divides by zero at columns - 1.
        columns = Math.max(2, density);
        palette = new int[columns * ROWS];
        float[][] shades = {{0.45f, 1f}, {1f, 1f}, {1f, 0.6f}};
        for (int c = 0; c < columns; c++) {
            float hue = 360f * c / columns;
            for (int r = 0; r < shades.length; r++) {
                palette[r * columns + c] = Color.HSVToColor(new float[]{hue, shades[r][0], shades[r][1]});
            }
            float grey = (float) c / (columns - 1);
            palette[(ROWS - 1) * columns + c] = Color.HSVToColor(new float[]{0f, 0f, grey});
        }
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Keeps a single listener that a second call replaces, where the library's add methods keep a
     * list of listeners.
     */
    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
    }

    private float cell() {
        return (float) getWidth() / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) width = Math.round(300 * getResources().getDisplayMetrics().density);
        // With 300 px and 12 columns, each cell is 25 px and the view is 125 px tall: one strip
        // row plus four swatch rows.
        setMeasuredDimension(width, Math.round((float) width / columns * (ROWS + 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        fill.setColor(selectedColor);
        canvas.drawRect(0, 0, getWidth(), cell * 0.8f, fill);
        for (int i = 0; i < palette.length; i++) {
            float cx = (i % columns + 0.5f) * cell;
            float cy = (i / columns + 1.5f) * cell;
            fill.setColor(palette[i]);
            canvas.drawCircle(cx, cy, cell * 0.4f, fill);
            if (palette[i] == selectedColor) {
                ring.setColor(Color.luminance(palette[i]) > 0.5f ? Color.BLACK : Color.WHITE);
                canvas.drawCircle(cx, cy, cell * 0.3f, ring);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = cell();
        int column = (int) (event.getX() / cell);
        int row = (int) (event.getY() / cell) - 1;
        if (row < 0 || row >= ROWS || column < 0 || column >= columns) return true;
        int color = palette[row * columns + column];
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (color != selectedColor) {
                selectedColor = color;
                if (changedListener != null) changedListener.onColorChanged(color);
                invalidate();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selectedColor = color;
            if (selectedListener != null) selectedListener.onColorSelected(color);
            invalidate();
        }
        return true;
    }
}
