/*
 * Shows and edits the app's currency, date format and first day of the week, saving each choice to
 * AppPref as soon as it is picked. onCreate fills the labels from AppPref, wires the toolbar and
 * the row clicks, registers the back handler, then requests a native ad unless the user is
 * ad-free. The week and date-format dialogs set isDayChanged and isFormatChanged, and the back
 * handler returns both to the caller with result code 102. AppPref.IsSettingScreen decides whether
 * the Next button or the header shows, and the Next button sets it to true before opening
 * MainActivity.
 */
package com.lanletec.shiftsync.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivitySettingsBinding;
import com.lanletec.shiftsync.databinding.DayOfWeekLayoutBinding;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppPref;

public class SettingsActivity extends AppCompatActivity {
    ActivitySettingsBinding settingsBinding;
    /**
     * Created as a field, before onCreate runs; the currency screen's result comes back through
     * this launcher.
     */
    final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Both start false and are only ever set to true, by a pick in the matching dialog; the back
     * handler reports them.
     */
    boolean isDayChanged, isFormatChanged;
    /**
     * Holds the ad now on screen, so that a newer ad or onDestroy can destroy it.
     */
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        init();
        setUpToolbar();
        setTitle(getResources().getString(R.string.configuration));
        onClick();
        getBackCall();
        refreshAd();
    }


    /**
     * Ad-free users get the ad container hidden and no request. Otherwise it requests one native
     * ad with muted video and AdChoices at the top right. A loaded ad is inflated into adLayout,
     * and a failure hides adLayout. Any exception is swallowed, so an ad problem never stops the
     * screen from opening.
     */
    public void refreshAd() {
        try {

            if (AppPref.getIsAdfree()) {
                settingsBinding.adLayout.setVisibility(View.GONE);
            } else {


                AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.AD_NATIVE);


                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @SuppressLint("InflateParams")
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                                // The ad can arrive after the activity is gone; it is destroyed at
                                // once instead of touching dead views.
                                if (isDestroyed()) {
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                                // Releases the previous ad before replacing it, so at most one ad
                                // is held.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                if (nativeAd != null) {
                                    try {
                                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                        Ad_Global.populateMedium(nativeAd, adView);
                                        // Clearing first keeps a single ad view in the container
                                        // when a later ad replaces an earlier one.
                                        settingsBinding.adLayout.removeAllViews();
                                        settingsBinding.adLayout.addView(adView);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });


                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Hides the whole container, so no empty slot is left when no ad loads.
                        settingsBinding.adLayout.setVisibility(View.GONE);
                    }
                }).build();

                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        } catch (Exception ignored) {
        }
    }

    private void init() {

        // True shows the header with its back button and hides Next. False hides the header, so
        // Next, which leads to MainActivity, is the way forward.
        if (AppPref.IsSettingScreen()) {
            settingsBinding.nextBtn.setVisibility(View.GONE);
            settingsBinding.rlTop.headerMain.setVisibility(View.VISIBLE);
        } else {
            settingsBinding.nextBtn.setVisibility(View.VISIBLE);
            settingsBinding.rlTop.headerMain.setVisibility(View.GONE);

        }
        settingsBinding.rlTop.headerTitle.setText("Currency & Format");
        // Shown as "code,name", for example "USD,US Dollar" when nothing is stored yet.
        settingsBinding.currencySymbolTV.setText(AppPref.getStringData("CurrencyCode", "USD") + "," + AppPref.getStringData("CurrencyName", "US Dollar"));
        settingsBinding.dateFormatTV.setText(AppPref.getDateFormat());
        // Monday-first to match the indexes stored by openWeekDialog: stored 0 shows "Monday" and
        // stored 6 shows "Sunday". A value outside 0..6 throws here.
        String[] daysOfWeek = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        settingsBinding.dayOfWeekTV.setText(daysOfWeek[AppPref.getFirstDayOfWeek()]);
    }

    private void setUpToolbar() {
        settingsBinding.rlTop.backBtn.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        settingsBinding.nextBtn.setOnClickListener(v -> {

            // CLEAR_TOP removes activities above an existing MainActivity instead of stacking
            // another one. The flag is then set, so this screen later opens with the header
            // instead of Next.
            startActivity(new Intent(SettingsActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            AppPref.setIsSettingScreen(true);
            finish();
        });

    }

    private void onClick() {

        settingsBinding.txtFirstDay.setOnClickListener(v -> {
            openWeekDialog();
        });
        settingsBinding.txtCurrency.setOnClickListener(v -> {
            // Only RESULT_OK with data is used. The "setCoinSymbol" extra is stored, and the label
            // is rebuilt from the stored code and name keys.
            activityLauncher.launch(new Intent(SettingsActivity.this, CurrencyActivity.class), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        AppPref.setCoinSymbol(result.getData().getStringExtra("setCoinSymbol"));
                        settingsBinding.currencySymbolTV.setText(AppPref.getStringData("CurrencyCode", "USD") + "," + AppPref.getStringData("CurrencyName", "US Dollar"));
                    }
                }
            });
        });
        settingsBinding.txtDateFormat.setOnClickListener(v -> {
            openFormatDialog();
        });
    }

    /**
     * Relies on the radio group's child order matching the stored Monday-first index 0..6, both to
     * pre-check the current day and to read back the label.
     */
    private void openWeekDialog() {

        DayOfWeekLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.day_of_week_layout, null, false);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);


        RadioButton radioButton = (RadioButton) binding.firstDayOfWeekRadioGroup.getChildAt(AppPref.getFirstDayOfWeek());
        // Checked before the listener is attached, so this pre-selection does not save or dismiss.
        radioButton.setChecked(true);

        binding.firstDayOfWeekRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Maps each button to its Monday-first index, for example Sunday to 6 and Monday to 0.
            if (checkedId == R.id.sundayBtn) {
                AppPref.setFirstDayOfWeek(6);
            } else if (checkedId == R.id.mondayBtn) {
                AppPref.setFirstDayOfWeek(0);
            } else if (checkedId == R.id.tuesdayBtn) {
                AppPref.setFirstDayOfWeek(1);
            } else if (checkedId == R.id.wednesdayBtn) {
                AppPref.setFirstDayOfWeek(2);
            } else if (checkedId == R.id.thursdayBtn) {
                AppPref.setFirstDayOfWeek(3);
            } else if (checkedId == R.id.fridayBtn) {
                AppPref.setFirstDayOfWeek(4);
            } else if (checkedId == R.id.saturdayBtn) {
                AppPref.setFirstDayOfWeek(5);
            }
            // Reads the label from the child at the new index: tapping Sunday stores 6 and shows
            // child 6's text.
            RadioButton checkedRadioButton = (RadioButton) binding.firstDayOfWeekRadioGroup.getChildAt(AppPref.getFirstDayOfWeek());
            settingsBinding.dayOfWeekTV.setText(checkedRadioButton.getText().toString());
            isDayChanged = true;
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Reuses the day-of-week sheet. It retitles it and relabels its seven buttons with sample
     * dates, so the day button ids stand for format slots. Entry i of get_date_format is the
     * sample for pattern format[i]; for example, index 5 "EEE, MMM, dd yyyy" is shown as "Fri,
     * Apr, 21 2023".
     */
    private void openFormatDialog() {

        DayOfWeekLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.day_of_week_layout, null, false);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        String[] get_date_format = {"21/04/2023", "04/21/2023", "2023/04/21", "2023/21/04", "21/04/23", "Fri, Apr, 21 2023", "Apr 21, 2023"};
        String[] format = {"dd/MM/yyyy",
                "MM/dd/yyyy",
                "yyyy/MM/dd",
                "yyyy/dd/MM",
                "dd/MM/yy",
                "EEE, MMM, dd yyyy",
                "MMM dd, yyyy"};

        binding.title.setText("Date Format");
        // The stored slot index picks the child to pre-check. It is checked before the listener
        // exists, so it does not save.
        RadioButton radioButton = (RadioButton) binding.firstDayOfWeekRadioGroup.getChildAt(AppPref.getSelectedFormat());
        radioButton.setChecked(true);
        // mondayBtn through sundayBtn take slots 0 to 6, the same mapping the listener uses when
        // saving.
        binding.mondayBtn.setText(get_date_format[0]);
        binding.tuesdayBtn.setText(get_date_format[1]);
        binding.wednesdayBtn.setText(get_date_format[2]);
        binding.thursdayBtn.setText(get_date_format[3]);
        binding.fridayBtn.setText(get_date_format[4]);
        binding.saturdayBtn.setText(get_date_format[5]);
        binding.sundayBtn.setText(get_date_format[6]);

        binding.firstDayOfWeekRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.sundayBtn) {
                AppPref.setSelectedFormat(6);
                AppPref.setDateFormat(format[6]);
            } else if (checkedId == R.id.mondayBtn) {
                AppPref.setSelectedFormat(0);
                AppPref.setDateFormat(format[0]);
            } else if (checkedId == R.id.tuesdayBtn) {
                AppPref.setSelectedFormat(1);
                AppPref.setDateFormat(format[1]);
            } else if (checkedId == R.id.wednesdayBtn) {
                AppPref.setSelectedFormat(2);
                AppPref.setDateFormat(format[2]);
            } else if (checkedId == R.id.thursdayBtn) {
                AppPref.setSelectedFormat(3);
                AppPref.setDateFormat(format[3]);
            } else if (checkedId == R.id.fridayBtn) {
                AppPref.setSelectedFormat(4);
                AppPref.setDateFormat(format[4]);
            } else if (checkedId == R.id.saturdayBtn) {
                AppPref.setSelectedFormat(5);
                AppPref.setDateFormat(format[5]);
            }
            // The label shows the stored pattern string itself, for example "dd/MM/yyyy", not the
            // sample date.
            settingsBinding.dateFormatTV.setText(AppPref.getDateFormat());
            isFormatChanged = true;
            bottomSheetDialog.dismiss();
        });
    }

    private void getBackCall() {
        // Handles both the system back and the toolbar back button, which goes through the same
        // dispatcher. It returns code 102 rather than RESULT_OK, so the caller must check for 102.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("isDayChanged", isDayChanged);
                intent.putExtra("isFormatChanged", isFormatChanged);
                setResult(102, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the ad held by this screen; it is cleared so it cannot be destroyed twice.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

}
