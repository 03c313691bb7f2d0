// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that creates view holders
// through its Adapter, binds them, and has its LayoutManager measure and place them; notify*
// calls re-bind, insert, remove or move holders; touch drags scroll; holders that scroll out of
// a linear list go back to a pool by view type and are re-bound for other positions.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    /** One entry per adapter position: its holder while it is a child, else null. */
    final ArrayList<ViewHolder> slots = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private boolean fullRebuild = true;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;
    private final int touchSlop;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastX, lastY, downX, downY;
    private int lastWidthSpec, lastHeightSpec;
    private boolean measuredOnce;

    /**
     * Every change here shows up at the next layout with no animation. The library's default item
     * animator animates inserts, removals, moves and changes.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            fullRebuild = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount && i < slots.size(); i++) {
                if (i >= 0 && slots.get(i) != null) slots.get(i).needsBind = true;
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (positionStart < 0 || positionStart > slots.size()) {
                onChanged();
                return;
            }
            for (int i = 0; i < itemCount; i++) slots.add(positionStart, null);
            renumber();
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (positionStart < 0 || positionStart + itemCount > slots.size()) {
                onChanged();
                return;
            }
            for (int i = 0; i < itemCount; i++) recycle(slots.remove(positionStart));
            renumber();
            requestLayout();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (fromPosition < 0 || fromPosition >= slots.size() || toPosition < 0 || toPosition >= slots.size()) {
                onChanged();
                return;
            }
            slots.add(toPosition, slots.remove(fromPosition));
            renumber();
            requestLayout();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(observer);
        slots.clear();
        pool.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        fullRebuild = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * The library throws IllegalArgumentException when the layout manager is already attached to
     * another RecyclerView. This stub just takes it over.
     */
    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) layoutManager.recyclerView = null;
        layoutManager = layout;
        if (layout != null) layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Sizes are always measured from the children here.
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) layoutManager.scrollToPosition(position);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * This stub never overrides requestDisallowInterceptTouchEvent, so
     * onRequestDisallowInterceptTouchEvent is never called on these listeners. The library
     * forwards the call to each of them.
     */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    // ---- holders ----

    private void renumber() {
        for (int i = 0; i < slots.size(); i++) {
            ViewHolder h = slots.get(i);
            if (h != null) h.position = i;
        }
    }

    @SuppressWarnings("unchecked")
    void recycle(ViewHolder h) {
        if (h == null) return;
        if (h.itemView.getParent() == this) removeViewInLayout(h.itemView);
        h.position = NO_POSITION;
        h.itemView.setTranslationX(0);
        h.itemView.setTranslationY(0);
        if (adapter != null) ((Adapter<ViewHolder>) adapter).onViewRecycled(h);
        ArrayList<ViewHolder> list = pool.get(h.itemViewType);
        if (list == null) pool.put(h.itemViewType, list = new ArrayList<>());
        // The pool here keeps every recycled holder. The library's pool keeps at most five per
        // view type by default and drops the rest.
        list.add(h);
    }

    /** Brings the holder list in line with the adapter before a layout. */
    void syncWithAdapter() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (fullRebuild || slots.size() != count) {
            for (ViewHolder h : slots) recycle(h);
            slots.clear();
            for (int i = 0; i < count; i++) slots.add(null);
            fullRebuild = false;
        }
    }

    int itemCount() {
        return slots.size();
    }

    /** The bound holder for position, a child of this view. */
    @SuppressWarnings("unchecked")
    ViewHolder obtain(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder h = slots.get(position);
        if (h != null && h.itemViewType != type) {
            recycle(h);
            slots.set(position, null);
            h = null;
        }
        if (h == null) {
            ArrayList<ViewHolder> list = pool.get(type);
            if (list != null && !list.isEmpty()) {
                h = list.remove(list.size() - 1);
            } else {
                h = adapter.createViewHolder(this, type);
            }
            h.position = position;
            slots.set(position, h);
            LayoutParams lp = h.itemView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) h.itemView.getLayoutParams()
                    : h.itemView.getLayoutParams() != null ? new LayoutParams(h.itemView.getLayoutParams())
                    : generateDefaultLayoutParams();
            lp.holder = h;
            addViewInLayout(h.itemView, -1, lp, true);
            h.needsBind = true;
        }
        if (h.needsBind) {
            h.needsBind = false;
            ((Adapter<ViewHolder>) adapter).bindViewHolder(h, position);
        }
        return h;
    }

    /** Detaches the holders of the positions the layout manager did not place. */
    /** Detaches the holder of one position, if it has one. */
    void release(int position) {
        ViewHolder h = slots.get(position);
        if (h != null) {
            recycle(h);
            slots.set(position, null);
        }
    }

    void recycleUnused(boolean[] placed) {
        for (int i = 0; i < slots.size(); i++) {
            if (!placed[i] && slots.get(i) != null) {
                recycle(slots.get(i));
                slots.set(i, null);
            }
        }
    }

    ViewHolder findViewHolderUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return getChildViewHolder(child);
            }
        }
        return null;
    }

    /**
     * A view that is not a direct child gives null here when its params are not this class's. The
     * library throws IllegalArgumentException for such a view.
     */
    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
        measuredOnce = true;
        if (layoutManager == null || adapter == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        syncWithAdapter();
        int[] used = layoutManager.fill(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(used[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(used[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null || adapter == null) return;
        if (changed || isLayoutRequested()) {
            // The size is now final: place the children for exactly this size.
            layoutManager.fill(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        placeChildren();
    }

    private void placeChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder h = getChildViewHolder(child);
            if (h == null) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + h.left + lp.leftMargin;
            int top = getPaddingTop() + h.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** Re-places the children at once, for the current size (after a scroll or a drag move). */
    void relayoutNow() {
        if (layoutManager == null || adapter == null || !measuredOnce || getWidth() == 0 && getHeight() == 0) {
            requestLayout();
            return;
        }
        syncWithAdapter();
        layoutManager.fill(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        placeChildren();
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, new State());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The library asks the layout manager for default params, and LinearLayoutManager gives
        // WRAP_CONTENT on both axes. Here the cross axis gets MATCH_PARENT instead.
        if (layoutManager != null && !layoutManager.canScrollVertically()) {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    // ---- scrolling ----

    public void scrollBy(int x, int y) {
        if (layoutManager == null || adapter == null) return;
        int delta = layoutManager.canScrollVertically() ? y : layoutManager.canScrollHorizontally() ? x : 0;
        if (delta == 0) return;
        int consumed = layoutManager.scrollBy(delta);
        if (consumed != 0) {
            int dx = layoutManager.canScrollVertically() ? 0 : consumed;
            int dy = layoutManager.canScrollVertically() ? consumed : 0;
            for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, dx, dy);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return layoutManager != null && layoutManager.canScrollVertically() && layoutManager.canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return layoutManager != null && layoutManager.canScrollHorizontally() && layoutManager.canScroll(direction);
    }

    private void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener l : new ArrayList<>(itemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e)) {
                activeTouchListener = l;
                return true;
            }
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (layoutManager == null) return false;
                float d = layoutManager.canScrollVertically() ? e.getY() - downY : e.getX() - downX;
                if (Math.abs(d) > touchSlop) {
                    lastX = e.getX();
                    lastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouchListener == null && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // When this view itself took the gesture, the listeners are asked here.
            for (OnItemTouchListener l : new ArrayList<>(itemTouchListeners)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    activeTouchListener = l;
                    break;
                }
            }
        }
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeTouchListener = null;
            return true;
        }
        if (layoutManager == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float d = layoutManager.canScrollVertically() ? e.getY() - downY : e.getX() - downX;
                    if (Math.abs(d) <= touchSlop) return true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                scrollBy(Math.round(lastX - e.getX()), Math.round(lastY - e.getY()));
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the scroll at once. The library flings with the release
                // velocity and passes through a settling state before it goes idle.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- nested types ----

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        boolean needsBind = true;
        /** Where the layout manager placed the item, inside the padding, before its margins. */
        int left, top;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /**
         * All four position getters return the same stored value. In the library, layout and
         * adapter positions are kept apart and can differ while adapter updates wait for the next
         * layout.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(observers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    /**
     * Places the holders. fill() gets the RecyclerView's measure specs, creates/binds and measures
     * the holders it shows, sets each holder's left/top (inside the padding) and returns the
     * {width, height} the content uses.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public void scrollToPosition(int position) {
        }

        abstract int[] fill(int widthSpec, int heightSpec);

        /** Moves the content by delta pixels along the scroll axis, re-places the children, returns what it moved. */
        abstract int scrollBy(int delta);

        abstract boolean canScroll(int direction);

        void requestLayout() {
            if (recyclerView != null) recyclerView.requestLayout();
        }

        /** Measures a child: a fixed size, the parent's size for MATCH_PARENT, else its own. */
        static int childSpec(int parentSpec, int used, int childDimension) {
            int mode = MeasureSpec.getMode(parentSpec);
            int size = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
            if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }

        /** For the scroll axis: items are not limited by the viewport, except MATCH_PARENT ones. */
        static int childScrollSpec(int parentSpec, int used, int childDimension) {
            int mode = MeasureSpec.getMode(parentSpec);
            int size = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
            if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /**
     * Decorations here only draw beneath the items. The library's ItemDecoration can also draw
     * over them with onDrawOver and add space around each item with getItemOffsets.
     */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}
