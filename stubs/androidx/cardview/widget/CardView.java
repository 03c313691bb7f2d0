// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a rounded, coloured
// background that clips its children to the rounded outline.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final float radius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is fixed at 4dp, and app:cardCornerRadius, app:cardBackgroundColor and
        // app:cardElevation are not read, unlike in the library class.
        radius = 4 * context.getResources().getDisplayMetrics().density;
        Drawable background = getBackground();
        if (background == null) {
            setCardBackgroundColor(Color.WHITE);
        } else if (background instanceof ColorDrawable) {
            setCardBackgroundColor(((ColorDrawable) background).getColor());
        }
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        setBackground(shape);
    }
}
