package com.lanletec.shiftsync.fragment;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lanletec.LocalCalendar.calendar.CalendarProvider;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.PremiumVersion;
import com.lanletec.shiftsync.adapter.TagAdapter;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBinding;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.model.TagMast;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.TwoButtonDialogListener;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows the editing dialog for the day held in mainCalendar and walks the user through the
 * notification and exact-alarm permission prompts.
 */
public class MonthFragment extends Fragment {
    Context mContext;
    Calendar mainCalendar;
    ShiftMast selectedFShift, selectedSShift;
    List<TagMast> tagMasts;
    DailyWork dailyWorkSng;


    DialogDailyWorkBinding dailyWorkBinding;
    Dialog dailyWorkDialog;

    boolean isFirst, isImageChanged, isChange;

    Uri imgUri;

    DailyWork oldDailyWork;
    CalendarProvider provider;

    /**
     * Only one dialog may be open at a time, so a second call while it is showing returns early.
     * oldDailyWork keeps a snapshot so that closing can tell whether anything was edited.
     */
    private void openDialog() {
        provider = new CalendarProvider(requireActivity());
        if (dailyWorkDialog != null && dailyWorkDialog.isShowing()) return;

        oldDailyWork = new DailyWork();
        oldDailyWork.copyObject(dailyWorkSng);
        oldDailyWork.setDwId(dailyWorkSng.getDwId());
        oldDailyWork.setDwDate(dailyWorkSng.getDwDate());
        oldDailyWork.setImageName(dailyWorkSng.getImageName());
        oldDailyWork.setExtraAmount(dailyWorkSng.getExtraAmount());
        oldDailyWork.setIsHoliday(dailyWorkSng.isHoliday());
        oldDailyWork.setHolidayNote(dailyWorkSng.getHolidayNote());
        oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
        // The tag id is read before the spinner listener can overwrite it on dailyWorkSng.
        String tId = dailyWorkSng.getTagId1();


        dailyWorkBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.dialog_daily_work,
                null, false);
        dailyWorkDialog = new Dialog(mContext);
        dailyWorkDialog.setContentView(dailyWorkBinding.getRoot());

