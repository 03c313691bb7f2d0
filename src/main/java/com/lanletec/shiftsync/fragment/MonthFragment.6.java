package com.lanletec.shiftsync.fragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.adapter.PaintShiftAdapter;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogEditModeBinding;
import com.lanletec.shiftsync.databinding.DialogHolidayBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Month view: paints shifts onto days and offers a per-day edit sheet (swap, erase, cut, copy,
 * paste, repeat). Bulk edits run on an IO thread behind a progress dialog that cannot be
 * cancelled.
 */
public class MonthFragment extends Fragment {

    Context mContext;
    String TAG;
    DBHelper dbHelper;
    List<ShiftMast> shiftMastList;
    PaintShiftAdapter paintShiftAdapter;
    RecyclerView rvShift;
    boolean isStartSelected = false;
    ImageView ivDone;
    Dialog dialog;
    int shiftPos;
    ShiftMast selectedPaintShift;
    private final CompositeDisposable disposable = new CompositeDisposable();

    boolean isReverse;
    ShiftMast shiftMastForAdd;
    List<DailyWork> tempListDailyWork;
    DailyWork tempDailyWork;
    DialogDailyWorkBinding dailyWorkBinding;
    boolean isErase;
    DialogEditModeBinding editModeBinding;
    BottomSheetDialog dialogEdit;
    /**
     * Edits dailyWorkSng and the daily-work dialog only; nothing is written to the database here.
     */
    private void openHolidayDialog() {
        // The notes field starts empty every time the dialog opens.
        holidayNotes = "";
        DialogHolidayBinding holidayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_holiday, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(holidayBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        holidayBinding.setDaily(dailyWorkSng);
        holidayBinding.cbHoliday.setChecked(dailyWorkSng.isHoliday() == 1);
        holidayBinding.activeHoliday.setOnClickListener(view -> holidayBinding.cbHoliday.setChecked(!holidayBinding.cbHoliday.isChecked()));
        holidayBinding.etHolidayNotes.setText(holidayNotes);
        holidayBinding.bottomBtn.llOk.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                dailyWorkBinding.etHolidayNotes.setText(holidayBinding.etHolidayNotes.getText().toString());
                // isHoliday is stored as 1 or 0, and the daily dialog icon is switched to match.
                if (holidayBinding.cbHoliday.isChecked()) {
                    dailyWorkSng.setIsHoliday(1);
                    dailyWorkBinding.llDay.setImageResource(R.drawable.tick_icon);
                } else {
                    dailyWorkSng.setIsHoliday(0);
                    dailyWorkBinding.llDay.setImageResource(R.drawable.holiday_not_added_icon);
                }
            }
            dialog.dismiss();
        });
        holidayBinding.bottomBtn.llCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
    String holidayNotes;
    DailyWork dailyWorkSng;

    /**
     * Reloads the shift list for paint mode and selects the first shift by default.
     */
    public void openPaintShift() {
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        paintShiftAdapter = null;
        if (!shiftMastList.isEmpty()) {
            selectedPaintShift = shiftMastList.get(0);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvShift.setLayoutManager(manager);
            paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, i -> {
                selectedPaintShift = shiftMastList.get(i);
                isErase = false;
                shiftPos = i;
                if (i == -1) {
                    ivDone.setVisibility(View.VISIBLE);
                } else {
                    ivDone.setVisibility(View.GONE);
                }
            });
            rvShift.setAdapter(paintShiftAdapter);
            // Restores the highlight to the previously chosen shift position.
            paintShiftAdapter.setPos(shiftPos);
        } else {
            // With no shifts left, the existing adapter's list is cleared so stale shifts are not
            // shown.
            if (rvShift.getAdapter() != null) {
                ((PaintShiftAdapter) rvShift.getAdapter()).getList().clear();
                rvShift.getAdapter().notifyDataSetChanged();
            }
        }
    }


    private void openEditDialog(final Calendar mCalendar, final int myDay, final boolean isReverse) {
        // A second tap while the sheet is open would otherwise stack another sheet and rebind
        // editModeBinding.
        if (dialogEdit != null && dialogEdit.isShowing()) {
            return;
        }
        editModeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_edit_mode, null, false);
        dialogEdit = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialogEdit.setContentView(editModeBinding.getRoot());
        if (dialogEdit.getWindow() != null) {
            dialogEdit.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogEdit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogEdit.show();
        dialogEdit.setCanceledOnTouchOutside(true);
        // Back or an outside tap redraws the calendar and clears isStartSelected, so the next tap
        // starts a new selection.
        dialogEdit.setOnCancelListener(dialogInterface -> {
            refreshCalendar();
            isStartSelected = false;
        });

        editModeBinding.txtDate.setText(AppConstants.simpleDateFormat1.format(mCalendar.getTimeInMillis()));
        this.isReverse = isReverse;

        // The erase-per-shift row is shown only for a single day holding exactly two shifts. With
        // two shifts and more than one day selected, its visibility is left as it was.
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            if (myDay <= 1)
                editModeBinding.llEraseShifts.setVisibility(View.VISIBLE);
        } else {
            editModeBinding.llEraseShifts.setVisibility(View.GONE);
        }
        shiftMastList = dbHelper.shiftDAO().getShiftMast();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        editModeBinding.rvShift.setLayoutManager(manager);
        PaintShiftAdapter paintShiftAdapter = new PaintShiftAdapter(mContext, shiftMastList, i -> {
            shiftMastForAdd = shiftMastList.get(i);
            // Picking a shift opens the paste dialog for a multi-day selection; otherwise the
            // shift is copied onto the single day.
            if (myDay > 1)
                openPasteDialog2(mCalendar, isReverse, myDay);
            else
                copyDailyWorkShift2(mCalendar, myDay, isReverse);
            dialogEdit.dismiss();
            refreshCalendar();
        });
        editModeBinding.rvShift.setAdapter(paintShiftAdapter);
        if (dailyWorkSng.getDailyWorkShiftModels().size() == 2) {
            if (myDay <= 1)
                editModeBinding.llSwapShift.setVisibility(View.VISIBLE);
            else
                editModeBinding.llSwapShift.setVisibility(View.GONE);
        } else {
            editModeBinding.llSwapShift.setVisibility(View.GONE);
        }
        editModeBinding.llSwapShift.setOnClickListener(v -> {
            // Exchanges the shift ids of the day's first and second shift. requireNonNull throws
            // if either is missing; the button is shown only when there are two.
            String firstItem = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId();
            dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getDailyWorkShifts().getRefShiftId());
            dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setRefShiftId(firstItem);
            saveDailyWork(dailyWorkSng);
            MainActivity.showRateUs = true;
            refreshCalendar();
            updateWidget(dailyWorkSng);
            dialogEdit.dismiss();
        });
        editModeBinding.llErase.setOnClickListener(v -> {
            openEraseConfirmDialog(mCalendar, myDay, isReverse);
        });
        editModeBinding.llEraseFirst.setOnClickListener(v -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                // The model is marked "D" and passed to takeAction before its shift row is
                // deleted.
                dailyWorkSng.getFirstDailyWorkShiftModel().setAction("D");
                takeAction(dailyWorkSng);
                deleteDailyWorkShift(dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                updateWidget(dailyWorkSng);
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llEraseSecond.setOnClickListener(v -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                dailyWorkSng.getSecondDailyWorkShiftModel().setAction("D");
                takeAction(dailyWorkSng);
                deleteDailyWorkShift(dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts());
                refreshCalendar();
                updateWidget(dailyWorkSng);
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llCut.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                tempDailyWork = new DailyWork();
                openMultiCopy(mCalendar, isReverse, myDay);
                // Cut is a copy followed by a delete of the same range. The delete is posted 800
                // ms after the copy starts instead of running in the same click.
                new Handler().postDelayed(() -> {
                    deleteListDailyWorkShift(mCalendar, myDay, isReverse);
                }, 800);
                refreshCalendar();
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llCopy.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                tempDailyWork = new DailyWork();
                openMultiCopy(mCalendar, isReverse, myDay);
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llPaste.setOnClickListener(v -> {
            if (tempDailyWork != null) {
                // For a single day the paste is always forward, whatever isReverse holds.
                if (myDay != 1) {
                    openSinglePasteDialog(mCalendar, myDay, isReverse);
                } else {
                    openSinglePasteDialog(mCalendar, myDay, false);
                }
            } else {
                AppConstants.toastShort(mContext, "Clipboard is empty.");
                refreshCalendar();
            }
            dialogEdit.dismiss();
        });

        editModeBinding.llTimes1.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For a single day the fixed counts 10, 20, 30 or 40 are used, and the paste
                    // always runs forward.
                    openPasteDialog(mCalendar, false, 10);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    openMultiCopy(mCalendar, isReverse, myDay);
                    // The repeat span scales with the selection length: selecting 3 days and
                    // tapping the second option gives 60.
                    openSinglePasteDialog2(mCalendar, isReverse, myDay * 10, myDay);
                    // The clipboard is emptied afterwards, so a later Paste reports "Clipboard is
                    // empty." until something is copied again.
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llTimes2.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 20);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    openMultiCopy(mCalendar, isReverse, myDay);
                    openSinglePasteDialog2(mCalendar, isReverse, myDay * 20, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llTimes3.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 30);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    openMultiCopy(mCalendar, isReverse, myDay);
                    openSinglePasteDialog2(mCalendar, isReverse, myDay * 30, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        editModeBinding.llTimes4.setOnClickListener(v -> {
            if (myDay == 1) {
                if (dailyWorkSng != null) {
                    if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                        Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPasteDialog(mCalendar, false, 40);
                }
            } else {
                if (dailyWorkSng != null) {
                    tempDailyWork = new DailyWork();
                    openMultiCopy(mCalendar, isReverse, myDay);
                    openSinglePasteDialog2(mCalendar, isReverse, myDay * 40, myDay);
                    tempDailyWork = null;
                }
            }
            dialogEdit.dismiss();
        });
        // llTo opens the from-date picker and llFromTo the to-date picker. Neither dismisses the
        // edit sheet.
        editModeBinding.llTo.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                    Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                    return;
                }
                openFromDatePicker();
            }
        });
        editModeBinding.llFromTo.setOnClickListener(v -> {
            if (dailyWorkSng != null) {
                if (dailyWorkSng.getFirstDailyWorkShiftModel() == null) {
                    Toast.makeText(mContext, "No shift available ", Toast.LENGTH_SHORT).show();
                    return;
                }
                openToDatePicker();
            }
        });
    }

    /**
     * Deletes every shift in an mDay-long range ending at myCalendar when reversed, or starting at
     * it otherwise. The daily rows themselves are kept.
     */
    private void deleteListDailyWorkShift(Calendar myCalendar, int mDay, boolean isReverse) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancellable, so the calendar cannot be edited while the background loop writes to
        // the database.
        dialog.setCancelable(false);
        dialog.show();

        Observable<Boolean> observable = Observable.fromCallable(() -> {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(myCalendar.getTimeInMillis());
            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(fromCal.getTimeInMillis());
            // With myCalendar on the 10th and mDay 3: reversed gives the 8th to the 10th, forward
            // gives the 10th to the 12th.
            if (isReverse)
                fromCal.add(Calendar.DAY_OF_MONTH, -(mDay - 1));
            else
                toCal.add(Calendar.DAY_OF_MONTH, mDay - 1);
            DailyWork dailyWork1 = new DailyWork();
            dailyWork1.copyObject(dailyWorkSng);
            dailyWork1.setImageName(null);
            boolean isFirstTime = true;
            while (true) {
                if (!isFirstTime) {
                    fromCal.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    isFirstTime = false;
                }
                if (fromCal.getTimeInMillis() > toCal.getTimeInMillis()) {
                    return true;
                } else {
                    if (dailyWorkSng != null) {
                        String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate
                                (AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShifts(dwId);
                    }
                }
            }
        });
        // The loop runs on the IO scheduler and the result arrives on the main thread. The
        // subscription is held in the CompositeDisposable.
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // The calendar is refreshed and the dialog dismissed only if the progress
                    // dialog is still up. Exceptions from either are swallowed.
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                }));
    }


    /**
     * Pastes the clipboard days in tempListDailyWork over mDay days, cycling through them when the
     * range is longer than the clipboard. At most two shifts are kept per day.
     */
    private void pasteMultiShift2(final Calendar myCalendar, final boolean isReverse, final int mDay, final int fromDate) {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(myCalendar.getTimeInMillis());
            // The range starts the day after myCalendar when reversed, otherwise fromDate days
            // after it. With myCalendar on the 10th, fromDate 2 and mDay 3, the range is the 12th
            // to the 14th.
            if (isReverse)
                fromCal.add(Calendar.DAY_OF_MONTH, 1);
            else
                fromCal.add(Calendar.DAY_OF_MONTH, fromDate);
            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(fromCal.getTimeInMillis());
            if (isReverse) {
                toCal.add(Calendar.DAY_OF_MONTH, (mDay - 1));
            } else {
                toCal.add(Calendar.DAY_OF_MONTH, mDay - 1);
            }
            DailyWork dailyWork;
            boolean isFirstTime = true;
            int counter = 0;
            int copiedCounter = 0;
            int totalSize = tempListDailyWork.size();
            // The first pass handles fromCal itself; each later pass advances one day before the
            // end check.
            while (true) {
                if (!isFirstTime) {
                    fromCal.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    isFirstTime = false;
                }
                if (fromCal.getTimeInMillis() > toCal.getTimeInMillis()) {
                    return true;
                } else {
                    dailyWork = dbHelper.dailyWorkDAO().getDailyWorkByDate(
                            AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                    String dwId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(
                            AppConstants.simpleDateFormat.format(fromCal.getTimeInMillis()), MainActivity.calendarId);
                    if (dailyWork != null) {
                        dailyWork.setDwId(dwId);
                        dailyWork.setDwDate(fromCal.getTimeInMillis());
                    } else {
                        dailyWork = new DailyWork();
                        dailyWork.setDwId(dwId);
                        dailyWork.setDwDate(fromCal.getTimeInMillis());
                        dailyWork.setCalenderId(MainActivity.calendarId);
                    }
                    // The in-memory shift list is reset, but sizeData below is read from the
                    // database, so shifts already stored still count toward the two-per-day limit.
                    dailyWork.setDailyWorkShiftModels(null);
                    dailyWork.getDailyWorkShiftModels();
                    String newDwId = saveDailyWork1(dailyWork);
                    int sizeData = dbHelper.dailyWorkDAO().getNoOfWorkShifts(newDwId);
                    // The counter wraps with the modulo below. A 2-day clipboard pasted over 5
                    // days gives A, B, A, B, A.
                    DailyWork tempInnerHour = tempListDailyWork.get(counter);
                    Log.d(TAG, "pasteMultiShift: " + (sizeData < 2));
                    // Stops as soon as the day holds two shifts, counting both stored and newly
                    // pasted ones.
                    for (int c = 0; c < tempInnerHour.getDailyWorkShiftModels().size() && sizeData < 2; c++) {
                        DailyWorkShiftModel pastedWorkShift = tempInnerHour.getDailyWorkShiftModels().get(c);
                        // A shift the day already has is not pasted again
                        boolean canInsert = true;
                        for (DailyWorkShiftModel dailyWorkShiftModel : dailyWork.getDailyWorkShiftModels()) {
                            if (dailyWorkShiftModel.getDailyWorkShifts().getRefShiftId()
                                    .equals(pastedWorkShift.getDailyWorkShifts().getRefShiftId())) {
                                canInsert = false;
                                break;
                            }
                        }
                        if (canInsert) {
                            // Slot c is reused when it exists; otherwise a new model is appended
                            // so that get(c) below is valid.
                            if (dailyWork.getDailyWorkShiftModels().size() <= c) {
                                DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                                dailyWork.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                            }
                            dailyWork.getDailyWorkShiftModels().get(c).copyObject(pastedWorkShift);
                            // A null id makes the save create a new row instead of overwriting the
                            // clipboard's source shift. The new row is linked to this day's id.
                            dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts().setDwShiftId(null);
                            dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts().setRefDwId(newDwId);
                            saveDailyWorkShift(dailyWork.getDailyWorkShiftModels().get(c).getDailyWorkShifts());
                            sizeData += 1;
                        }
                    }
                    copiedCounter++;
                    counter++;
                    counter = counter % totalSize;
                    updateWidget(dailyWork);
                    // One day is handled per pass, so this stops after mDay days, the same point
                    // the date bound gives.
                    if (copiedCounter >= mDay)
                        break;
                }
            }
            return true;
        });
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            refreshCalendar();
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                }));
    }
}
