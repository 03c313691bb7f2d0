// Stand-in for Material's BottomSheetBehavior: the state of a bottom sheet view. EXPANDED shows
// the whole sheet; the sheets here are never collapsed, so that is where they stay.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V sheet;
    private int state = STATE_EXPANDED;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_EXPANDED) {
            sheet.setVisibility(View.VISIBLE);
            sheet.setTranslationY(0f);
            sheet.requestLayout();
        }
    }
}
