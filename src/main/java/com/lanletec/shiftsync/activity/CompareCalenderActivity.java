/*
 * Shows the daily work entries of several calendars side by side for one chosen month, and can
 * share them as one tall image. The chosen calendars are kept in the static
 * AppConstants.calenderMastsCheckList, and the chosen month and year are kept in the calendar
 * field. Both the month dialog and the calendar dialog rebuild compareModels from these on a
 * single-thread executor, then post back through handler to refresh the adapter and the empty
 * state. Sharing renders every adapter row off-screen onto a scaled bitmap, writes it as a JPEG
 * and offers it through a chooser, with the share button disabled until that flow ends.
 */
package com.lanletec.shiftsync.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.CalendarSelectAdapter;
import com.lanletec.shiftsync.adapter.CompareCalenderAdapter;
import com.lanletec.shiftsync.databinding.ActivityCompareCalenderBinding;
import com.lanletec.shiftsync.databinding.CalenderSelectDialogBinding;
import com.lanletec.shiftsync.databinding.MonthSelectDialogBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.CompareModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CompareCalenderActivity extends AppCompatActivity {
    ActivityCompareCalenderBinding binding;
    List<DailyWork> arrayList = new ArrayList<>();
    /**
     * One row model per compared calendar, holding its id, its name, a month index and that
     * calendar's entries for the month. The adapter is given this same list and refreshed from it
     * after each rebuild.
     */
    List<CompareModel> compareModels = new ArrayList<>();
    /**
     * Holds the month and year on display, starting at the current one. getDailyWorks and the
     * share title both read it, so it must be updated before rows are rebuilt.
     */
    Calendar calendar = Calendar.getInstance();
    DBHelper dbHelper;
    CompareCalenderAdapter adapter;
    /**
     * Calendars offered in the selection dialog. Entries are only ever added here, each time that
     * dialog opens.
     */
    List<CalenderMast> calenderMasts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compare_calender);
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        dbHelper = DBHelper.getInstance(this);
        binding.toolbar.backBtn.setOnClickListener(v -> finish());
        // Setting a click listener makes the overlay consume taps, so controls underneath cannot
        // be used while rows are loading.
        binding.progressLayout.setOnClickListener(v -> {
        });

        // The list was just created, so this branch runs on every creation. The shared check list
        // is seeded with the default calendar only when it is empty, which keeps a selection made
        // earlier.
        if (calenderMasts.isEmpty()) {
            calenderMasts.add(new CalenderMast("1", "Calendar 1", 1));
            if (AppConstants.calenderMastsCheckList.isEmpty()) {
                AppConstants.calenderMastsCheckList.addAll(calenderMasts);
            }
        }
        int currentYear = calendar.get(Calendar.YEAR);

        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        binding.selectMonth.setText(monthName + " " + currentYear);
        // Builds the first set of rows synchronously on the main thread for the current month, one
        // row per calendar in the shared check list.
        for (int i = 0; i < AppConstants.calenderMastsCheckList.size(); i++) {
            compareModels.add(new CompareModel(AppConstants.calenderMastsCheckList.get(i).getCalenderId(),
                    AppConstants.calenderMastsCheckList.get(i).getCalenderName(),
                    calendar.get(Calendar.MONTH),
                    getDailyWorks(dbHelper, AppConstants.calenderMastsCheckList.get(i).getCalenderId())));
        }
        binding.compareRV.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompareCalenderAdapter(this, compareModels);
        binding.compareRV.setAdapter(adapter);

        binding.selectMonth.setOnClickListener(v -> openMonthSelectDialog());
        binding.selectCalender.setOnClickListener(v -> openCalenderSelectDialog());

        binding.toolbar.headerTitle.setText("Compare Calendar");
        binding.toolbar.headerLastButton.setVisibility(View.VISIBLE);
        binding.toolbar.headerLastButton.setImageResource(R.drawable.share_icon);
        binding.toolbar.headerLastButton.setOnClickListener(v -> {
            // Disabled so repeated taps cannot start several shares. It is re-enabled once the
            // chooser opens, when there is nothing to share, or when rendering throws.
            binding.toolbar.headerLastButton.setClickable(false);
            // The share runs from the BackScreen callback, so nothing is captured until
            // MainActivity.BackPressedAd invokes it. The title uses the month and year held in
            // calendar at that moment.
            MainActivity.BackPressedAd(CompareCalenderActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    shareScreenShort(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + calendar.get(Calendar.YEAR));
                }
            });
        });
    }

    private void openMonthSelectDialog() {
        MonthSelectDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.month_select_dialog, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bottomSheetDialog.show();

        dialogBinding.monthPicker.setMinValue(0);  // 0 for January
        dialogBinding.monthPicker.setMaxValue(11);  // 11 for December
        dialogBinding.monthPicker.setValue(calendar.get(Calendar.MONTH));

        // Set display values for month picker
        String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        dialogBinding.monthPicker.setDisplayedValues(months);

        // Set up year picker
        int currentYear = calendar.get(Calendar.YEAR);
        // The year range is centred on the year held in calendar, not on today, so after picking
        // year Y the next opening spans Y-100 to Y+10.
        int startYear = currentYear - 100;
        int endYear = currentYear + 10;
        dialogBinding.yearPicker.setMinValue(startYear);
        dialogBinding.yearPicker.setMaxValue(endYear);
        dialogBinding.yearPicker.setValue(currentYear);
        dialogBinding.bottomBtn.llCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        dialogBinding.bottomBtn.llOk.setOnClickListener(v -> {
            binding.noData.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            // A fresh single-thread executor is created for each confirmation. The shutdown call
            // below lets the queued task finish and then releases its thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                arrayList.clear();
                compareModels.clear();
                int selectedMonth = dialogBinding.monthPicker.getValue();  // 0-11
                int selectedYear = dialogBinding.yearPicker.getValue();

// Set the calendar's month and year to the selected values
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.YEAR, selectedYear);

                // This is read after the set calls, so the label shows the newly selected month,
                // e.g. picker value 0 gives the locale's long name for January followed by the
                // year.
                String selectedText = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + calendar.get(Calendar.YEAR);

                // getDailyWorks reads calendar, so these queries use the month just set. The month
                // index stored in each row is the picker value, 0 to 11.
                for (int i = 0; i < AppConstants.calenderMastsCheckList.size(); i++) {
                    compareModels.add(new CompareModel(AppConstants.calenderMastsCheckList.get(i).getCalenderId(),
                            AppConstants.calenderMastsCheckList.get(i).getCalenderName(),
                            dialogBinding.monthPicker.getValue(),
                            getDailyWorks(dbHelper, AppConstants.calenderMastsCheckList.get(i).getCalenderId())));
                }

                handler.post(() -> {
                    // Views may only be touched on the main thread
                    binding.selectMonth.setText(selectedText);
                    // One row is added per checked calendar even when it has no entries, so an
                    // empty result comes only from an empty check list.
                    if (!compareModels.isEmpty()) {
                        binding.noData.setVisibility(View.GONE);
                        binding.compareRV.setVisibility(View.VISIBLE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.compareRV.setVisibility(View.GONE);
                    }
                    adapter.updateList(compareModels);
                    binding.progressLayout.setVisibility(View.GONE);
                });
            });
            executorService.shutdown();
            // The dialog closes at once while the query runs. The progress overlay stays up until
            // the posted update hides it.
            bottomSheetDialog.dismiss();
        });
    }

    private void openCalenderSelectDialog() {
        CalenderSelectDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.calender_select_dialog, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.show();

        // These database lookups run on the main thread before the dialog list is built. Each
        // calendar id found in the daily work data is resolved to its master record.
        List<String> dailyWorkList = dbHelper.dailyWorkDAO().getAllCalenderIds();

        for (String calendarId : dailyWorkList) {
            CalenderMast calenderMast = dbHelper.calenderDAO().getCalenderNameById(calendarId);
            // Ids without a master record are skipped. The contains check relies on CalenderMast
            // equality and keeps repeated openings from adding the same calendar twice.
            if (calenderMast != null && !calenderMasts.contains(calenderMast)) {
                calenderMasts.add(calenderMast);
            }
        }

        dialogBinding.calendarRV.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter shadows the activity field. The posted block below reaches the list
        // adapter through this.adapter, which inside a lambda refers to the activity.
        CalendarSelectAdapter adapter = new CalendarSelectAdapter(calenderMasts, this);
        dialogBinding.calendarRV.setAdapter(adapter);

        dialogBinding.bottomBtn.llCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        dialogBinding.bottomBtn.llOk.setOnClickListener(v -> {
            binding.noData.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                arrayList.clear();
                compareModels.clear();
                // The shared check list is emptied first and refilled from the dialog's temporary
                // selection after the rows are built. Later month changes and later openings of
                // this screen therefore compare the same calendars.
                AppConstants.calenderMastsCheckList.clear();
                // Rows follow the order of the dialog's temporary selection and keep the month
                // currently held in calendar.
                for (int i = 0; i < adapter.getTempData().size(); i++) {
                    compareModels.add(new CompareModel(adapter.getTempData().get(i).getCalenderId(),
                            adapter.getTempData().get(i).getCalenderName(),
                            calendar.get(Calendar.MONTH),
                            getDailyWorks(dbHelper, adapter.getTempData().get(i).getCalenderId())));
                }

                handler.post(() -> {
                    if (!compareModels.isEmpty()) {
                        binding.noData.setVisibility(View.GONE);
                        binding.compareRV.setVisibility(View.VISIBLE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.compareRV.setVisibility(View.GONE);
                    }
                    this.adapter.updateList(compareModels);
                    binding.progressLayout.setVisibility(View.GONE);
                });
                AppConstants.calenderMastsCheckList.addAll(adapter.getTempData());
            });
            executorService.shutdown();
            bottomSheetDialog.dismiss();
        });
    }


    /**
     * Queries one calendar's entries for the month and year held in calendar. The year is passed
     * as plain digits and the month as one-based and zero-padded, so MONTH 0 becomes "01" and
     * MONTH 11 becomes "12".
     */
    private List<DailyWork> getDailyWorks(DBHelper dbHelper, String calenderId) {
        return dbHelper.dailyWorkDAO().getDailyWorksByCalendarIdAndMonthYear(calenderId, String.valueOf(calendar.get(Calendar.YEAR)), String.format("%02d", calendar.get(Calendar.MONTH) + 1));
    }

    private void shareScreenShort(String monthAndYear) {
        // The list is hidden only when the last rebuild produced no rows, so this is the empty
        // case. The share button is re-enabled here because no chooser will open.
        if (binding.compareRV.getVisibility() == View.GONE) {
            Toast.makeText(this, "No Data available", Toast.LENGTH_SHORT).show();
            binding.toolbar.headerLastButton.setClickable(true);
            return;
        }
        try {
            int totalHeight = 0;
            int maxWidth = 0;
            RecyclerView recyclerView = binding.compareRV;
            if (recyclerView.getAdapter() == null) {
                return;
            }
            // First pass: each row is created and bound in a fresh holder outside the
            // RecyclerView, then measured without limits to add up the total height. Its inner
            // grid is measured too, so the widest grid sets the image width.
            for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, recyclerView.getAdapter().getItemViewType(i));
                recyclerView.getAdapter().onBindViewHolder(holder, i);

                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                totalHeight += holder.itemView.getMeasuredHeight();

                HorizontalScrollView horizontalScrollView = holder.itemView.findViewById(R.id.horizontalScrollView);
                if (horizontalScrollView != null) {
                    GridLayout gridLayout = horizontalScrollView.findViewById(R.id.gridLayout);
                    if (gridLayout != null) {
                        // The grid is measured with unlimited width inside its horizontal
                        // scroller, so columns that would need scrolling on screen are all
                        // counted.
                        gridLayout.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(horizontalScrollView.getHeight(), View.MeasureSpec.EXACTLY)
                        );
                        gridLayout.layout(0, 0, gridLayout.getMeasuredWidth(), horizontalScrollView.getHeight());
                        maxWidth = Math.max(maxWidth, gridLayout.getMeasuredWidth());
                    }
                }
            }

            // If no row has a grid, the image falls back to the on-screen width of the list.
            if (maxWidth == 0) {
                maxWidth = recyclerView.getWidth();
            }
            // Sizes are in view units and multiplied by scale for the bitmap. With maxWidth 300
            // and totalHeight 1000, the bitmap is (300+40)*5 = 1700 by (1000+120)*5 = 5600 pixels,
            // and the extra vertical padding leaves room for the title under the rows.
            int padding = 20;
            int screenshotWidth = maxWidth + (padding * 2);
            int screenshotHeight = totalHeight + (padding * 6);
            int scale = 5;
            screenshotWidth *= scale;
            screenshotHeight *= scale;
            Bitmap bitmap = Bitmap.createBitmap(screenshotWidth, screenshotHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas lets everything below be drawn in unscaled view units, while the
            // bitmap keeps five times the detail.
            canvas.scale(scale, scale);
            canvas.drawColor(Color.parseColor("#EEEFF0"));

            int yOffset = padding;
            // Second pass: rows are created again and laid out at exactly maxWidth, so every row
            // spans the same width. They are then drawn one under another, starting padding units
            // from the top and left.
            for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, recyclerView.getAdapter().getItemViewType(i));
                recyclerView.getAdapter().onBindViewHolder(holder, i);

                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                holder.itemView.layout(0, 0, maxWidth, holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                canvas.save();
                canvas.translate(padding, yOffset);
                holder.itemView.draw(canvas);
                canvas.restore();
                holder.itemView.setDrawingCacheEnabled(false);
                yOffset += holder.itemView.getMeasuredHeight();
            }

            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(50);
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            textPaint.setSubpixelText(true);
            // The title goes below the rows, at x = padding+10 with its baseline at
            // totalHeight+padding+50 units. For text size 50 this fits inside the 120 units of
            // vertical padding.
            canvas.drawText(monthAndYear, padding + 10, totalHeight + padding + 50, textPaint);
            // The file name is fixed, so each share overwrites the previous image.
            File file = new File(AppConstants.getImageFileDir(this), "ShiftSync_Compare_Calender.jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            openScreenshot(file);
        } catch (Throwable ignored) {
            Toast.makeText(this, "Unable to share", Toast.LENGTH_SHORT).show();
            binding.toolbar.headerLastButton.setClickable(true);
        }
    }


    /**
     * Shares the saved image through a content URI from FileProvider, whose authority string must
     * match the provider declared for the app. The read-permission flag lets the receiving app
     * open that URI.
     */
    private void openScreenshot(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            Log.e("SHIVA_TAG", "openScreenshot: Image file is null or does not exist!");
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        Uri uri = FileProvider.getUriForFile(this, "com.lanletec.shiftsync.myFileProvider", imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Alongside the image, a text extra carries the app title and a fixed second line.
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.APP_TITLE + "\nhttps://play.google.com/store/apps/details?id=com.lanletec.shiftsync");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
        Log.d("SHIVA_TAG", "shareScreenShort:-------------8 ");
        // The button is re-enabled once the chooser has been started, which ends the guard set
        // when share was tapped.
        binding.toolbar.headerLastButton.setClickable(true);
    }

    /**
     * Main-thread handler that the executor tasks use to apply UI updates. As a field initializer
     * it is ready before onCreate runs, even though it sits at the end of the class.
     */
    Handler handler = new Handler(Looper.getMainLooper());
}
