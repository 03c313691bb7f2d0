// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a vertical or horizontal list
// that binds and places only the holders in view (all of them when the list may take any size),
// scrolled from an anchor item and its offset.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View.MeasureSpec;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private int anchorPos;
    private int anchorOffset;
    private int pendingPos = -1;
    private int lastMainSpec, lastCrossSpec;
    private boolean moreAtEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored in this stub. The library lays the items out from the end when
        // it is true.
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        // Any int is accepted here. The library throws IllegalArgumentException for a value that
        // is neither HORIZONTAL nor VERTICAL.
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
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

    private boolean vertical() {
        return orientation == VERTICAL;
    }

    private int mainPadding() {
        RecyclerView rv = recyclerView;
        return vertical() ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
    }

    private int crossPadding() {
        RecyclerView rv = recyclerView;
        return vertical() ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
    }

    private RecyclerView.ViewHolder measured(int position) {
        RecyclerView.ViewHolder h = recyclerView.obtain(position);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
        int hMargins = lp.leftMargin + lp.rightMargin;
        int vMargins = lp.topMargin + lp.bottomMargin;
        if (vertical()) {
            h.itemView.measure(childSpec(lastCrossSpec, crossPadding() + hMargins, lp.width),
                    childScrollSpec(lastMainSpec, mainPadding() + vMargins, lp.height));
        } else {
            h.itemView.measure(childScrollSpec(lastMainSpec, mainPadding() + hMargins, lp.width),
                    childSpec(lastCrossSpec, crossPadding() + vMargins, lp.height));
        }
        return h;
    }

    private int extent(RecyclerView.ViewHolder h) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
        return vertical() ? h.itemView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                : h.itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int crossExtent(RecyclerView.ViewHolder h) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
        return vertical() ? h.itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                : h.itemView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private void place(RecyclerView.ViewHolder h, int mainStart) {
        if (vertical()) {
            h.top = mainStart;
            h.left = 0;
        } else {
            h.left = mainStart;
            h.top = 0;
        }
    }

    @Override
    int[] fill(int widthSpec, int heightSpec) {
        lastMainSpec = vertical() ? heightSpec : widthSpec;
        lastCrossSpec = vertical() ? widthSpec : heightSpec;
        int count = recyclerView.itemCount();
        boolean[] placed = new boolean[count];
        boolean bounded = MeasureSpec.getMode(lastMainSpec) != MeasureSpec.UNSPECIFIED;
        int limit = bounded ? Math.max(0, MeasureSpec.getSize(lastMainSpec) - mainPadding()) : Integer.MAX_VALUE;
        if (count == 0) {
            recyclerView.recycleUnused(placed);
            anchorPos = 0;
            anchorOffset = 0;
            moreAtEnd = false;
            return new int[]{0, 0};
        }
        if (pendingPos >= 0) {
            anchorPos = pendingPos;
            anchorOffset = 0;
            pendingPos = -1;
        }
        // Measured without a limit, all items are laid out from the first; the scroll position is
        // kept for the next pass with a limit.
        int keptPos = anchorPos, keptOffset = anchorOffset;
        if (!bounded) {
            anchorPos = 0;
            anchorOffset = 0;
        }
        anchorPos = Math.max(0, Math.min(anchorPos, count - 1));
        if (anchorOffset > 0) anchorOffset = 0;

        int crossMax = 0;
        int cursor = anchorOffset;
        int pos = anchorPos;
        while (pos < count && cursor < limit) {
            RecyclerView.ViewHolder h = measured(pos);
            int ext = extent(h);
            if (cursor + ext <= 0 && pos < count - 1) {
                // Wholly before the viewport: the next item becomes the anchor.
                cursor += ext;
                anchorPos = ++pos;
                anchorOffset = cursor;
                recyclerView.release(pos - 1);
                continue;
            }
            place(h, cursor);
            cursor += ext;
            crossMax = Math.max(crossMax, crossExtent(h));
            placed[pos++] = true;
        }
        // A gap after the last item: bring earlier items in, down to the first one.
        if (bounded && cursor < limit && (anchorPos > 0 || anchorOffset < 0)) {
            int start = anchorOffset + (limit - cursor);
            int p = anchorPos;
            while (start > 0 && p > 0) {
                RecyclerView.ViewHolder h = measured(--p);
                start -= extent(h);
                crossMax = Math.max(crossMax, crossExtent(h));
                placed[p] = true;
            }
            if (start > 0) start = 0;
            anchorPos = p;
            anchorOffset = start;
            cursor = start;
            for (int i = p; i < pos; i++) {
                RecyclerView.ViewHolder h = recyclerView.slots.get(i);
                place(h, cursor);
                cursor += extent(h);
            }
        }
        // Items wholly before the viewport are let go.
        while (anchorPos < pos - 1 && anchorOffset + extent(recyclerView.slots.get(anchorPos)) <= 0) {
            anchorOffset += extent(recyclerView.slots.get(anchorPos));
            placed[anchorPos++] = false;
        }
        moreAtEnd = pos < count || cursor > limit;
        recyclerView.recycleUnused(placed);
        if (!bounded) {
            anchorPos = keptPos;
            anchorOffset = keptOffset;
        }
        int used = Math.max(0, cursor);
        return vertical() ? new int[]{crossMax, used} : new int[]{used, crossMax};
    }

    @Override
    int scrollBy(int delta) {
        if (recyclerView.itemCount() == 0 || lastMainSpec == 0) return 0;
        RecyclerView.ViewHolder reference = recyclerView.slots.get(anchorPos);
        int referenceStart = reference == null ? 0 : vertical() ? reference.top : reference.left;
        anchorOffset -= delta;
        int limit = MeasureSpec.getMode(lastMainSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(lastMainSpec) - mainPadding();
        while (anchorOffset > 0 && anchorPos > 0) {
            // Scrolling here just moves the anchor and lays out again. The library has no fling
            // and no smooth scroll equivalent to this path.
            anchorOffset -= extent(measured(--anchorPos));
            // Items that stay wholly past the viewport are let go at once.
            if (anchorOffset >= limit) recyclerView.release(anchorPos);
        }
        if (anchorOffset > 0) anchorOffset = 0;
        recyclerView.relayoutNow();
        if (reference == null || reference.getAdapterPosition() == RecyclerView.NO_POSITION) return delta;
        return referenceStart - (vertical() ? reference.top : reference.left);
    }

    @Override
    boolean canScroll(int direction) {
        if (direction < 0) return anchorPos > 0 || anchorOffset < 0;
        return moreAtEnd;
    }
}
