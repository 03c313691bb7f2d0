// Stand-in for the dots indicator library's DotsIndicator: a row with one round dot per page of
// a ViewPager2; the current page's dot is wider and in the accent colour. Tapping a dot opens its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    private final int dotSize;
    private final int selectedColor;
    private final int dotColor;
    private ViewPager2 pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's custom XML attributes for dot colour, size, spacing and width factor are not
     * read here; size and colours are fixed in code.
     */
    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = Math.round(10 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, 0xFF3F51B5);
        a.recycle();
        dotColor = (selectedColor & 0x00FFFFFF) | 0x66000000;
    }

    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                }
            });
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, dotSize / 2, dotSize / 2, dotSize / 2);
            final int page = i;
            dot.setOnClickListener(v -> pager.setCurrentItem(page, true));
            addView(dot, params);
        }
        refresh();
    }

    private void refresh() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dotSize / 2f);
            shape.setColor(i == current ? selectedColor : dotColor);
            dot.setBackground(shape);
            // The selected dot jumps to double width when a page is selected, while the library's
            // indicator resizes dots gradually as the pager scrolls.
            dot.getLayoutParams().width = i == current ? dotSize * 2 : dotSize;
        }
        requestLayout();
    }
}