        Window window = dailyWorkDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The keyboard opens with the dialog, and the window is resized around it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // Shift the dialog content up while the soft keyboard covers a large part of the screen
        dailyWorkBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            dailyWorkBinding.getRoot().getWindowVisibleDisplayFrame(r);
            int screenHeight = dailyWorkBinding.getRoot().getRootView().getHeight();
            // The keyboard height is the part of the root view below the visible frame. For
            // example, a 2000 px screen with a visible bottom of 1400 gives 600, which is above
            // the 400 px threshold (20%), so the content moves up by 300.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.2) {
                dailyWorkBinding.getRoot().setTranslationY(-keypadHeight / 2.0f);
            } else {
                dailyWorkBinding.getRoot().setTranslationY(0);
            }
        });

        dailyWorkDialog.show();
        // Back and outside touches never dismiss the dialog on their own. Back goes through the
        // key listener below so that unsaved edits can be confirmed first.
        dailyWorkDialog.setCancelable(false);
      // Reading events from the external calendar and attaching an image are limited to ad-free
      // users. Everyone else sees the pro icon, and the event note row is hidden.
      if(AppPref.getIsAdfree()){
            if (EasyPermissions.hasPermissions(requireActivity(),
                    MainActivity.PERMISSIONS)) {
                GetEventFromExternalCalendar();
            }
            dailyWorkBinding.proIcon.setVisibility(View.GONE);
        }else{
            dailyWorkBinding.proIcon.setVisibility(View.VISIBLE);
            dailyWorkBinding.eventNoteLL.setVisibility(View.GONE);
        }
        // The change flags start clear on every opening, so edits from an earlier dialog do not
        // carry over.
        isChange = false;
        // The dialog closes directly only when the model still equals the snapshot and no image or
        // other change was flagged. Otherwise the confirm dialog opens. Every event that is not
        // ACTION_DOWN is consumed.
        dailyWorkDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged && !isChange) {
                        dialogInterface.dismiss();
                        return false;
                    } else {
                        openConfirmDialog();

                        return true; // pretend we've processed it
                    }
                } else {
                    return false;
                }
            } else {
                return true; // pretend we've processed it
            }
        });


        dailyWorkBinding.llTop.headerTitle.setText(AppConstants.simpleDateFormat1.format(mainCalendar.getTimeInMillis()));


        dailyWorkBinding.llTop.backBtn.setOnClickListener(v -> {
            // The header back button uses the same dirty rule as the hardware back key.
            if (dailyWorkSng.equals(oldDailyWork) && !isImageChanged && !isChange) {
                dailyWorkDialog.dismiss();
            } else {
                openConfirmDialog();
            }
        });
        dailyWorkBinding.llTop.headerLastButton.setVisibility(View.VISIBLE);
        dailyWorkBinding.llTop.headerLastButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#008EE4")));
        dailyWorkBinding.llTop.headerLastButton.setImageResource(R.drawable.done_white_icon);

        dailyWorkBinding.llTop.headerLastSecondButton.setVisibility(View.VISIBLE);
        dailyWorkBinding.llTop.headerLastSecondButton.setImageResource(R.drawable.bell);
        dailyWorkBinding.llTop.headerLastSecondButton.setOnClickListener(v -> {
            if (isNotificationPermissionGranted()) {
                openAlarmDialog(mainCalendar);
            } else {
                requestNotificationPermission();
            }
        });

        dailyWorkBinding.setModel(dailyWorkSng);

        if (dailyWorkSng.isHoliday() == 1)
            dailyWorkBinding.llDay.setImageResource(R.drawable.tick_icon);


        if (dailyWorkSng.isFirstShiftAvailable()) {


            dailyWorkBinding.shiftFirstBtn.setVisibility(View.GONE);
            dailyWorkBinding.txtShift1.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);
            dailyWorkBinding.editShiftFirst.setVisibility(View.VISIBLE);

            // If a first shift is reported as available but has no model, requireNonNull throws.
            selectedFShift = Objects.requireNonNull(dailyWorkSng.getFirstDailyWorkShiftModel()).getShiftMast();
            if (selectedFShift != null) {
                selectedFShift.getShiftBgColor();
                dailyWorkBinding.setShift1(selectedFShift);
            }
        }


        if (dailyWorkSng.isSecondShiftAvailable()) {
            dailyWorkBinding.shiftSecondBtn.setVisibility(View.GONE);
            dailyWorkBinding.txtShift2.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftData.setVisibility(View.VISIBLE);
            dailyWorkBinding.editShiftSecond.setVisibility(View.VISIBLE);
            dailyWorkBinding.rlSShiftDataLayout.setVisibility(View.VISIBLE);

            // If a second shift is reported as available but has no model, requireNonNull throws.
            selectedSShift = Objects.requireNonNull(dailyWorkSng.getSecondDailyWorkShiftModel()).getShiftMast();

            if (selectedSShift != null) {
                selectedSShift.getShiftBgColor();
                selectedFShift.getShiftBgColor();
                dailyWorkBinding.setShift2(selectedSShift);


            }

        }


        isImageChanged = false;

        // A null imgUri means the day has no image. The image card relies on this to choose
        // between viewing the image and picking a new one.
        if (dailyWorkSng.getImageName() != null) {
            String imgPath = dailyWorkSng.getImageWithPath(mContext);
            imgUri = Uri.fromFile(new File(imgPath));
            dailyWorkBinding.ivImage.setImageURI(imgUri);
        } else {
            imgUri = null;
        }


        dailyWorkBinding.llTimeIncome.setOnClickListener(v -> openTimeIncomeDialog());

        dailyWorkBinding.openHoildayClick.setOnClickListener(v -> openHolidayDialog());

        dailyWorkBinding.rlFShiftData.setOnClickListener(v -> {
            isFirst = true;
            openShiftDialog();
        });


        dailyWorkBinding.rlSShiftData.setOnClickListener(v -> {
            isFirst = false;
            openShiftDialog();
        });


        dailyWorkBinding.cvImage.setOnClickListener(v -> {

            if (AppPref.getIsAdfree()) {
                if (imgUri != null) {
                    openNoteImageDialog();
                } else {
                    selectImage();
                }
            } else {
                startActivity(new Intent(requireActivity(), PremiumVersion.class));
            }


        });

        // Each checkbox stores 1 or 0 on the matching shift. A toggle is ignored while that shift
        // has no model.
        dailyWorkBinding.cbFFirstAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                } else {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbFSecondAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getFirstDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                } else {
                    dailyWorkSng.getFirstDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbSFirstAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(1);
                } else {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftFirstAlarm(0);
                }
            }
        });
        dailyWorkBinding.cbSSecondAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (dailyWorkSng.getSecondDailyWorkShiftModel() != null) {
                if (isChecked) {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(1);
                } else {
                    dailyWorkSng.getSecondDailyWorkShiftModel().getDailyWorkShifts().setIsShiftSecondAlarm(0);
                }
            }
        });

        TagAdapter tagAdapter = new TagAdapter(mContext, tagMasts);
        dailyWorkBinding.spTag1.setAdapter(tagAdapter);
        // The stored tag id is used directly as the spinner position. A non-numeric id throws
        // NumberFormatException.
        if (tId != null && !tId.isEmpty())
            dailyWorkBinding.spTag1.setSelection(Integer.parseInt(dailyWorkSng.getTagId1()));
        dailyWorkBinding.spTag1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TagMast tagMast = tagMasts.get(position);
                Glide
                        .with(mContext)
                        .load(AppConstants.ASSETS_PATH + tagMast.getTagIcon())
                        .into(dailyWorkBinding.tagIcon);
                dailyWorkBinding.tagIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#5E6C93")));
                dailyWorkSng.setTagId1(tagMast.getTagId());
                // When there was no tag before, the spinner's first automatic selection is copied
                // into the snapshot. That way it does not count as an unsaved change.
                if (oldDailyWork != null && oldDailyWork.getTagId1() == null) {
                    oldDailyWork.setTagId1(dailyWorkSng.getTagId1());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Saving runs only after the ad callback returns. The save must come before the calendar,
        // statistics and widget refresh so they pick up the new data. The dialog is dismissed
        // last.
        dailyWorkBinding.llTop.headerLastButton.setOnClickListener(v -> MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
            @Override
            public void BackScreen() {
                saveAction();
                MainActivity.showRateUs = true;
                refreshCalendar();
                refreshStatistics();
                updateWidget(dailyWorkSng);
                dailyWorkDialog.dismiss();
            }
        }));

    }

    /**
     * The deny count is kept across launches. The first denial shows a toast, and the second or
     * any later one opens the permission dialog. resetDenyCount sets the count back to 0.
     */
    private void handlePermissionDenied() {
        SharedPreferences preferences = requireContext().getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        int denyCount = preferences.getInt("notification_deny_count", 0) + 1;
        preferences.edit().putInt("notification_deny_count", denyCount).apply();

        if (denyCount >= 2) {
            openAlarmPermissionDialog();
        } else {
            Toast.makeText(requireContext(), "Permission denied. Please allow notifications.", Toast.LENGTH_SHORT).show();
        }
    }

    private void resetDenyCount() {
        SharedPreferences preferences = requireContext().getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        preferences.edit().putInt("notification_deny_count", 0).apply();
    }

    void openAlarmPermissionDialog() {
        // This branch runs only above TIRAMISU. There, the dialog appears only when exact alarms
        // cannot be scheduled, and nothing happens if they already can. Lower versions go straight
        // to the app settings dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            final AlarmManager mAlarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            if (!mAlarmManager.canScheduleExactAlarms()) {
                AppConstants.openPermissionDialog(requireActivity(), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            showSettingsDialog();
        }
    }

    private void showSettingsDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("Permission Required")
                .setMessage("This feature requires notification and alarm permissions. Please enable them in settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    openAppSettings();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The package URI opens this app's own details page in system settings.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from API level S. The package URI limits the
     * request to this app.
     */
    void setExactAlarmPermission() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        }

        if (intent != null) intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivity(intent);
    }

}
