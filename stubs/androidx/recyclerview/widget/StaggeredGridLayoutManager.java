// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: spanCount equal lanes;
// each item goes to the lane that ends first. All holders are bound and placed; scrolling moves
// them by an offset.
package androidx.recyclerview.widget;

import android.view.View.MeasureSpec;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int spanCount;
    private final int orientation;
    private int scrollOffset;
    private int maxScroll;
    private int pendingPos = -1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPos = position;
        requestLayout();
    }

    @Override
    int[] fill(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        boolean vertical = orientation == VERTICAL;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int count = rv.itemCount();
        boolean[] placed = new boolean[count];
        int laneSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / spanCount;
        int[] laneEnd = new int[spanCount];
        int[] starts = new int[count];
        // Every item is obtained, measured and placed on each pass here, unlike the library's
        // manager, which lays out only items near the visible area and recycles the rest.
        for (int pos = 0; pos < count; pos++) {
            RecyclerView.ViewHolder h = rv.obtain(pos);
            // Full-span items, which the library's manager stretches across all lanes, are not
            // handled here: every item takes exactly one lane.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            int lane = 0;
            for (int i = 1; i < spanCount; i++) if (laneEnd[i] < laneEnd[lane]) lane = i;
            int extent;
            if (vertical) {
                h.itemView.measure(MeasureSpec.makeMeasureSpec(Math.max(0, laneSize - hMargins), MeasureSpec.EXACTLY),
                        childScrollSpec(mainSpec, mainPad + vMargins, lp.height));
                extent = h.itemView.getMeasuredHeight() + vMargins;
                h.left = lane * laneSize;
            } else {
                h.itemView.measure(childScrollSpec(mainSpec, mainPad + hMargins, lp.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, laneSize - vMargins), MeasureSpec.EXACTLY));
                extent = h.itemView.getMeasuredWidth() + hMargins;
                h.top = lane * laneSize;
            }
            starts[pos] = laneEnd[lane];
            laneEnd[lane] += extent;
            placed[pos] = true;
        }
        int total = 0;
        for (int end : laneEnd) total = Math.max(total, end);
        boolean bounded = MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
        int limit = bounded ? Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad) : total;
        maxScroll = Math.max(0, total - limit);
        if (pendingPos >= 0 && pendingPos < count) scrollOffset = starts[pendingPos];
        pendingPos = -1;
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
        for (int pos = 0; pos < count; pos++) {
            RecyclerView.ViewHolder h = rv.slots.get(pos);
            if (vertical) h.top = starts[pos] - scrollOffset;
            else h.left = starts[pos] - scrollOffset;
        }
        rv.recycleUnused(placed);
        int cross = laneSize * spanCount;
        return vertical ? new int[]{cross, total} : new int[]{total, cross};
    }

    @Override
    int scrollBy(int delta) {
        int before = scrollOffset;
        scrollOffset = Math.max(0, Math.min(scrollOffset + delta, maxScroll));
        recyclerView.relayoutNow();
        return scrollOffset - before;
    }

    @Override
    boolean canScroll(int direction) {
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxScroll;
    }
}
