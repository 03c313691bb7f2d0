// Stand-in for androidx.viewpager2.widget.ViewPager2: full-size pages from a RecyclerView.Adapter,
// one shown at a time, the next ones beside it; setCurrentItem or a horizontal swipe changes page
// and tells the OnPageChangeCallbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal only, and lays pages out itself rather than in an inner RecyclerView, so pages stay
 * attached until the adapter shrinks below them; ViewPager2 recycles out-of-range pages and also
 * supports vertical orientation.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private RecyclerView.Adapter adapter;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit;
    private final int touchSlop;
    private float downX, downY;
    private int dragOffset;
    private boolean dragging;

    /**
     * Only notifyDataSetChanged reaches this observer; range notifications such as
     * notifyItemInserted or notifyItemChanged rebind no page here, unlike ViewPager2.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (int i = 0; i < pages.size(); i++) stale.add(pages.keyAt(i));
            populate();
        }
    };
    private final java.util.Set<Integer> stale = new java.util.HashSet<>();

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        pages.clear();
        stale.clear();
        removeAllViews();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            populate();
            if (adapter.getItemCount() > 0) {
                for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(0);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        // Negative limits become 0 here; ViewPager2 throws IllegalArgumentException for any limit
        // below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT.
        offscreenPageLimit = Math.max(0, limit);
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page changes at once with no scroll-state events; ViewPager2
     * animates a smooth change.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) return;
        currentItem = item;
        populate();
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
            c.onPageScrolled(item, 0f, 0);
            c.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    /** Creates and binds the pages within the offscreen limit of the current one. */
    @SuppressWarnings("unchecked")
    private void populate() {
        if (adapter == null) return;
        int count = adapter.getItemCount();
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        int from = Math.max(0, currentItem - offscreenPageLimit);
        int to = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = pages.size() - 1; i >= 0; i--) {
            int pos = pages.keyAt(i);
            if (pos >= count) {
                removeView(pages.valueAt(i).itemView);
                pages.removeAt(i);
            }
        }
        for (int pos = from; pos <= to; pos++) {
            RecyclerView.ViewHolder h = pages.get(pos);
            int type = adapter.getItemViewType(pos);
            if (h != null && h.getItemViewType() != type) {
                removeView(h.itemView);
                pages.remove(pos);
                h = null;
            }
            if (h == null) {
                h = adapter.createViewHolder(this, type);
                pages.put(pos, h);
                addView(h.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adapter.bindViewHolder(h, pos);
            } else if (stale.remove(pos)) {
                adapter.bindViewHolder(h, pos);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(),
                            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(),
                            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY));
            maxW = Math.max(maxW, child.getMeasuredWidth());
            maxH = Math.max(maxH, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutPages();
    }

    private void layoutPages() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < pages.size(); i++) {
            int pos = pages.keyAt(i);
            View child = pages.valueAt(i).itemView;
            int left = getPaddingLeft() + (pos - currentItem) * width + dragOffset;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    private void dispatchScrollState(int state) {
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDrag() {
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        // The neighbours come in while dragging.
        int limit = offscreenPageLimit;
        offscreenPageLimit = Math.max(1, limit);
        populate();
        offscreenPageLimit = limit;
        dispatchScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) return false;
        int width = Math.max(1, getWidth());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (Math.abs(ev.getX() - downX) <= touchSlop) return true;
                    startDrag();
                }
                int offset = Math.round(ev.getX() - downX);
                if (currentItem == 0) offset = Math.min(offset, 0);
                if (currentItem == adapter.getItemCount() - 1) offset = Math.max(offset, 0);
                dragOffset = offset;
                layoutPages();
                int position = offset > 0 ? currentItem - 1 : currentItem;
                float fraction = offset > 0 ? 1f - offset / (float) width : -offset / (float) width;
                for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrolled(position, fraction, Math.round(fraction * width));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int target = currentItem;
                    // Only the drag distance past a third of the width picks the next page here;
                    // ViewPager2's snapping also takes the fling speed into account.
                    if (dragOffset < -width / 3) target++;
                    else if (dragOffset > width / 3) target--;
                    dragOffset = 0;
                    dragging = false;
                    dispatchScrollState(SCROLL_STATE_SETTLING);
                    if (target != currentItem) setCurrentItem(target, true);
                    else layoutPages();
                    dispatchScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
