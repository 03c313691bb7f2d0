/*
 * A text span that applies one given Typeface both when text is measured and when it is drawn, so
 * layout widths match the rendered glyphs.
 */
package com.lanletec.shiftsync.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomText  extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomText(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
