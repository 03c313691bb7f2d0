// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a
// left/right (start/end) layout_gravity are drawers, hidden until opened; a touch outside an
// open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int horizontalGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return false;
        int h = horizontalGravity(gravity);
        return h == Gravity.LEFT || h == Gravity.RIGHT;
    }

    private View findDrawer(int gravity) {
        int wanted = horizontalGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && horizontalGravity(((LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(GONE);
    }

    /**
     * The animate flag is ignored here: the drawer just becomes visible, where the library slides
     * it in.
     */
    public void openDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /**
     * The animate flag is ignored here as well: the drawer is hidden at once, with no slide out.
     */
    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        drawer.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private View openDrawerAt(float x, float y, boolean inside) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == VISIBLE) {
                boolean hit = x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
                if (hit == inside) return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch that starts outside every open drawer closes them (the scrim of the real one).
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && openDrawerAt(ev.getX(), ev.getY(), false) != null
                && openDrawerAt(ev.getX(), ev.getY(), true) == null) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any release that reaches this layout closes every drawer, however far the finger moved,
        // unlike the library, which closes only on a tap that stays within the touch slop.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isDrawer(child)) child.setVisibility(GONE);
            }
        }
        return true;
    }
}
