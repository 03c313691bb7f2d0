/*
 * Edits one shift record. The form covers name, abbreviation preview, colours, text size, start
 * and end times with an optional split segment, rest minutes, pay rates and the sound modes for
 * shift start and end. The record is inserted or updated through the database helper, or deleted
 * together with its daily entries. onCreate calls init to load the record from the intent extras
 * and fill the views, then onClick to attach the pickers and toggles, then setData to attach the
 * text watchers, and only then the radio group listeners. The four Calendar fields are shared
 * state: each picker re-places start and end across midnight, and calculateShiftTime turns them
 * into hours and minutes less the rest time. Back navigation returns result code 100 with change
 * flags whenever a save or delete has happened.
 */
package com.lanletec.shiftsync.activity;

import static android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.ColoAdapter;
import com.lanletec.shiftsync.databinding.ActivityNewShiftBinding;
import com.lanletec.shiftsync.databinding.AlarmPermissionDialogBinding;
import com.lanletec.shiftsync.databinding.DialogDeleteBinding;
import com.lanletec.shiftsync.enum_classes.SoundMode;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.ColorModal;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class NewShiftActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer, so it exists before onCreate runs; used only to launch
     * the currency picker and receive its chosen symbol.
     */
    final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityNewShiftBinding binding;
    /**
     * Defaults for a new shift. Colours are "#" hex strings that must pass Color.parseColor, and
     * txtSize is text that must match one of the spinner entries "8" to "32" to be preselected.
     */
    String bgColor = "#EC6969", txtColor = "#FFFFFF", txtSize = "12";
    /**
     * Set to true by a save or a delete; the back callback sets a result only when this is true.
     */
    boolean isChanged = false;
    boolean isUpdate = false;
    boolean isDelete = false;
    ShiftMast shiftMast;
    DBHelper dbHelper;
    Calendar calendar;
    /**
     * Full date-times, not just times of day. The end may fall on the next day, so a plain
     * subtraction gives the duration of an overnight shift.
     */
    Calendar startTime, endTime;
    Calendar startSplitTime, endSplitTime;
    ColoAdapter textColorAdapter;
    ColoAdapter bgColorAdapter;
    List<ColorModal> textColorList = new ArrayList<>();
    List<ColorModal> bgColorList = new ArrayList<>();
    List<String> textSize;
    ArrayAdapter<String> textSizeAdapter;
    Date firstAlarm, secondAlarm;
    /**
     * Filled by permissionDialog: the fallback button to revert to, and the button the user
     * actually picked, which onResume re-checks if access was granted.
     */
    RadioButton doNotRadioButton;
    RadioButton SelectRadioButton;
    /**
     * mHour and mMinute are shared by all four time pickers as their opening time. soundStartMode
     * and soundEndMode hold SoundMode ordinals that are saved into the record.
     */
    int mHour, mMinute, soundStartMode, soundEndMode;
    /**
     * Millisecond values whose hour and minute seed each picker when it opens; the pickers and
     * init keep them up to date.
     */
    long startTimeValue, endTimeValue, splitStartTimeValue, splitEndTimeValue;
    /**
     * wasDNDRequested is set when the user leaves for the system settings and is cleared in
     * onResume. isStart tells onResume which sound group the pending choice belongs to.
     */
    boolean wasDNDRequested = false, isStart;
    /**
     * True when pay is entered per shift instead of per hour; it must flip together with the
     * selected state of swIncomesShift.
     */
    boolean isPerShiftSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the banner, the header and init touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_shift);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Registered first so that every exit path, including the programmatic back presses after
        // save and delete, passes through the result-setting callback.
        getBackCall();
        binding.rlTop.headerTitle.setText("Shift Configuration");
        // init sets the name, abbreviation and rest-time text before setData attaches watchers, so
        // loading a record does not rewrite the preview or recompute the total through them.
        init();
        onClick();
        setData();



        // Without Do Not Disturb access, picking any option other than the fourth child opens the
        // permission dialog. The fourth child is the fallback that the dialog reverts to. Checking
        // it here only stores its mode, so reverting cannot reopen the dialog. On this path the
        // mode field is written only for the fallback.
        binding.radioGroupStartShift.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkNotificationManagerPermission()) {
                soundStartMode = getSoundMode(checkedId);
            } else {
                if (group.getCheckedRadioButtonId() != group.getChildAt(3).getId()) {
                    permissionDialog(true, (RadioButton) group.getChildAt(3), group.getCheckedRadioButtonId());
                } else {
                    soundStartMode = getSoundMode(checkedId);
                }
            }
        });

        // Same rule as the start group, applied to the shift-end sound mode and marked with
        // isStart false.
        binding.radioGroupEndShift.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkNotificationManagerPermission()) {
                soundEndMode = getSoundMode(checkedId);
            } else {
                if (group.getCheckedRadioButtonId() != group.getChildAt(3).getId()) {
                    permissionDialog(false, (RadioButton) group.getChildAt(3), group.getCheckedRadioButtonId());
                } else {
                    soundEndMode = getSoundMode(checkedId);
                }
            }
        });
        // The listeners fire only on later changes, and init checked the stored buttons before
        // they were attached, so the initial modes are read here directly.
        soundStartMode = getSoundMode(binding.radioGroupStartShift.getCheckedRadioButtonId());
        soundEndMode = getSoundMode(binding.radioGroupEndShift.getCheckedRadioButtonId());
    }


    private void init() {
        bgColorList = Constant.getColorList();
        textColorList = Constant.getColorList();
        textSize = new ArrayList<>();
        calendar = Calendar.getInstance();
        shiftMast = new ShiftMast();
        dbHelper = DBHelper.getInstance(this);

        binding.rlTop.headerLastButton.setVisibility(View.VISIBLE);
        binding.rlTop.headerLastButton.setImageResource(R.drawable.done_white_icon);
        binding.rlTop.headerLastButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#008EE4")));
        binding.rlTop.headerLastSecondButton.setImageResource(R.drawable.delete_icon);
        // Expects a "shift" extra holding a ShiftMast and an "isUpdate" boolean. Without them a
        // fresh empty ShiftMast is edited as a new record.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("shift") != null) {
                shiftMast = (ShiftMast) getIntent().getExtras().get("shift");
            }
            if (getIntent().getExtras().get("isUpdate") != null) {
                isUpdate = getIntent().getExtras().getBoolean("isUpdate");
            }
        }
        // Deleting only makes sense for a stored record, so the header delete button is hidden for
        // new shifts.
        if (isUpdate) {
            binding.rlTop.headerLastSecondButton.setVisibility(View.VISIBLE);
        } else {
            binding.rlTop.headerLastSecondButton.setVisibility(View.GONE);
        }
        // The pay labels read per hour or per shift depending on the stored income flag; this only
        // happens when a currency symbol is stored.
        if (AppPref.getCoinSymbol() != null) {
            binding.etSymbol.setText(AppPref.getCoinSymbol());
            if(shiftMast.getIsSplitIncome() == 0){
                binding.txtPerHour.setText(getResources().getString(R.string.per_hour));
                binding.txtExtraHour.setText(getResources().getString(R.string.per_extra_hour));
            }else {
                binding.txtPerHour.setText(getResources().getString(R.string.per_shift));
                binding.txtExtraHour.setText(getResources().getString(R.string.per_extra_shift));
            }
        }
        // The currency screen returns the symbol in the "setCoinSymbol" extra. It is saved to
        // preferences and shown; a cancelled or empty result changes nothing.
        binding.etSymbol.setOnClickListener(view -> {
            Intent intent = new Intent(this, CurrencyActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        AppPref.setCoinSymbol(result.getData().getStringExtra("setCoinSymbol"));
                        binding.etSymbol.setText(result.getData().getStringExtra("setCoinSymbol"));
                    }
                }
            });

        });
        // Seeds the pickers with the current time until a stored time replaces it.
        calendar.setTimeInMillis(System.currentTimeMillis());
        mMinute = calendar.get(Calendar.MINUTE);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (isUpdate) {
            binding.etShiftName.setText(shiftMast.getShiftName());
            binding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
            binding.etShiftAbbrev.setText(shiftMast.getShiftAbbreviation());
            bgColor = shiftMast.getBgColor();
            txtColor = shiftMast.getTextColor();
            txtSize = shiftMast.getTextSize();
            binding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            // A stored zero means the time was never set, so the field and label keep their
            // defaults.
            if (shiftMast.getStartTime() != 0) {
                startTimeValue = shiftMast.getStartTime();
                binding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));
            }
            if (shiftMast.getEndTime() != 0) {
                endTimeValue = shiftMast.getEndTime();
                binding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));
            }
            if (shiftMast.getSplitStartTime() != 0) {
                splitStartTimeValue = shiftMast.getSplitStartTime();
                binding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));
            }
            if (shiftMast.getSplitEndTime() != 0) {
                splitEndTimeValue = shiftMast.getSplitEndTime();
                binding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));
            }
            // The split flag is stored as an int, where 1 means split. The switch uses the view's
            // selected state as its on/off value.
            if(shiftMast.isSplitShift() == 1){
                binding.swSplitShift.setSelected(true);
                binding.llSplitTime.setVisibility(View.VISIBLE);
            }else {
                binding.swSplitShift.setSelected(false);
                binding.llSplitTime.setVisibility(View.GONE);
            }

            if (shiftMast.getRestTime() != 0) {
                binding.etRestTime.setText(String.valueOf(shiftMast.getRestTime()));
            }
            shiftMast.isFirstAlarm();
            shiftMast.getFirstAlarmTime();
            shiftMast.isSecondAlarm();
            shiftMast.getSecondAlarmTime();

            if (shiftMast.getAmountHour() != 0) {
                binding.etPerHour.setText(String.valueOf(shiftMast.getAmountHour()));
            }
            if (shiftMast.getAmountExtraHour() != 0) {
                binding.etExtraHour.setText(String.valueOf(shiftMast.getAmountExtraHour()));
            }
            // The stored mode is used as a child index, so the radio buttons must be laid out in
            // SoundMode ordinal order for a saved mode to reload as the same button. Checking them
            // here runs before any listener exists, so no permission dialog opens.
            RadioButton endSoundSelected = (RadioButton) binding.radioGroupEndShift.getChildAt(shiftMast.getSoundEndMode());
            RadioButton startSoundSelected = (RadioButton) binding.radioGroupStartShift.getChildAt(shiftMast.getSoundStartMode());
            endSoundSelected.setChecked(true);
            startSoundSelected.setChecked(true);

            binding.swIncomesShift.setSelected(shiftMast.getIsSplitIncome() != 0);
        } else {
            binding.txtAbbrev.setText("A");
        }
        // Derived from the same stored flag as swIncomesShift, so the toggle handler can keep both
        // in step by flipping them together.
        isPerShiftSelected = shiftMast.getIsSplitIncome() != 0;
        updateTextColor(binding.tvPerShift, binding.tvPerHour);
        // Moves the stored instants onto today by whole days and keeps each time of day. For
        // example, a start 3 days ago at 22:00 and an end 2 days ago at 06:00 get diff 3 and
        // become today 22:00 and tomorrow 06:00. Using one diff for both keeps the overnight span
        // intact. Any exception skips the rest of this block silently.
        try {
            int diff = getDayDiff(shiftMast.getStartTime());
            startTime = Calendar.getInstance();
            startTime.setTimeInMillis(shiftMast.getStartTime());
            startTime.add(Calendar.DATE, diff);
            endTime = Calendar.getInstance();
            endTime.setTimeInMillis(shiftMast.getEndTime());
            endTime.add(Calendar.DATE, diff);
            Log.d("ShiftLog", "DayDiff: " + diff);

            // The split segment is shifted by its own start's day count, so it keeps its own span
            // independently of the main shift.
            int splitDiff = getDayDiff(shiftMast.getSplitStartTime());
            Log.d("ShiftLog", "SplitDayDiff: " + splitDiff);
            startSplitTime = Calendar.getInstance();
            startSplitTime.setTimeInMillis(shiftMast.getSplitStartTime());
            startSplitTime.add(Calendar.DATE, splitDiff);
            endSplitTime = Calendar.getInstance();
            endSplitTime.setTimeInMillis(shiftMast.getSplitEndTime());
            endSplitTime.add(Calendar.DATE, splitDiff);


            // Runs for new records too and overrides the values set in the update branch, so
            // labels always show the stored instants.
            startTimeValue = shiftMast.getStartTime();
            binding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));
            endTimeValue = shiftMast.getEndTime();
            binding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));
            splitStartTimeValue = shiftMast.getSplitStartTime();
            binding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));
            splitEndTimeValue = shiftMast.getSplitEndTime();
            binding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));




            // A start later in the day than the end means an overnight shift, for example 22:00 to
            // 06:00; the split option is hidden for those.
            int startHour = startTime.get(Calendar.HOUR_OF_DAY), startMinute = startTime.get(Calendar.MINUTE);
            int endHour = endTime.get(Calendar.HOUR_OF_DAY), endMinute = endTime.get(Calendar.MINUTE);
            if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
                binding.swSplitShift.setVisibility(View.GONE);
            } else {
                binding.swSplitShift.setVisibility(View.VISIBLE);
            }
            // Fills the total hour and minute fields from the rebuilt calendars before the user
            // changes anything.
            calculateShiftTime();

        } catch (Exception ignored) {

        }

        // Produces the 25 size strings "8" through "32"; getPosition below relies on txtSize being
        // one of these exact strings.
        for (int i = 8; i < 33; i++) {
            textSize.add(String.valueOf(i));
        }
        textSizeAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected_second, textSize);
        textSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTextSize.setAdapter(textSizeAdapter);
        binding.spinnerTextSize.setSelection(textSizeAdapter.getPosition(txtSize));
        binding.ivBackground.setColorFilter(Color.parseColor(bgColor));
        binding.txtAbbrev.setTextColor(Color.parseColor(txtColor));
        // On OK the chosen ARGB int is turned into hex. For example, opaque red 0xFFFF0000 gives
        // "#ffff0000", which parseColor reads as #AARRGGBB. A value with a zero high nibble yields
        // fewer than eight digits, for example transparent black gives "#0"; parseColor rejects it
        // and the toast is shown instead.
        binding.ivBGColor.setOnClickListener(v -> ColorPickerDialogBuilder
                .with(NewShiftActivity.this)
                .initialColor(Color.parseColor(bgColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorChangedListener(selectedColor -> {
                })
                .setOnColorSelectedListener(selectedColor -> {
                })
                .setPositiveButton("Ok", (dialog, selectedColor, allColors) -> {
                    String newHColor = "#" + Integer.toHexString(selectedColor);
                    try {
                        Color.parseColor(newHColor);
                        bgColor = newHColor;
                        binding.ivBackground.setColorFilter(selectedColor);
                        bgColorAdapter.refresh(bgColor);
                    } catch (IllegalArgumentException e) {
                        Toast.makeText(this, "Please, select another color. This color is not parsable.", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .show());
        // Same flow as the background picker, but it writes txtColor and recolours the
        // abbreviation preview.
        binding.txtTextColor.setOnClickListener(v -> ColorPickerDialogBuilder
                .with(NewShiftActivity.this)
                .initialColor(Color.parseColor(txtColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorChangedListener(selectedColor -> {
                })
                .setOnColorSelectedListener(selectedColor -> {
                })
                .setPositiveButton("Ok", (dialog, selectedColor, allColors) -> {
                    String textHColor = "#" + Integer.toHexString(selectedColor);
                    try {
                        Color.parseColor(textHColor);
                        txtColor = textHColor;
                        binding.txtAbbrev.setTextColor(selectedColor);
                        textColorAdapter.refresh(txtColor);

                    } catch (IllegalArgumentException e) {
                        Toast.makeText(this, "Please, select another color. This color is not parsable.", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .show());
        binding.textColorRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bgColorRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Marks the preset swatch whose string equals the current colour. The comparison is exact,
        // so a wheel colour only highlights a preset written in identical form.
        for (int i = 0; i < Constant.getColorList().size(); i++) {
            textColorList.get(i).setSelected(textColorList.get(i).getColor().equals(txtColor));
            bgColorList.get(i).setSelected(bgColorList.get(i).getColor().equals(bgColor));
        }

        // Each adapter receives the current colour and a position callback. A tap stores the
        // swatch's colour string and updates the preview immediately.
        textColorAdapter = new ColoAdapter(this, textColorList, position -> {
            txtColor = textColorList.get(position).getColor();
            binding.txtAbbrev.setTextColor(Color.parseColor(textColorList.get(position).getColor()));
        }, txtColor);
        bgColorAdapter = new ColoAdapter(this, bgColorList, (position) -> {
                bgColor = textColorList.get(position).getColor();
            binding.ivBackground.setColorFilter(Color.parseColor(bgColorList.get(position).getColor()));
        }, bgColor);
        binding.textColorRV.setAdapter(textColorAdapter);
        binding.bgColorRV.setAdapter(bgColorAdapter);

    }

    /**
     * Highlights whichever of the per-shift and per-hour labels is active: white text and selected
     * state go to the active one, the normal text colour to the other.
     */
    private void updateTextColor(TextView tvPerShift, TextView tvPerHour) {
        if (isPerShiftSelected) {
            tvPerShift.setTextColor(getResources().getColor(R.color.white, null));
            tvPerHour.setTextColor(getResources().getColor(R.color.color_of_text, null));
            tvPerShift.setSelected(true);
            tvPerHour.setSelected(false);
        } else {
            tvPerShift.setTextColor(getResources().getColor(R.color.color_of_text, null));
            tvPerHour.setTextColor(getResources().getColor(R.color.white, null));
            tvPerShift.setSelected(false);
            tvPerHour.setSelected(true);
        }
    }

    // Whole days from the given date to today, both taken at midnight.
    private int getDayDiff(long calMilliseconds) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(calMilliseconds);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);

        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Both ends are midnight, so the difference is a whole number of days for ordinary dates.
        // For example, 3 days ago gives 259,200,000 ms, which is 3. Future dates give negative
        // counts, and the integer division truncates.
        long difference = now.getTimeInMillis() - startTime.getTimeInMillis();

        long diffSeconds = difference / 1000;
        long diffMinutes = diffSeconds / 60;
        long diffHours = diffMinutes / 60;
        long diffDays = diffHours / 24;

        return (int) diffDays;
    }

    /**
     * The preview follows the abbreviation field when it has text, otherwise the name, otherwise
     * "A". For example, name "Night" with an empty abbreviation shows "Night", while abbreviation
     * "N" shows "N".
     */
    private void setData() {
        binding.etShiftName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etShiftAbbrev.getText().toString().trim().isEmpty()) {
                    if (!s.toString().trim().isEmpty()) {
                        binding.txtAbbrev.setText(s);
                    } else {
                        binding.txtAbbrev.setText("A");
                    }
                } else {
                    binding.txtAbbrev.setText(binding.etShiftAbbrev.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirror of the name watcher seen from the abbreviation side, so clearing the abbreviation
        // falls back to the name, or to "A" when both are empty.
        binding.etShiftAbbrev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    if (!binding.etShiftName.getText().toString().trim().isEmpty()) {
                        binding.txtAbbrev.setText(binding.etShiftName.getText().toString());
                    } else {
                        binding.txtAbbrev.setText("A");
                    }
                } else {
                    binding.txtAbbrev.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each edit of the rest minutes recomputes the displayed total.
        binding.etRestTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateShiftTime();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onClick() {
        // The switch is a plain view toggled through its selected state. Turning it on checks that
        // the split segment does not start before the main shift ends.
        binding.swSplitShift.setOnClickListener(view -> {
            if (view.isSelected()) {
                view.setSelected(false);
                binding.llSplitTime.setVisibility(View.GONE);
            } else {
                view.setSelected(true);
                binding.llSplitTime.setVisibility(View.VISIBLE);
                changeSplitStartTimeOnEndTimeChanged();
            }
            calculateShiftTime();
        });
        // Flips the labels and isPerShiftSelected together; both come from the same stored flag in
        // init, so they stay in agreement.
        binding.swIncomesShift.setOnClickListener(view -> {
            if (view.isSelected()) {
                view.setSelected(false);
                binding.txtPerHour.setText(getResources().getString(R.string.per_hour));
                binding.txtExtraHour.setText(getResources().getString(R.string.per_extra_hour));
            } else {
                view.setSelected(true);
                binding.txtPerHour.setText(getResources().getString(R.string.per_shift));
                binding.txtExtraHour.setText(getResources().getString(R.string.per_extra_shift));
            }
            isPerShiftSelected = !isPerShiftSelected;
            updateTextColor(binding.tvPerShift, binding.tvPerHour);
        });
        // The picker opens at the stored start's hour and minute on today's date. On OK, the start
        // is set to today at the picked time and the end is re-placed on or after it, which may
        // move the end to tomorrow and hide the split option.
        binding.llStartTime.setOnClickListener(view -> {
            TimePickerDialog mTimePicker;
            Calendar calTime = Calendar.getInstance();
            calTime.setTimeInMillis(startTimeValue);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
            calendar.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
            mMinute = calendar.get(Calendar.MINUTE);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mTimePicker = new TimePickerDialog(NewShiftActivity.this, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, mMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                binding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                startTimeValue = calendar.getTimeInMillis();

                // Calendar errors here are swallowed, so the label and startTimeValue still take
                // the picked time and the total is still recalculated.
                try {
                    startTime.setTimeInMillis(calendar.getTimeInMillis());
                    changeEndTimeOnStartTimeChanged(startTime);
                } catch (Exception ignored) {
                }
                calculateShiftTime();
            }, mHour, mMinute, false);
            mTimePicker.show();
        });
        // On OK the end becomes today at the picked time. The start is then re-placed on or before
        // it, which moves the start to yesterday when its time of day is later.
        binding.llEndTime.setOnClickListener(view -> {
            TimePickerDialog mTimePicker;
            Calendar calTime = Calendar.getInstance();
            calTime.setTimeInMillis(endTimeValue);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
            calendar.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
            mMinute = calendar.get(Calendar.MINUTE);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mTimePicker = new TimePickerDialog(NewShiftActivity.this, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, mMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                binding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                endTimeValue = calendar.getTimeInMillis();
                try {
                    endTime.setTimeInMillis(calendar.getTimeInMillis());
                    changeStartTimeOnEndTimeChanged(startTime, endTime);
                    // The split segment is re-checked against the new end only while the split
                    // option is both shown and switched on.
                    if (binding.swSplitShift.getVisibility() == View.VISIBLE && binding.swSplitShift.isSelected()) {
                        changeSplitStartTimeOnEndTimeChanged();
                    }
                } catch (Exception ignored) {
                }
                calculateShiftTime();
            }, mHour, mMinute, false);
            mTimePicker.show();
        });
        // A split start is accepted only at or after the main end's time of day. For example, with
        // the main end at 14:00, a pick of 13:00 is refused with a toast, while 15:00 is stored
        // and the split end is re-placed to follow it.
        binding.llStartSplitTime.setOnClickListener(view -> {
            TimePickerDialog mTimePicker;
            Calendar calTime = Calendar.getInstance();
            calTime.setTimeInMillis(splitStartTimeValue);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
            calendar.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
            mMinute = calendar.get(Calendar.MINUTE);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mTimePicker = new TimePickerDialog(NewShiftActivity.this, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, mMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                try {
                    int endHour = endTime.get(Calendar.HOUR_OF_DAY), endMinute = endTime.get(Calendar.MINUTE);

                    if (endHour < mHour || (endHour == mHour && endMinute <= mMinute)) {
                        binding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                        splitStartTimeValue = calendar.getTimeInMillis();

                        startSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                        changeSplitEndTimeOnStartTimeChanged(startSplitTime);
                    } else {
                        Toast.makeText(NewShiftActivity.this, "End time should be greater than shift end time", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }

                // Runs whether or not the pick was accepted; a refused pick leaves the calendars
                // as they were.
                calculateShiftTime();
            }, mHour, mMinute, false);
            mTimePicker.show();
        });
        // Reuses the start-adjusting helper for the split pair. Because the split start is not the
        // startTime field, the helper leaves the split switch untouched.
        binding.llEndSplitTime.setOnClickListener(view -> {
            TimePickerDialog mTimePicker;
            Calendar calTime = Calendar.getInstance();
            calTime.setTimeInMillis(splitEndTimeValue);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
            calendar.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
            mMinute = calendar.get(Calendar.MINUTE);
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mTimePicker = new TimePickerDialog(NewShiftActivity.this, (timePicker, hourOfDay, minute) -> {
                mHour = hourOfDay;
                mMinute = minute;
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, mMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                binding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                splitEndTimeValue = calendar.getTimeInMillis();

                try {
                    endSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                    changeStartTimeOnEndTimeChanged(startSplitTime, endSplitTime);
                } catch (Exception ignored) {
                }

                calculateShiftTime();
            }, mHour, mMinute, false);
            mTimePicker.show();
        });
        binding.spinnerTextSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int itemSelected, long selectedId) {
                // The preview size follows the selected spinner string, and txtSize keeps that
                // string for saving.
                txtSize = adapterView.getItemAtPosition(itemSelected).toString();
                binding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Routed through the dispatcher so the registered callback decides the result before
        // finishing.
        binding.rlTop.backBtn.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
        binding.rlTop.headerLastButton.setOnClickListener(v -> saveData());
        binding.rlTop.headerLastSecondButton.setOnClickListener(v -> openDeleteDialog());
    }

    /**
     * Rebuilds the start as today at its own hour and minute, then moves it back one day if that
     * time of day is later than the end's. For example, an end today at 06:00 with a start at
     * 22:00 gives yesterday 22:00, an 8-hour span. The identity check limits the split switch
     * changes to the main start, and the result is written back into pStartTime.
     */
    private void changeStartTimeOnEndTimeChanged(Calendar pStartTime, Calendar pEndTime) {

        Calendar calStartTime = Calendar.getInstance();
        calStartTime.set(Calendar.HOUR_OF_DAY, pStartTime.get(Calendar.HOUR_OF_DAY));
        calStartTime.set(Calendar.MINUTE, pStartTime.get(Calendar.MINUTE));
        calStartTime.set(Calendar.SECOND, 0);
        calStartTime.set(Calendar.MILLISECOND, 0);
        int startHour = calStartTime.get(Calendar.HOUR_OF_DAY), startMinute = calStartTime.get(Calendar.MINUTE);
        int endHour = pEndTime.get(Calendar.HOUR_OF_DAY), endMinute = pEndTime.get(Calendar.MINUTE);

        if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
            calStartTime.add(Calendar.DATE, -1);
            if (pStartTime == startTime) {
                binding.swSplitShift.setSelected(false);
                binding.swSplitShift.setVisibility(View.GONE);
            }
        } else {
            if (pStartTime == startTime) {
                binding.swSplitShift.setVisibility(View.VISIBLE);
            }
        }
        pStartTime.setTimeInMillis(calStartTime.getTimeInMillis());
    }


    /**
     * Rebuilds the end as today at its own hour and minute, then moves it forward one day if it
     * falls before the start's time of day. For example, start 22:00 and end 06:00 give tomorrow
     * 06:00, and the split option is switched off and hidden. Equal times stay on the same day,
     * which gives zero length.
     */
    private void changeEndTimeOnStartTimeChanged(Calendar pStartTime) {
        int startHour = pStartTime.get(Calendar.HOUR_OF_DAY), startMinute = pStartTime.get(Calendar.MINUTE);

        Calendar calEndTime = Calendar.getInstance();
        calEndTime.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
        calEndTime.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
        calEndTime.set(Calendar.SECOND, 0);
        calEndTime.set(Calendar.MILLISECOND, 0);
        int endHour = calEndTime.get(Calendar.HOUR_OF_DAY), endMinute = calEndTime.get(Calendar.MINUTE);

        if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
            calEndTime.add(Calendar.DATE, 1);
            endTime.setTimeInMillis(calEndTime.getTimeInMillis());
            binding.swSplitShift.setSelected(false);
            binding.swSplitShift.setVisibility(View.GONE);
        } else {
            endTime.setTimeInMillis(calEndTime.getTimeInMillis());
            binding.swSplitShift.setVisibility(View.VISIBLE);

        }
    }


    /**
     * When the split start's time of day is earlier than the main end's, the split start is set to
     * the main end instant. The split end is then re-placed after it, so the two segments cannot
     * overlap.
     */
    private void changeSplitStartTimeOnEndTimeChanged() {

        int startHour = startSplitTime.get(Calendar.HOUR_OF_DAY), startMinute = startSplitTime.get(Calendar.MINUTE);
        int endHour = endTime.get(Calendar.HOUR_OF_DAY), endMinute = endTime.get(Calendar.MINUTE);

        if (startHour < endHour || (startHour == endHour && startMinute < endMinute)) {
            Toast.makeText(this, "Change SplitTime", Toast.LENGTH_SHORT).show();
            startSplitTime.setTimeInMillis(endTime.getTimeInMillis());
            splitStartTimeValue = startSplitTime.getTimeInMillis();
            binding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(startSplitTime.getTime()));
            changeSplitEndTimeOnStartTimeChanged(startSplitTime);
        }
    }

    /**
     * Always adjusts the endSplitTime field. It is moved to the next day only when its time of day
     * is strictly earlier than the split start's, so equal times stay on the same day.
     */
    private void changeSplitEndTimeOnStartTimeChanged(Calendar pSplitStartTime) {
        int startHour = pSplitStartTime.get(Calendar.HOUR_OF_DAY), startMinute = pSplitStartTime.get(Calendar.MINUTE);

        Calendar calEndSplitTime = Calendar.getInstance();
        calEndSplitTime.set(Calendar.HOUR_OF_DAY, endSplitTime.get(Calendar.HOUR_OF_DAY));
        calEndSplitTime.set(Calendar.MINUTE, endSplitTime.get(Calendar.MINUTE));
        calEndSplitTime.set(Calendar.SECOND, 0);
        calEndSplitTime.set(Calendar.MILLISECOND, 0);
        int endHour = calEndSplitTime.get(Calendar.HOUR_OF_DAY), endMinute = calEndSplitTime.get(Calendar.MINUTE);

        if (endHour < startHour || (endHour == startHour && endMinute < startMinute)) {
            calEndSplitTime.add(Calendar.DATE, 1);

        }
        endSplitTime.setTimeInMillis(calEndSplitTime.getTimeInMillis());
    }

    /**
     * Total is the end minus the start, plus the split span when split is active, minus the rest
     * minutes. For example, 22:00 to next day 06:00 with 30 rest minutes is 28,800,000 - 1,800,000
     * = 27,000,000 ms, shown as 7 hours and 30 minutes. If the rest time is equal to or greater
     * than the total, both fields show 0.
     */
    private void calculateShiftTime() {

        long totalSplitRestTime = 0;
        if (!binding.etRestTime.getText().toString().trim().isEmpty()) {
            long minutes = Long.parseLong(binding.etRestTime.getText().toString());
            totalSplitRestTime = TimeUnit.MINUTES.toMillis(minutes);
        }
        long totalMilliseconds;
        if (binding.swSplitShift.getVisibility() == View.VISIBLE && binding.swSplitShift.isSelected()) {
            totalMilliseconds = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) + (endSplitTime.getTimeInMillis() - startSplitTime.getTimeInMillis());
        } else {
            totalMilliseconds = endTime.getTimeInMillis() - startTime.getTimeInMillis();
        }

        if (totalMilliseconds > totalSplitRestTime) {
            long differenceInMilliseconds = totalMilliseconds - totalSplitRestTime;
            // The whole hours are taken first, and the minutes come from the remainder; for
            // example, 27,000,000 ms gives 7 hours and 1,800,000 ms left, which is 30 minutes.
            int hours = (int) (differenceInMilliseconds / (60 * 60 * 1000));
            int minutes = (int) (differenceInMilliseconds - ((long) hours * 60 * 60 * 1000)) / (60 * 1000);
            if (hours < 0) {
                hours = 0;
            }
            binding.etHour.setText(String.valueOf(hours));
            binding.etMinute.setText(String.valueOf(minutes));

        } else {
            binding.etHour.setText("0");
            binding.etMinute.setText("0");
        }

    }


    /**
     * The menu's delete item follows the same rule as the header button: visible only when editing
     * a stored record.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        menu.findItem(R.id.delete).setVisible(isUpdate);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done) {
            saveData();
        } else if (item.getItemId() == R.id.delete) {
            openDeleteDialog();
        }
        // After handling done or delete, the item is still passed to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the name is required here. The database write runs from the BackScreen callback given
     * to MainActivity.BackPressedAd, so it happens only when that callback is invoked.
     */
    private void saveData() {
        if (binding.etShiftName.getText().toString().trim().isEmpty()) {
            binding.etShiftName.setError("Required Field");
            binding.etShiftName.requestFocus();
            return;
        }
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                saveUdateInsert();
            }
        });
    }

    private void saveUdateInsert() {
        isChanged = true;
        int newOrderBy;
        if (isUpdate) {
            newOrderBy = shiftMast.getOrderBy();
        } else {
            // A new record gets a random UUID string as its id and is ordered after the current
            // last record; an update keeps its existing order.
            shiftMast.setShiftId(UUID.randomUUID().toString());
            newOrderBy = dbHelper.shiftDAO().getShiftMastLastOrder() + 1;
        }

        shiftMast.setShiftName(binding.etShiftName.getText().toString());
        // Saved from the preview text, so an empty abbreviation field stores the name or "A".
        shiftMast.setShiftAbbreviation(binding.txtAbbrev.getText().toString());
        shiftMast.setBgColor(bgColor);
        shiftMast.setTextColor(txtColor);
        shiftMast.setTextSize(txtSize);
        // Stored as full instants, including an end on the next day; init later moves both by the
        // same whole-day count.
        shiftMast.setStartTime(startTime.getTimeInMillis());
        shiftMast.setEndTime(endTime.getTimeInMillis());

        shiftMast.setSoundStartMode(soundStartMode);
        shiftMast.setSoundEndMode(soundEndMode);
        if (binding.swIncomesShift.isSelected()) {
            shiftMast.setIsSplitIncome(1);
        } else {
            shiftMast.setIsSplitIncome(0);
        }

        // Split times are written only while split is active. Otherwise only the flag is cleared,
        // and any earlier split values remain in the record.
        if (binding.swSplitShift.getVisibility() == View.VISIBLE && binding.swSplitShift.isSelected()) {
            shiftMast.setIsSplitShift(1);
            shiftMast.setSplitStartTime(startSplitTime.getTimeInMillis());
            shiftMast.setSplitEndTime(endSplitTime.getTimeInMillis());
        } else {
            shiftMast.setIsSplitShift(0);
        }
        if (!binding.etRestTime.getText().toString().trim().isEmpty()) {
            // Rest time is stored as whole minutes parsed from the field, and an empty field
            // stores 0.
            shiftMast.setRestTime(Integer.parseInt(binding.etRestTime.getText().toString()));
        } else {
            shiftMast.setRestTime(0);
        }
        // Stored as "hours:minutes" built from the computed fields without zero padding, for
        // example "7:30" or "7:5".
        shiftMast.setTotalShiftTime(binding.etHour.getText().toString() + ":" + binding.etMinute.getText().toString());

        try {
            String perHourText = binding.etPerHour.getText().toString().trim();
            if (!perHourText.isEmpty()) {
                // A lone "." is refused with a field error. Any other text that fails to parse
                // ends the save through the catch without a message. Both exits happen before the
                // database write, but after earlier fields were set on the in-memory record.
                if (perHourText.equals(".")) {
                    binding.etPerHour.setError("Enter valid Number!");
                    binding.etPerHour.requestFocus();
                    return;
                }
                shiftMast.setAmountHour(Float.parseFloat(perHourText));
            }
            String extraHourtext = binding.etExtraHour.getText().toString().trim();
            if (!extraHourtext.isEmpty()) {
                if (extraHourtext.equals(".")) {
                    binding.etExtraHour.setError("Enter valid Number!");
                    binding.etExtraHour.requestFocus();
                    return;
                }
                shiftMast.setAmountExtraHour(Float.parseFloat(extraHourtext));
            }
        } catch (NumberFormatException e) {
            return;
        }

        shiftMast.setOrderBy(newOrderBy);

        // The same object is written either way; an update relies on the id it was loaded with,
        // and an insert on the fresh UUID.
        if (isUpdate) {
            dbHelper.shiftDAO().updateShiftMast(shiftMast);
        } else {
            dbHelper.shiftDAO().addShiftMast(shiftMast);
        }
        // Leaves through the dispatcher so the callback returns the saved record and flags to the
        // caller.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Asks for confirmation in a bottom sheet. On confirm it deletes the shift's daily entries by
     * shift id, then the shift itself, and leaves with isDelete set.
     */
    private void openDeleteDialog() {
        DialogDeleteBinding bindingD = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bindingD.getRoot());
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        bindingD.txtMessage.setText("All Daily Work shift entry related to this shift will also be deleted.\n\nAre you sure you want to delete? ");
        bindingD.bottomBtn.txtCancel.setText("No, Keep it.");
        bindingD.bottomBtn.txtOk.setText("Yes, Delete!");

        bindingD.bottomBtn.llOk.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7087")));
        bindingD.bottomBtn.llOk.setOnClickListener(v -> {
            dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShiftsOfShift(shiftMast.getShiftId());
            dbHelper.shiftDAO().deleteShiftMast(shiftMast);
            isChanged = true;
            isDelete = true;
            bottomSheetDialog.dismiss();
            getOnBackPressedDispatcher().onBackPressed();
        });
        bindingD.bottomBtn.llCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    /**
     * When a save or delete happened, result code 100 carries isChanged, isUpdate, isDelete and
     * the record. Otherwise no result is set before finishing, so the caller gets the default
     * cancelled result.
     */
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("isChanged", isChanged);
                    intent.putExtra("isUpdate", isUpdate);
                    intent.putExtra("isDelete", isDelete);
                    intent.putExtra("shiftMast", shiftMast);
                    setResult(100, intent);
                }
                finish();
            }
        });
    }

    /**
     * Null-checks the service, so a missing NotificationManager counts as no access.
     */
    public boolean checkNotificationManagerPermission() {
        NotificationManager n = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return n != null && n.isNotificationPolicyAccessGranted();
    }

    /**
     * Remembers the fallback button, the button the user picked and which group they belong to,
     * for onResume. Cancelling, tapping outside or pressing cancel re-checks the fallback, which
     * the group listener then stores as the mode.
     */
    private void permissionDialog(boolean isStart, RadioButton doNotRadioButton, int okBtnId) {
        AlarmPermissionDialogBinding bindingD = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alarm_permission_dialog, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bindingD.getRoot());
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        this.doNotRadioButton = doNotRadioButton;
        // okBtnId is the id that was checked when the dialog opened, that is, the user's pick.
        SelectRadioButton = findViewById(okBtnId);
        this.isStart = isStart;
        bottomSheetDialog.setOnCancelListener(v -> {
            doNotRadioButton.setChecked(true);
        });

        bindingD.txtTitle.setText("Do Not Disturb Access");
        bindingD.txtMessage.setText("To control notification settings, please grant 'Do Not Disturb' access. This allows the app to manage sound and notification behavior. Tap 'OK' to proceed to settings.");
        bindingD.bottomBtn.txtOk.setText("Allow");
        bindingD.bottomBtn.llOk.setOnClickListener(v -> {
            wasDNDRequested = true;
            startActivity(new Intent(ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // dismiss() does not trigger the cancel listener, so the user's pick stays checked
            // while the settings screen is open.
            bottomSheetDialog.dismiss();
        });
        bindingD.bottomBtn.llCancel.setOnClickListener(v -> {
            doNotRadioButton.setChecked(true);
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Acts only after returning from the settings screen. If access is now granted, the picked
     * button is re-checked and its mode stored for the right group; otherwise the fallback is
     * checked and stored. The flag is then cleared, so later resumes do nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wasDNDRequested) {
            if (isDoNotDisturbAccessGranted()) {
                Toast.makeText(this, "Permission granted!", Toast.LENGTH_SHORT).show();
                SelectRadioButton.setChecked(true);

                if (isStart) {
                    soundStartMode = getSoundMode(SelectRadioButton.getId());
                } else {
                    soundEndMode = getSoundMode(SelectRadioButton.getId());
                }
            } else {
                doNotRadioButton.setChecked(true);
                if (isStart) {
                    soundStartMode = getSoundMode(doNotRadioButton.getId());
                } else {
                    soundEndMode = getSoundMode(doNotRadioButton.getId());
                }
                Toast.makeText(this, "Permission not granted. Please enable it in settings.", Toast.LENGTH_LONG).show();
            }
            wasDNDRequested = false;
        }
    }

    /**
     * Same check as checkNotificationManagerPermission, but without the null check on the service.
     */
    public boolean isDoNotDisturbAccessGranted() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Maps a radio button to a SoundMode ordinal by its label. The label is upper-cased and
     * compared with the enum name after replacing underscores with spaces; for example, "Silence
     * mode" becomes "SILENCE MODE" and matches SILENCE_MODE. Labels must spell the enum names for
     * this to work.
     */
    private int getSoundMode(int mode) {
        RadioButton radioButton = findViewById(mode);
        if (radioButton.getText().toString().toUpperCase().equals(SoundMode.SILENCE_MODE.toString().replace("_", " "))) {
            return SoundMode.SILENCE_MODE.ordinal();
        } else if (radioButton.getText().toString().toUpperCase().equals(SoundMode.RING_MODE.toString().replace("_", " "))) {
            return SoundMode.RING_MODE.ordinal();
        } else if (radioButton.getText().toString().toUpperCase().equals(SoundMode.VIBRATION_MODE.toString().replace("_", " "))) {
            return SoundMode.VIBRATION_MODE.ordinal();
        } else if (radioButton.getText().toString().toUpperCase().equals(SoundMode.DO_NOT_CHANGE.toString().replace("_", " "))) {
            return SoundMode.DO_NOT_CHANGE.ordinal();
        }
        // A label that matches no mode falls back to the silence ordinal.
        return SoundMode.SILENCE_MODE.ordinal();
    }
}
