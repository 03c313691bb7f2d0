package com.lanletec.shiftsync.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface (such as a font resource) and text colour, and
 * measures with the same Typeface so widths match.
 */
public class CustomTypeFaceSpan extends TypefaceSpan {
    private final Typeface newType;
    private final int color;

    public CustomTypeFaceSpan(String family, Typeface type, int color) {
        super(family);
        newType = type;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * Keeps a bold or italic style asked for by the text but missing from the Typeface by faking it.
     */
    private static void applyCustomTypeFace(TextPaint paint, Typeface tf) {
        if (tf == null) return;
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((fake & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        paint.setTypeface(tf);
    }
}
