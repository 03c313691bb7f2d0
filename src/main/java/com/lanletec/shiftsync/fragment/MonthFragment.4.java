package com.lanletec.shiftsync.fragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.adapter.DialogShiftAdapter;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.databinding.DialogDeleteBinding;
import com.lanletec.shiftsync.databinding.DialogShiftBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.DailyWorkShifts;
import com.lanletec.shiftsync.model.MusicModel;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MonthFragment extends Fragment {
    Context mContext;

    boolean isVisible = false;
    boolean isImageChanged = false;
    // Shift and Alarm Handling
    boolean isFirst = false;
    ShiftMast selectedFShift;
    ShiftMast selectedSShift;
    BottomSheetDialog dialogEdit;
    DialogDailyWorkBinding dailyWorkBinding;
    boolean isChange = false;
    List<ShiftMast> shiftMastList;
    Uri imgUri;
    Dialog dailyWorkDialog;
    boolean backCheckErase = false;
    DailyWorkShifts dailyWorkShifts;
    DailyWork dailyWorkSng;
    DBHelper dbHelper;
    /**
     * Returns the first cell of the month grid, which can fall in the previous month. Only the
     * date moves; the time of day stays as it is in MainActivity.currentCalendar.
     */
    private Calendar getFirstDayFromCurrentCalender() {
        Calendar calendar = Calendar.getInstance(requireContext().getResources().getConfiguration().getLocales().get(0));
        calendar.setTime(MainActivity.currentCalendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The first day of the week has to be set before the weekday index is computed, or the
        // grid would start on the locale's default day.
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d("WeekDay", "getFirstDayFromCurrentCalender: "+firstWeekDay);
        firstWeekDay = getWeekIndex(firstWeekDay, calendar);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar previousDaysCalendar = (Calendar) calendar.clone();
        // Step back to the first cell of the month grid
        previousDaysCalendar.add(Calendar.DAY_OF_MONTH, -(firstWeekDay - 1));
        return previousDaysCalendar;
    }

    /**
     * The grid always has 6 weeks, so the last cell is 6 * 7 - 1 = 41 days after the first, e.g. a
     * first cell of 27 Jan gives 8 Mar.
     */
    private Calendar getLastDayFromCurrentCalender() {
        Calendar firstDay = getFirstDayFromCurrentCalender();
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        Calendar lastday = (Calendar) firstDay.clone();
        lastday.add(Calendar.DAY_OF_MONTH, 6 * 7 - 1);
        return lastday;
    }


    private void selectImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        ((MainActivity) requireActivity()).activityLauncher.launch(Intent.createChooser(intent, "Select Image"), result -> {
            if (result.getData() != null) {
                imgUri = result.getData().getData();
                // The permission is made persistable so the stored URI can still be read after the
                // app restarts. Only documents from ACTION_OPEN_DOCUMENT can be persisted.
                mContext.getContentResolver().takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                isImageChanged = true;
                dailyWorkBinding.ivImage.setVisibility(View.GONE);
                dailyWorkBinding.progressBar.setVisibility(View.VISIBLE);
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                // Decoding runs off the main thread. Views are touched only inside the handler
                // post on the main looper.
                executorService.execute(() -> {
                    Bitmap bitmap = resizeImage(mContext, imgUri);
                    handler.post(() -> {
                        dailyWorkBinding.progressBar.setVisibility(View.GONE);
                        dailyWorkBinding.ivImage.setVisibility(View.VISIBLE);
                        // If decoding fails, the image view is shown again with whatever it held
                        // before.
                        if (bitmap != null) {
                            dailyWorkBinding.ivImage.setImageBitmap(bitmap);
                        }
                    });
                });
            }
        });
    }

    /**
     * Decodes in two passes so a large photo is never loaded at full size. Returns null on any
     * failure, including an unreadable URI.
     */
    private Bitmap resizeImage(Context context, Uri imageUri) {
        try {
            int targetWidth = 800;
            int targetHeight = 800;
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            // First pass reads only the dimensions; no pixel memory is allocated.
            bitmapOption.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, bitmapOption);
            // The first stream has been consumed by the bounds pass, so a fresh one is opened
            // below for the real decode.
            if (input != null) {
                input.close();
            }
            int originalWidth = bitmapOption.outWidth;
            int originalHeight = bitmapOption.outHeight;
            // The ratio uses the larger of the two axes, e.g. 4000x3000 gives max(5, 3) = 5.
            // Images at or below 800 give 0, which BitmapFactory treats as 1, so they decode at
            // full size.
            int sampleSize = Math.max(originalWidth / targetWidth, originalHeight / targetHeight);
            bitmapOption.inJustDecodeBounds = false;
            bitmapOption.inSampleSize = sampleSize;
            input = context.getContentResolver().openInputStream(imageUri);
            Bitmap resizedBitmap = BitmapFactory.decodeStream(input, null, bitmapOption);

            if (input != null) {
                input.close();
            }
            return resizedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The image is saved first, then the day record, and alarms are set from that saved record
     * last.
     */
    private void saveAction() {
        saveImage();
        saveDailyWork(dailyWorkSng);
        setAlarms(dailyWorkSng);
    }

    private void openConfirmDialog() {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());

        // Set width to full screen
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        binding.txtTitle.setText("Confirm");
        binding.bottomBtn.txtOk.setText("Save");
        binding.bottomBtn.txtCancel.setText("Discard");
        binding.txtMessage.setText("There are changes in this day.\n\nDo you want to save changes? ");
        // If any step throws, the exception is swallowed and both dialogs stay open.
        binding.bottomBtn.llOk.setOnClickListener(v -> {
            try {
                saveAction();
                dialog.dismiss();
                dailyWorkDialog.dismiss();
                refreshCalendar();
                refreshStatistics();
                updateWidget(dailyWorkSng);
            } catch (Exception e) {
            }
        });

        binding.bottomBtn.llCancel.setOnClickListener(v -> {
            cancelAction();
            dialog.dismiss();
            dailyWorkDialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Covers myDay days that end at mCalendar when isReverse is true, and otherwise start at it.
     * For example, the 10th with myDay 3 gives the 8th to the 10th in reverse, or the 10th to the
     * 12th forward.
     */
    private void openEraseConfirmDialog(final Calendar mCalendar, int myDay, boolean isReverse) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());

        // Set width to full screen
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        binding.txtTitle.setText("Erase Confirm");
        binding.bottomBtn.txtOk.setText("Yes, Erase!");
        binding.bottomBtn.llOk.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7087")));
        binding.bottomBtn.txtCancel.setText("No, Keep it.");

        // These copies are used only for the message text. The deletion below gets the original
        // mCalendar.
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(mCalendar.getTimeInMillis());
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(startCal.getTimeInMillis());
        if (isReverse) {
            startCal.add(Calendar.DAY_OF_MONTH, -(myDay - 1));
        } else {
            endCal.add(Calendar.DAY_OF_MONTH, myDay - 1);
        }
        if (myDay == 1)
            binding.txtMessage.setText("Are you sure want to erase all shifts of the day '" + AppConstants.simpleDateFormat1.format(startCal.getTimeInMillis()) + "' ?");
        else
            binding.txtMessage.setText("Are you sure want to erase all shifts of the days '" + AppConstants.simpleDateFormat1.format(startCal.getTimeInMillis()) + "' to '" + AppConstants.simpleDateFormat1.format(endCal.getTimeInMillis()) + "' ?");

        binding.bottomBtn.llOk.setOnClickListener(v -> {
            try {
                // A single day is erased by its record id. Longer ranges are deleted by date span.
                if (myDay > 1)
                    deleteListDailyWorkShift(mCalendar, myDay, isReverse);
                else
                    deleteAllDailyWorkShift(dailyWorkSng.getDwId());
                dialog.dismiss();
                dialogEdit.dismiss();
                refreshCalendar();
                updateWidget(dailyWorkSng);
            } catch (Exception e) {
            }
        });

        // Cancelling still refreshes the calendar and closes the edit sheet, not just this dialog.
        binding.bottomBtn.llCancel.setOnClickListener(v -> {
            refreshCalendar();
            dialog.dismiss();
            dialogEdit.dismiss();
        });
        dialog.show();
    }

    /**
     * Both slots share this dialog, and isFirst decides which slot a pick or an erase applies to.
     */
    private void openShiftDialog() {
        DialogShiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_shift, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // Shifts already placed in either slot are removed from the list, so the same shift cannot
        // fill both slots. The removal depends on ShiftMast equality.
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
        }
        if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
            shiftMastList.remove(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
        }

        if (isFirst) {
            if (dailyWorkSng.isFirstShiftAvailable())
                binding.llErase.setVisibility(View.VISIBLE);
            else
                binding.llErase.setVisibility(View.GONE);
        } else {
            if (dailyWorkSng.isSecondShiftAvailable())
                binding.llErase.setVisibility(View.VISIBLE);
            else
                binding.llErase.setVisibility(View.GONE);
        }

        binding.rvShift.setLayoutManager(new LinearLayoutManager(mContext));
        // The index i refers to the filtered shiftMastList, not the full shift table.
        DialogShiftAdapter adapter = new DialogShiftAdapter(mContext, shiftMastList, i -> {
            if (isFirst) {
                isVisible = true;
                selectedFShift = shiftMastList.get(i);
                dailyWorkBinding.setShift1(selectedFShift);
                if (dailyWorkSng.isFirstShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel())
                            .getDailyWorkShifts().setRefShiftId(selectedFShift.getShiftId());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                    dailyWorkSng.getFirstDailyWorkShiftModel()
                            .setShiftMast(selectedFShift);
                    // A model still marked "A" has never been stored, so it stays an insert. An
                    // existing one becomes an update "U".
                    if (dailyWorkSng.getFirstDailyWorkShiftModel()
                            .getAction().equals("A")) {
                        dailyWorkSng.getFirstDailyWorkShiftModel()
                                .setAction("A");

                    } else {
                        dailyWorkSng.getFirstDailyWorkShiftModel()
                                .setAction("U");
                    }
                } else {
                    // A slot with no shift gets a new model marked "A" that is linked to this
                    // day's id. It is inserted when the day is saved.
                    dailyWorkShifts = new DailyWorkShifts();
                    dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                    dailyWorkShifts.setRefShiftId(selectedFShift.getShiftId());
                    dailyWorkShifts.setIsShiftFirstAlarm(selectedFShift.isFirstAlarm());
                    dailyWorkShifts.setIsShiftSecondAlarm(selectedFShift.isSecondAlarm());
                    DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                    dailyWorkShiftModel.setShiftMast(selectedFShift);
                    dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                    dailyWorkShiftModel.setAction("A");
                    dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                }

                if (dailyWorkSng.isFirstShiftAvailable()) {
                    dailyWorkBinding.shiftFirstBtn.setVisibility(View.GONE);
                    dailyWorkBinding.txtShift1.setVisibility(View.VISIBLE);
                    dailyWorkBinding.editShiftFirst.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                isVisible = false;
                selectedSShift = shiftMastList.get(i);
                dailyWorkBinding.setShift2(selectedSShift);
                if (dailyWorkSng.isSecondShiftAvailable()) {
                    Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel())
                            .getDailyWorkShifts().setRefShiftId(selectedSShift.getShiftId());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getDailyWorkShifts().setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                    dailyWorkSng.getSecondDailyWorkShiftModel()
                            .setShiftMast(selectedSShift);
                    if (dailyWorkSng.getSecondDailyWorkShiftModel()
                            .getAction().equals("A")) {
                        dailyWorkSng.getSecondDailyWorkShiftModel()
                                .setAction("A");
                    } else {
                        dailyWorkSng.getSecondDailyWorkShiftModel()
                                .setAction("U");
                    }
                } else {
                    dailyWorkShifts = new DailyWorkShifts();
                    dailyWorkShifts.setRefDwId(dailyWorkSng.getDwId());
                    dailyWorkShifts.setRefShiftId(selectedSShift.getShiftId());
                    dailyWorkShifts.setIsShiftFirstAlarm(selectedSShift.isFirstAlarm());
                    dailyWorkShifts.setIsShiftSecondAlarm(selectedSShift.isSecondAlarm());
                    DailyWorkShiftModel dailyWorkShiftModel = new DailyWorkShiftModel();
                    dailyWorkShiftModel.setShiftMast(selectedSShift);
                    dailyWorkShiftModel.setDailyWorkShifts(dailyWorkShifts);
                    dailyWorkShiftModel.setAction("A");
                    dailyWorkSng.getDailyWorkShiftModels().add(dailyWorkShiftModel);
                }

                if (dailyWorkSng.isSecondShiftAvailable()) {
                    dailyWorkBinding.shiftSecondBtn.setVisibility(View.GONE);
                    dailyWorkBinding.txtShift2.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
                    dailyWorkBinding.editShiftSecond.setVisibility(View.VISIBLE);
                    dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
                }
            }
            dialog.dismiss();
        });
        binding.rvShift.setAdapter(adapter);

        // Erasing only marks the model "D" and hides it, so the row stays in the list and the save
        // step can still delete it.
        binding.llErase.setOnClickListener(v -> {
            backCheckErase = true;
            DailyWorkShiftModel dailyWorkShiftModel;
            if (isFirst) {
                dailyWorkShiftModel = dailyWorkSng.getFirstDailyWorkShiftModel();
            } else {
                dailyWorkShiftModel = dailyWorkSng.getSecondDailyWorkShiftModel();
            }
            if (dailyWorkShiftModel != null) {
                dailyWorkShiftModel.setAction("D");
                dailyWorkShiftModel.setVisible(false);
            }

            // A slot is cleared on screen when its getter no longer returns a model.
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                dailyWorkBinding.setShift1(dailyWorkSng.getFirstDailyWorkShiftModel().getShiftMast());
            } else {
                dailyWorkBinding.setShift1(null);
                dailyWorkBinding.rlFShiftData.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                dailyWorkBinding.shiftFirstBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtFShiftName.setText("");
                dailyWorkBinding.txtFShiftTime.setText("");
                dailyWorkBinding.editShiftFirst.setVisibility(View.GONE);

            }

            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                dailyWorkBinding.setShift2(dailyWorkSng.getSecondDailyWorkShiftModel().getShiftMast());
            } else {
                dailyWorkBinding.setShift2(null);
                dailyWorkBinding.rlSShiftData.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                dailyWorkBinding.shiftSecondBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtSShiftName.setText("");
                dailyWorkBinding.txtSShiftTime.setText("");
                dailyWorkBinding.editShiftSecond.setVisibility(View.GONE);
            }

            // With both slots empty, the dialog returns to its initial state with only the
            // first-shift button shown.
            if (dailyWorkSng.getFirstDailyWorkShiftModel() == null && dailyWorkSng.getSecondDailyWorkShiftModel() == null) {
                dailyWorkBinding.shiftFirstBtn.setVisibility(View.VISIBLE);
                dailyWorkBinding.txtShift1.setVisibility(View.GONE);
                dailyWorkBinding.editShiftFirst.setVisibility(View.GONE);
                dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.GONE);
            }
            isVisible = true;
            dialog.dismiss();
            // Marks the day as changed even though nothing has been written yet.
            isChange = true;
        });
    }



    /**
     * Lists every file in the assets "ringtone" folder. A missing folder or an IOException gives
     * the entries collected so far, which may be an empty list.
     */
    public ArrayList<MusicModel> getMusicList(Context context) {
        ArrayList<MusicModel> list = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        MusicModel defaultMusic = null;
        try {
            String[] files = assetManager.list("ringtone");
            if (files != null) {
                for (String file : files) {
                    String audioName = file;
                    String audioPath = "ringtone/" + file;
                    MusicModel musicModel = new MusicModel(audioName, audioPath, false);

                    // A file named "default" or "default.mp3" is matched without regard to case.
                    // If both exist, only the later one is kept and the other is dropped.
                    if (audioName.equalsIgnoreCase("default") || audioName.equalsIgnoreCase("default.mp3")) {
                        defaultMusic = musicModel;
                    } else {
                        list.add(musicModel);
                    }
                }
            }
        } catch (IOException e) {
        }

        // The default tone, when present, always goes at index 0 and the rest keep asset order.
        if (defaultMusic != null) {
            list.add(0, defaultMusic);
        }

        return list;
    }
}
