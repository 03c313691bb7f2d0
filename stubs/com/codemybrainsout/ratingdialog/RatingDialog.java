// Stand-in for codemybrainsout's RatingDialog: a dialog with an icon, a title and a 5-star
// RatingBar. A rating at or above the threshold opens the store page; a lower one turns the dialog
// into a feedback form whose text goes to the form listener. "Never" stops it from showing again.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Builds its rating view and hidden feedback form in code instead of inflating a layout, and swaps
 * them when a rating falls below the threshold; its flag and session count live in the
 * "RatingDialog" shared preferences.
 */
public class RatingDialog extends Dialog {
    private static final String PREFS = "RatingDialog";
    private static final String SHOW_NEVER = "show_never";
    private static final String SESSION_COUNT = "session_count";

    private final Builder builder;
    private final SharedPreferences prefs;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildViews(context));
    }

    private View buildViews(Context context) {
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout ratingPart = column(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.icon);
        ratingPart.addView(icon, new LinearLayout.LayoutParams(dp(context, 64), dp(context, 64)));
        TextView title = text(context, builder.title, 18, builder.titleTextColor);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        ratingPart.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        }
        if (builder.ratingBarBackgroundColor != 0) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarBackgroundColor)));
        }
        ratingPart.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout ratingButtons = row(context);
        Button never = button(context, builder.negativeButtonText, builder.negativeButtonTextColor);
        Button later = button(context, builder.positiveButtonText, builder.positiveButtonTextColor);
        fill(later);
        ratingButtons.addView(never);
        ratingButtons.addView(later);
        ratingPart.addView(ratingButtons);
        root.addView(ratingPart);

        LinearLayout formPart = column(context);
        formPart.setVisibility(View.GONE);
        formPart.addView(text(context, builder.formTitle, 18, builder.titleTextColor));
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        feedback.setMinLines(3);
        feedback.setGravity(Gravity.TOP | Gravity.START);
        formPart.addView(feedback, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formButtons = row(context);
        Button cancel = button(context, builder.formCancelText, builder.negativeButtonTextColor);
        Button submit = button(context, builder.formSubmitText, builder.positiveButtonTextColor);
        fill(submit);
        formButtons.addView(cancel);
        formButtons.addView(submit);
        formPart.addView(formButtons);
        root.addView(formPart);

        never.setOnClickListener(v -> {
            prefs.edit().putBoolean(SHOW_NEVER, true).apply();
            dismiss();
        });
        later.setOnClickListener(v -> dismiss());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) return;
            boolean thresholdCleared = rating >= builder.threshold;
            if (thresholdCleared) {
                openStore(context);
                dismiss();
            } else {
                ratingPart.setVisibility(View.GONE);
                formPart.setVisibility(View.VISIBLE);
            }
            if (builder.ratingDialogListener != null) {
                builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
            }
            // Any user rating sets the never-show flag, so cancelling the feedback form still
            // keeps the dialog from showing again.
            prefs.edit().putBoolean(SHOW_NEVER, true).apply();
        });
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                feedback.setError(builder.formHint);
                return;
            }
            if (builder.ratingDialogFormListener != null) builder.ratingDialogFormListener.onFormSubmitted(text);
            dismiss();
        });
        return root;
    }

    private void openStore(Context context) {
        if (builder.playStoreUrl == null) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playStoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Shows on every session-th call (every call for session 1) until rated or "Never". */
    @Override
    public void show() {
        if (prefs.getBoolean(SHOW_NEVER, false)) return;
        int count = prefs.getInt(SESSION_COUNT, 0) + 1;
        // With session 3, the first two calls store counts 1 and 2 and the third shows the dialog
        // and resets the count to 0; a session of 1 or less shows on every call.
        if (count >= builder.session) {
            prefs.edit().putInt(SESSION_COUNT, 0).apply();
            super.show();
        } else {
            prefs.edit().putInt(SESSION_COUNT, count).apply();
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        return layout;
    }

    private static LinearLayout row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.END);
        return layout;
    }

    private static TextView text(Context context, String value, int sp, int colorRes) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (colorRes != 0) view.setTextColor(context.getColor(colorRes));
        int pad = dp(context, 8);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private static Button button(Context context, String value, int colorRes) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(value);
        if (colorRes != 0) button.setTextColor(context.getColor(colorRes));
        return button;
    }

    /** A positive button is filled with the theme's primary colour, so a light text colour on it reads. */
    private static void fill(Button button) {
        TypedArray a = button.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(a.getColor(0, Color.DKGRAY));
        shape.setCornerRadius(dp(button.getContext(), 8));
        a.recycle();
        button.setBackground(shape);
    }

    public static class Builder {
        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        private int session = 1;
        private float threshold = 4;
        private String title;
        private Drawable icon;
        private int titleTextColor;
        private String positiveButtonText = "Maybe Later";
        private String negativeButtonText = "Never";
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle = "Submit Feedback";
        private String formHint = "Tell us where we can improve";
        private String formSubmitText = "Submit";
        private String formCancelText = "Cancel";
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String playStoreUrl;
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /** Colour resource ids, as in the library. */
        public Builder titleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String text) {
            formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playStoreUrl(String url) {
            playStoreUrl = url;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            ratingDialogListener = listener;
            return this;
        }

        public Builder onRatingBarFormSubmit(RatingDialogFormListener listener) {
            ratingDialogFormListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
