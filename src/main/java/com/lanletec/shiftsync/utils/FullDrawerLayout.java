/*
 * Widens each side drawer to fill its parent right before every measure pass, then lets
 * DrawerLayout measure as it normally would.
 */
package com.lanletec.shiftsync.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawers open across the whole width of the screen, whatever width the
 * layout gives them.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Resolving against the layout direction turns START and END into LEFT or RIGHT, so
            // drawers declared either way are matched.
            int horizontal = Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (lp.gravity != LayoutParams.UNSPECIFIED_GRAVITY && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT)) {
                // Written into the child's own LayoutParams, so the width stays MATCH_PARENT on
                // later passes as well.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Must come after the loop so DrawerLayout measures the drawers with the widened params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
