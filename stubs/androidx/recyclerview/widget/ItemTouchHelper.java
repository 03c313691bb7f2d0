// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: drag to reorder (from startDrag or a
// long press) and swipe to dismiss on a RecyclerView, asking its Callback for the allowed
// directions and reporting onMove / onSwiped / onSelectedChanged / clearView.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Attaching to a second RecyclerView here leaves the decoration and touch listener on the first
 * one. The library removes them from the old view before it attaches to the new one.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    private static final int DIRECTION_FLAG_COUNT = 8;

    private final Callback callback;
    private RecyclerView recyclerView;
    private GestureDetector longPressDetector;
    private int touchSlop;

    private RecyclerView.ViewHolder selected;
    private int actionState = ACTION_STATE_IDLE;
    private float downX, downY, dX, dY;
    private RecyclerView.ViewHolder swipeCandidate;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) return;
        this.recyclerView = recyclerView;
        if (recyclerView == null) return;
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
        longPressDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (selected != null || !callback.isLongPressDragEnabled()) return;
                RecyclerView.ViewHolder h = ItemTouchHelper.this.recyclerView.findViewHolderUnder(e.getX(), e.getY());
                if (h != null && (directions(h, ACTION_STATE_DRAG) != 0)) {
                    downX = e.getX();
                    downY = e.getY();
                    select(h, ACTION_STATE_DRAG);
                }
            }
        });
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder.itemView.getParent() != recyclerView) return;
        if (directions(viewHolder, ACTION_STATE_DRAG) == 0) return;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    private int directions(RecyclerView.ViewHolder h, int state) {
        int flags = callback.getMovementFlags(recyclerView, h);
        return (flags >> (state * DIRECTION_FLAG_COUNT)) & ((1 << DIRECTION_FLAG_COUNT) - 1);
    }

    private void select(RecyclerView.ViewHolder h, int state) {
        selected = h;
        actionState = state;
        dX = 0;
        dY = 0;
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        callback.onSelectedChanged(h, state);
        recyclerView.invalidate();
    }

    private void release() {
        RecyclerView.ViewHolder h = selected;
        selected = null;
        actionState = ACTION_STATE_IDLE;
        swipeCandidate = null;
        if (h != null) {
            callback.clearView(recyclerView, h);
            callback.onSelectedChanged(null, ACTION_STATE_IDLE);
        }
        recyclerView.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (longPressDetector != null) longPressDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            swipeCandidate = selected == null && callback.isItemViewSwipeEnabled()
                    ? rv.findViewHolderUnder(downX, downY) : null;
            return selected != null;
        }
        if (selected != null) return true;
        if (action == MotionEvent.ACTION_MOVE && swipeCandidate != null) {
            float mx = e.getX() - downX;
            float my = e.getY() - downY;
            int swipeDirs = directions(swipeCandidate, ACTION_STATE_SWIPE);
            boolean horizontal = Math.abs(mx) > touchSlop && Math.abs(mx) > Math.abs(my)
                    && (swipeDirs & (LEFT | RIGHT | START | END)) != 0;
            boolean vertical = Math.abs(my) > touchSlop && Math.abs(my) > Math.abs(mx)
                    && (swipeDirs & (UP | DOWN)) != 0;
            if (horizontal || vertical) {
                select(swipeCandidate, ACTION_STATE_SWIPE);
                return true;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) swipeCandidate = null;
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (longPressDetector != null) longPressDetector.onTouchEvent(e);
        if (selected == null) return;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dX = e.getX() - downX;
                dY = e.getY() - downY;
                // The dragged item never scrolls the list when it nears an edge in this stub. The
                // library auto-scrolls in that case.
                if (actionState == ACTION_STATE_DRAG) moveIfNeeded();
                rv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A swipe past the threshold reaches onSwiped at once on release, judged by
                // distance alone. The library also accepts a fast fling, and it animates the item
                // off screen before calling onSwiped.
                if (actionState == ACTION_STATE_SWIPE) finishSwipe();
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** The dragged item swaps with the item under its centre when the callback agrees. */
    private void moveIfNeeded() {
        RecyclerView.ViewHolder h = selected;
        int startLeft = h.itemView.getLeft();
        int startTop = h.itemView.getTop();
        float cx = startLeft + dX + h.itemView.getWidth() / 2f;
        float cy = startTop + dY + h.itemView.getHeight() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (target == null || target == h) continue;
            android.view.View v = target.itemView;
            if (cx >= v.getLeft() && cx < v.getRight() && cy >= v.getTop() && cy < v.getBottom()) {
                int dragDirs = directions(h, ACTION_STATE_DRAG);
                boolean allowed = (v.getTop() < startTop && (dragDirs & UP) != 0)
                        || (v.getTop() > startTop && (dragDirs & DOWN) != 0)
                        || (v.getLeft() < startLeft && (dragDirs & (LEFT | START)) != 0)
                        || (v.getLeft() > startLeft && (dragDirs & (RIGHT | END)) != 0);
                // The library calls Callback.onMoved after onMove returns true. This stub does
                // not.
                if (allowed && callback.onMove(recyclerView, h, target)) {
                    recyclerView.relayoutNow();
                    // Keep the item under the finger: its new place absorbs part of the drag.
                    downX += h.itemView.getLeft() - startLeft;
                    downY += h.itemView.getTop() - startTop;
                    dX -= h.itemView.getLeft() - startLeft;
                    dY -= h.itemView.getTop() - startTop;
                }
                return;
            }
        }
    }

    private void finishSwipe() {
        RecyclerView.ViewHolder h = selected;
        int swipeDirs = directions(h, ACTION_STATE_SWIPE);
        float threshold = callback.getSwipeThreshold(h);
        int direction = 0;
        if (Math.abs(dX) >= Math.abs(dY) && Math.abs(dX) > h.itemView.getWidth() * threshold) {
            if (dX < 0) direction = (swipeDirs & LEFT) != 0 ? LEFT : (swipeDirs & START) != 0 ? START : 0;
            else direction = (swipeDirs & RIGHT) != 0 ? RIGHT : (swipeDirs & END) != 0 ? END : 0;
        } else if (Math.abs(dY) > h.itemView.getHeight() * threshold) {
            direction = dY < 0 ? (swipeDirs & UP) : (swipeDirs & DOWN);
        }
        if (direction != 0 && h.getAdapterPosition() != RecyclerView.NO_POSITION) {
            callback.onSwiped(h, direction);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (selected != null) {
            float x = actionState == ACTION_STATE_DRAG && !parent.getLayoutManager().canScrollHorizontally() ? 0 : dX;
            float y = actionState == ACTION_STATE_DRAG && !parent.getLayoutManager().canScrollVertically() ? 0 : dY;
            if (actionState == ACTION_STATE_SWIPE) {
                if (Math.abs(dX) >= Math.abs(dY)) y = 0;
                else x = 0;
            }
            // isCurrentlyActive is always true, and a released item snaps back with no animation.
            // The library also draws items that are animating back, passing false.
            callback.onChildDraw(c, parent, selected, x, y, actionState, true);
        }
    }

    public abstract static class Callback {
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only the translation is set here. The library's default onChildDraw and clearView
            // also raise and restore the item's elevation.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private final int dragDirs;
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return dragDirs;
        }

        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }
}
