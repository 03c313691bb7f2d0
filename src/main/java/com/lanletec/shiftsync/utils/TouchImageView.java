/*
 * Draws the image through two matrices: baseMatrix fits it into the view, zoomMatrix holds the
 * user's zoom and pan, and applyMatrix combines them into drawMatrix after every change. Each
 * touch goes to a scale detector and a gesture detector; pinches scale zoomMatrix around the
 * fingers, drags move it only while zoomed, and double taps switch between fitted and 2x. fitImage
 * redoes the fit whenever the drawable or the view size changes.
 */
package com.lanletec.shiftsync.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that shows its image fitted and centred, and lets the user zoom it with two
 * fingers (1x to 4x), move a zoomed image with one finger, and double-tap to zoom in or back out.
 */
@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    /**
     * Total scale held in zoomMatrix, tracked beside it so each pinch step can be clamped; 1 means
     * fitted.
     */
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so zoom stays within 1 to MAX_ZOOM: at zoom 3 a pinch factor of
                // 2 is cut to 4/3, ending at exactly 4.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoom > 1f) {
                    // Scroll distances are the old position minus the new one, so negating them
                    // makes the image follow the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom > 1f) {
                    resetZoom();
                } else {
                    zoom = 2f;
                    // setScale replaces whatever zoomMatrix held, so the tapped point stays where
                    // it is while the image doubles.
                    zoomMatrix.setScale(2f, 2f, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Fits the whole image into the view, centred, and drops any zoom. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // The super constructor can set a drawable before init has run.
        if (drawable == null || scaleDetector == null || getWidth() == 0 || getHeight() == 0) return;
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, such as plain colours, report -1 and are left
        // unfitted.
        if (dw <= 0 || dh <= 0) return;
        // A 200x100 image in a 400x400 view becomes 400x200, with 100 px left above and below.
        baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        resetZoom();
    }

    private void resetZoom() {
        zoom = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    /** Keeps the zoomed image covering the view where it can, else centred, then shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(bounds);
        float dx = shift(bounds.left, bounds.right, getWidth());
        float dy = shift(bounds.top, bounds.bottom, getHeight());
        // The correction also goes into zoomMatrix, so the next gesture starts from the corrected
        // place.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    private static float shift(float start, float end, int viewSize) {
        float size = end - start;
        // A side that fits is centred: 200 px starting at 50 in a 400 px view moves by 100 - 50 =
        // 50.
        if (size <= viewSize) return (viewSize - size) / 2f - start;
        // A larger side that leaves a gap is pulled back over it: a gap at the start by -start,
        // one at the end by viewSize - end.
        if (start > 0) return -start;
        if (end < viewSize) return viewSize - end;
        return 0f;
    }
}
