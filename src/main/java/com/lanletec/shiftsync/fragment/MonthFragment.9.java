package com.lanletec.shiftsync.fragment;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.WidgetClass.WorkShiftConfigurableWidget;
import com.lanletec.shiftsync.WidgetClass.WorkshiftWidgetModel;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.NoteImageActivity;
import com.lanletec.shiftsync.adapter.StatisticsAdapter;
import com.lanletec.shiftsync.dailyAlarm.AlarmUtil;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogImageBinding;
import com.lanletec.shiftsync.databinding.FragmentMonthBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyShiftModel;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.ImageCompressionDispose;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import zcalenderview.SimpleMonthAdapter;

public class MonthFragment extends Fragment {

    Context mContext;
    FragmentMonthBinding monthBinding;
    boolean isVisible;
    StatisticsAdapter statisticsAdapter;
    Calendar mainCalendar;
    Locale locale;
    AppWidgetManager widgetManager;

    DBHelper dbHelper;
    ShiftMast selectedFShift;
    ShiftMast selectedSShift;
    DailyWork selectedDailyWork;
    DailyWork dailyWorkSng;

    DialogDailyWorkBinding dailyWorkBinding;

    private final CompositeDisposable disposable = new CompositeDisposable();
    Uri imgUri;
    boolean isImageChanged;
    List<DailyShiftModel> dailyShifts;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        requireActivity().getMenuInflater().inflate(R.menu.actoin_menu, menu);
        menu.setHeaderTitle(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()));
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            AppConstants.applyFontToMenuItem(item, mContext);
        }
        // Erasing one shift or swapping only makes sense when the day holds exactly two shifts.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            menu.findItem(R.id.action_erase_first).setVisible(true);
            menu.findItem(R.id.action_erase_second).setVisible(true);
            menu.findItem(R.id.action_swap).setVisible(true);
        } else {
            menu.findItem(R.id.action_erase_first).setVisible(false);
            menu.findItem(R.id.action_erase_second).setVisible(false);
            menu.findItem(R.id.action_swap).setVisible(false);
        }
        if (dailyWorkSng.getNotes() != null && !dailyWorkSng.getNotes().trim().isEmpty()) {
            menu.findItem(R.id.action_erase_notes).setVisible(true);
            // The shift-erase entry shows only when the day has notes and a first shift.
            menu.findItem(R.id.action_erase_shift).setVisible(dailyWorkSng.isFirstShiftAvailable());
        } else {
            menu.findItem(R.id.action_erase_notes).setVisible(false);
            menu.findItem(R.id.action_erase_shift).setVisible(false);
        }
        // A non-null selectedDailyWork is the copy/cut clipboard and enables Paste. A day with no
        // shifts then offers only Paste out of these entries.
        if (selectedDailyWork != null) {
            if (dailyWorkSng.getDailyWorkShiftModels().isEmpty()) {
                menu.findItem(R.id.action_erase).setVisible(false);
                menu.findItem(R.id.action_erase_first).setVisible(false);
                menu.findItem(R.id.action_erase_second).setVisible(false);
                menu.findItem(R.id.action_swap).setVisible(false);
                menu.findItem(R.id.action_erase_notes).setVisible(false);
                menu.findItem(R.id.action_erase_shift).setVisible(false);
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_cut).setVisible(false);
            }
            menu.findItem(R.id.action_paste).setVisible(true);
        } else {
            menu.findItem(R.id.action_paste).setVisible(false);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_erase) {
            deleteDailyWork(dailyWorkSng);
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_erase_first) {
            // The "D" action must be set before takeAction so that shift is treated as removed.
            // Its row is then deleted separately.
            dailyWorkSng.getFirstDailyWorkShiftModel().setAction("D");
            takeAction(dailyWorkSng);
            deleteDailyWorkShift(Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts());
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_erase_second) {
            dailyWorkSng.getSecondDailyWorkShiftModel().setAction("D");
            takeAction(dailyWorkSng);
            deleteDailyWorkShift(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts());
            refreshCalendar();
            refreshStatistics();
        } else if (item.getItemId() == R.id.action_swap) {
            // Only the referenced shift ids are exchanged. All other fields of each shift row stay
            // where they were.
            String temp = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId();
            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId());
            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(temp);
            saveDailyWork(dailyWorkSng);
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_erase_shift) {
            deleteAllDailyWorkShift(dailyWorkSng.getDwId());
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_erase_notes) {
            dailyWorkSng.setNotes("");
            saveDailyWork(dailyWorkSng);
            refreshCalendar();
        } else if (item.getItemId() == R.id.action_copy) {
            if (dailyWorkSng != null) {
                selectedDailyWork = new DailyWork();
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    // Extra time and early exit are zeroed on the source day's in-memory shifts
                    // themselves, not only on the copy, so the pasted day starts without them.
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                selectedDailyWork.copyObject(dailyWorkSng);
                // The image name is cleared so the pasted day never points at the source day's
                // image file.
                selectedDailyWork.setImageName(null);
            }
        } else if (item.getItemId() == R.id.action_cut) {
            if (dailyWorkSng != null) {
                selectedDailyWork = new DailyWork();
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().setExtraTime(0L);
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setEarlyExit(0L);
                }
                selectedDailyWork.copyObject(dailyWorkSng);
                selectedDailyWork.setImageName(null);
                // Cut is a copy followed by deleting the source day.
                deleteDailyWork(dailyWorkSng);
                refreshCalendar();
                refreshStatistics();
            }
        } else if (item.getItemId() == R.id.action_paste) {
            if (selectedDailyWork != null) {
                // Looks up whether the target date already has a record before the clipboard is
                // re-targeted.
                String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(AppConstants.simpleDateFormat.format(mainCalendar.getTimeInMillis()), MainActivity.calendarId);
                selectedDailyWork.setDwDate(mainCalendar.getTimeInMillis());
                // The ids are cleared and each shift is marked "A" with no parent id, so the paste
                // is saved as new rows rather than overwriting the source.
                selectedDailyWork.setDwId(null);
                for (int i = 0; i < selectedDailyWork.getDailyWorkShiftModels().size(); i++) {
                    selectedDailyWork.getDailyWorkShiftModels().get(i).setAction("A");
                    selectedDailyWork.getDailyWorkShiftModels().get(i).getDailyWorkShifts().setRefDwId(null);
                }
                if (dwId != null) {
                    // An existing record on the target date is removed first, so the date keeps
                    // only the pasted entry.
                    deleteDailyWork(dailyWorkSng);
                }
                saveDailyWorkShift(selectedDailyWork);
                refreshCalendar();
                refreshStatistics();
                MainActivity.showRateUs = true;
            }
        }
        // Every menu item is reported as handled, including ones not matched above.
        return true;
    }

    private void openNoteImageDialog() {
        DialogImageBinding dialogImageBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_image, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(dialogImageBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        dialogImageBinding.txtChooseImage.setOnClickListener(v -> {
            selectImage();
            dialog.dismiss();
        });
        dialogImageBinding.txtViewImage.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NoteImageActivity.class);
            // imgUri must be non-null when this option is tapped.
            intent.putExtra("noteImageUri", imgUri.toString());
            startActivity(intent);
            dialog.dismiss();
        });
        dialogImageBinding.txtDeleteImage.setOnClickListener(v -> {
            imgUri = null;
            // The null uri plus the changed flag makes saveImage delete the stored file and clear
            // the image name.
            isImageChanged = true;
            dailyWorkBinding.ivImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera, null));
            dialog.dismiss();
        });

        dialog.show();
    }

    private void setAlarms(DailyWork dailyWork) {
        // Dates are compared as formatted strings, so only the calendar day matters, not the time.
        // A same-day note alarm for today reschedules the daily alarm.
        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(System.currentTimeMillis()))) {
            if (dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() != 1 || dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() != 1) {
                AlarmUtil.cancelAlarm(mContext);
                AlarmUtil.setAlarm(mContext);
            }
        }
        Calendar tomorrowDate = Calendar.getInstance();
        tomorrowDate.add(Calendar.DATE, 1);
        // A day-before note alarm matters only when the edited day is tomorrow.
        if (AppConstants.simpleDateFormat.format(dailyWork.getDwDate()).equals(AppConstants.simpleDateFormat.format(tomorrowDate.getTimeInMillis()))) {
            if (dailyWork.isFirstNoteAlarm() == 1 && dailyWork.isFirstNoteDayBefore() == 1 || dailyWork.isSecondNoteAlarm() == 1 && dailyWork.isSecondNoteDayBefore() == 1) {
                AlarmUtil.cancelAlarm(mContext);
                AlarmUtil.setAlarm(mContext);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes pending image compression tasks started by saveImage.
        disposable.dispose();
        super.onDestroy();
    }

    private void saveImage() {
        if (imgUri != null) {
            // With an unchanged image nothing is written or deleted.
            if (isImageChanged) {
                if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                    boolean deleted = new File(dailyWorkSng.getImageWithPath(mContext)).delete();
                    Log.d("TAG", "saveImage: " + deleted);
                }
                // Current millis in the name gives each saved image a new file name.
                String imageName = System.currentTimeMillis() + ".jpg";
                File file = new File(AppConstants.getImageFileDir(mContext), imageName);
                // Compression runs asynchronously with an empty callback, so the image name below
                // is set before the file is written.
                disposable.add(new ImageCompressionDispose().getDisposeInstance(mContext, imgUri, file.getPath(), (success, compressedFile) -> {
                }));
                if (dailyWorkSng != null) {
                    dailyWorkSng.setImageName(imageName);
                }
            }
        } else {
            // No uri means the image was removed: any stored file is deleted and the name is
            // cleared.
            if (dailyWorkSng.getImageName() != null && !dailyWorkSng.getImageName().isEmpty()) {
                boolean deleted = new File(dailyWorkSng.getImageWithPath(mContext)).delete();
                Log.d("TAG", "saveImage: " + deleted);
            }
            if (dailyWorkSng != null) {
                dailyWorkSng.setImageName(null);
            }
        }
    }

    public void refreshStatistics() {
    }

    public void refreshCalendar() {
        Calendar calendarCopy = Calendar.getInstance(locale);

        calendarCopy.setTime(MainActivity.currentCalendar.getTime());
        calendarCopy.set(Calendar.DAY_OF_MONTH, 1);
        calendarCopy.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int firstDay = calendarCopy.get(Calendar.DAY_OF_WEEK);
        int weekDay = getWeekIndex(firstDay, calendarCopy);
        calendarCopy.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar startDateOfMonth = (Calendar) calendarCopy.clone();

        // Steps back weekDay - 1 days so the grid starts on the configured first day of the week.
        // If the 1st is a Wednesday and weeks start on Monday, weekDay is 3 and this moves back 2
        // days to Monday.
        for (int i = 1; i < weekDay; i++) {
            startDateOfMonth.add(Calendar.DAY_OF_MONTH, -1);
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startDateOfMonth.getTimeInMillis());
        // The grid shows six weeks (42 cells), so 43 days from the grid start covers every visible
        // cell, including days from the next month.
        startDate.add(Calendar.DAY_OF_MONTH, 43);

        String startX = convertToSQLiteDate(AppConstants.simpleDateFormat.format(startDateOfMonth.getTimeInMillis()));
        String endX = convertToSQLiteDate(AppConstants.simpleDateFormat.format(startDate.getTimeInMillis()));

        dailyShifts = dbHelper.daoAccess().getDailyShiftsForDateRange(MainActivity.calendarId, startX, endX);
        // Keyed by calendar day so the month view can look up each cell's shifts directly.
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> dayShiftModel = new HashMap<>();
        for (int i = 0; i < dailyShifts.size(); i++) {
            dayShiftModel.put(new SimpleMonthAdapter.CalendarDay(dailyShifts.get(i).getDwDate()), dailyShifts.get(i));
        }

        monthBinding.calendarView.setDayShiftList(dayShiftModel);
        monthBinding.calendarView.refreshCalendar(MainActivity.currentCalendar);
    }

    public void setTextForRangeDates() {
    }


    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) to a 1-based column within a week
     * starting on the calendar's first day. With Monday first, diff is 1: Wednesday (4) gives 3,
     * and Sunday (1), being below Monday, wraps to 1 + 7 - 1 = 7. The result is always 1 to 7.
     */
    private int getWeekIndex(int dayOfWeek, Calendar calendar) {
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        if (firstDayOfWeek == Calendar.SUNDAY) { // Sunday is the first day of the week
            return dayOfWeek;
        } else { // Other day is the first day of the week
            int diff = firstDayOfWeek - Calendar.SUNDAY; // Calculate difference between firstDayOfWeek and Sunday
            int daysInWeek = 7; // Number of days in the week
            if (dayOfWeek < firstDayOfWeek) {
                return dayOfWeek + daysInWeek - diff;
            } else {
                return dayOfWeek - diff;
            }
        }
    }

    public void updateWidget(DailyWork dwShift) {
        // Widgets are refreshed only when the saved widget list exists and the date qualifies.
        // Only widgets bound to this day's calendar id are updated.
        if (AppPref.getWorkshiftWidgetDataList() != null && AppConstants.isUpdateWidget(dwShift.getDwDate())) {
            for (int i = 0; i < AppPref.getWorkshiftWidgetDataList().size(); i++) {
                WorkshiftWidgetModel d = AppPref.getWorkshiftWidgetDataList().get(i);
                if (dwShift.getCalenderId().equals(String.valueOf(d.getCalanderId()))) {
                    WorkShiftConfigurableWidget.updateAppWidget(getActivity(), widgetManager, d.getAppWidgetId(), d.getCalanderId());
                }
            }
        }
    }

    public void takeScreenshot(final View view) {
        try {
            // The sum column is hidden for the capture and shown again after drawing.
            statisticsAdapter.setShowSumColumn(false);
            // The short delay lets the adapter change reach the view before it is drawn into the
            // bitmap.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.setBackgroundColor(Color.WHITE);
                view.draw(canvas);
                statisticsAdapter.setShowSumColumn(true);
                // A fixed file name, so each screenshot overwrites the previous one.
                File file = new File(AppConstants.getImageFileDir(mContext), "ShiftSync_monthly.jpg");
                try {
                    FileOutputStream outStream = new FileOutputStream(file);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    bitmap.compress(format, 100, outStream);
                    outStream.flush();
                    outStream.close();
                } catch (IOException ignored) {

                }
                // Sharing still happens if writing the file failed.
                openScreenshot(file);
            }, 5);
        } catch (Throwable e) {
            // Errors while capturing the view are ignored
        }
    }

    private void openScreenshot(File imageFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Lets the receiving app read the content URI without storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(mContext, "com.lanletec.shiftsync.myFileProvider", imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.APP_TITLE + "\nhttps://play.google.com/store/apps/details?id=com.lanletec.shiftsync");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Drops any pending first and second shift selections and marks the picker hidden.
     */
    private void cancelAction() {
        if (selectedFShift != null) {
            selectedFShift = null;
        }
        if (selectedSShift != null) {
            selectedSShift = null;
        }
        isVisible = false;
    }

}
