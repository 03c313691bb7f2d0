// Stand-in for MaterialShowcaseView: an overlay laid over the activity's content that masks the
// screen except a rectangle around the target view, with a title (tv_title), the content text and
// a dismiss text (tv_dismiss) that closes it. resetSingleUse forgets that an id was shown.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows and removes the overlay at once, with none of the fade in and fade out that the library's
 * view has by default, and its Builder offers no single-use id, so only MaterialShowcaseSequence
 * records what has been shown.
 */
public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS = "material_showcaseview_prefs";

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect hole = new Rect();
    private final LinearLayout contentBox;
    private final TextView contentView;
    private final TextView dismissView;
    private View target;
    private int maskColour = 0xDD335075;
    private boolean rectangle;
    private Runnable onDismiss;

    private MaterialShowcaseView(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int pad = dp(16);
        contentBox = new LinearLayout(activity);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setPadding(pad, pad, pad, pad);
        TextView titleView = text(activity, 20, R.id.tv_title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // The title never shows in this stub, because its Builder has no setTitleText; the
        // library's view shows the title once that text is set.
        titleView.setVisibility(GONE);
        contentView = text(activity, 16, View.NO_ID);
        dismissView = text(activity, 16, R.id.tv_dismiss);
        dismissView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissView.setPadding(pad, pad / 2, pad, pad / 2);
        dismissView.setOnClickListener(v -> hide());
        contentBox.addView(titleView);
        contentBox.addView(contentView);
        LinearLayout.LayoutParams dismissParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dismissParams.topMargin = pad;
        contentBox.addView(dismissView, dismissParams);
        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView text(Context context, int sp, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    void setConfig(ShowcaseConfig config) {
        maskColour = config.maskColour;
    }

    public static void resetSingleUse(Context context, String showcaseID) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("status_" + showcaseID).apply();
    }

    /**
     * Adds the overlay to the activity's content after delay ms; onShown runs once it is added,
     * onDismiss once it is closed.
     */
    void show(Activity activity, long delay, Runnable onShown, Runnable onDismiss) {
        this.onDismiss = onDismiss;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.postDelayed(() -> {
            if (activity.isFinishing() || getParent() != null) return;
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onShown.run();
        }, delay);
    }

    private void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (onDismiss != null) {
            Runnable next = onDismiss;
            onDismiss = null;
            next.run();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateHole();
        // The text goes below a target in the upper half of the screen, above one in the lower half.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
        boolean below = hole.centerY() < height / 2;
        params.gravity = below ? Gravity.TOP : Gravity.BOTTOM;
        params.topMargin = below ? hole.bottom : 0;
        params.bottomMargin = below ? 0 : height - hole.top;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateHole() {
        hole.setEmpty();
        if (target == null || !target.isAttachedToWindow()) return;
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        int x = theirs[0] - mine[0];
        int y = theirs[1] - mine[1];
        int pad = dp(10);
        if (rectangle) {
            hole.set(x - pad, y - pad, x + target.getWidth() + pad, y + target.getHeight() + pad);
        } else {
            int radius = Math.max(target.getWidth(), target.getHeight()) / 2 + pad;
            int cx = x + target.getWidth() / 2;
            int cy = y + target.getHeight() / 2;
            hole.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(maskColour);
        if (!hole.isEmpty()) {
            if (rectangle) canvas.drawRect(hole, clearPaint);
            else canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(), hole.width() / 2f, clearPaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true; // the overlay keeps touches from the screen below
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder withRectangleShape() {
            view.rectangle = true;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.maskColour = colour;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
