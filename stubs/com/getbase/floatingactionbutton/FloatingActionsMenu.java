// Stand-in for com.getbase's FloatingActionsMenu: a column of the layout's action buttons above
// its own "+" button (id fab_expand_menu_button); tapping "+" shows or hides the actions.
// Disabling the menu disables only "+" and leaves the actions as they are.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows or hides the actions at once with no animation, and the "+" turns 45 degrees when open;
 * the expand-direction and label attributes are not read.
 */
public class FloatingActionsMenu extends LinearLayout {
    private final AddFloatingActionButton addButton;
    private boolean expanded;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        addButton = new AddFloatingActionButton(context);
        addButton.setId(R.id.fab_expand_menu_button);
        addButton.setOnClickListener(v -> setExpanded(!expanded));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = margin;
        addView(addButton, params);
        // The loop stops before the last child, which is the "+" just added with its own margin.
        for (int i = 0; i < getChildCount() - 1; i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).topMargin = margin;
        }
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (addButton == null) return; // called from the View constructor
        addButton.setEnabled(enabled);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != addButton) child.setVisibility(expand ? VISIBLE : GONE);
        }
        addButton.setRotation(expand ? 45f : 0f);
    }
}
