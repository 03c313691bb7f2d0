/*
 * Runs the app's main calendar screen. It hosts a month fragment and a year fragment, a navigation
 * drawer of settings and tools, and dialogs for choosing calendars and sharing. onCreate checks
 * purchases, preloads an interstitial ad and calls init, which must run first because it creates
 * dbHelper and the fragments. It then mirrors device calendars into the calendar table and expands
 * their events into eventsMap for the visible 42-day grid, and seeds default data or selects the
 * saved calendar. The static currentCalendar and calendarId hold the shown month and the selected
 * calendar. Sharing builds an HTML report from a native template into a WebView, and the PDF
 * option prints that WebView.
 */
package com.lanletec.shiftsync.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.lanletec.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.LocalCalendar.calendar.CalendarProvider;
import com.lanletec.LocalCalendar.calendar.Event;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.Interface.ClickListener;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.CalendarAdapter;
import com.lanletec.shiftsync.dailyAlarm.AlarmUtil;
import com.lanletec.shiftsync.databinding.ActivityMainBinding;
import com.lanletec.shiftsync.databinding.DialogCalendarBinding;
import com.lanletec.shiftsync.databinding.DialogCalendarRenameBinding;
import com.lanletec.shiftsync.databinding.DialogShareBinding;
import com.lanletec.shiftsync.fragment.MonthFragment;
import com.lanletec.shiftsync.fragment.YearFragment;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyShift;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.DailyWorkShiftModel;
import com.lanletec.shiftsync.model.PdfShiftTable;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AddDefault;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.shiftsync.utils.SwipeAndDragHelper;
import com.lanletec.shiftsync.utils.TwoButtonDialogListener;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import zcalenderview.SimpleMonthAdapter;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied here.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public static NativeAd monthlyNativeAd, yearlyNativeAd;

    /**
     * The month being displayed. It is static, so it outlives this instance. init resets it to the
     * current time, and createHtml, shareText, the grid-range helpers and the year title all read
     * it.
     */
    public static Calendar currentCalendar;
    /**
     * isPaused is reset to false in onCreate. showRateUs is read by the back handler, which shows
     * the rating dialog instead of finishing only while the flag is set and the rating has not
     * already been shown.
     */
    public static boolean isPaused, showRateUs;
    /**
     * Id of the selected calendar, stored as a string. afterEntry sets it at start-up and the
     * calendar picker sets it on selection; createHtml filters the month's daily work by it.
     */
    public static  String calendarId;

    /**
     * Created while the activity is being constructed, so click handlers can later launch
     * activities and get results through the callback passed with each launch.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Reads calendars and events from the device. It is created in onCreate before InsertCalendar
     * or GetEventFromExternalCalendar can use it.
     */
    CalendarProvider provider;
    /**
     * Device calendars as last read by InsertCalendar. Each index z is also used to derive the
     * stored order z + 11.
     */
    List<com.lanletec.LocalCalendar.calendar.Calendar> calendarList = new ArrayList<>();

    /**
     * Assigned in init. Every method that queries the database depends on init having run first.
     */
    DBHelper dbHelper;
    List<DailyWork> dailyWorkList;
    List<CalenderMast> calenderMast;
    List<DailyShift> dailyShifts;
    /**
     * Static reference to the current activity, used as the context for dialogs, intents and
     * preferences.
     */
    static Context mContext;

    /**
     * Whether a device screen lock is set, captured in init. The app-lock toggle can only be
     * turned on while this is true.
     */
    private boolean isPhoneLocked;
    /**
     * Calendar read and write permissions. They are requested at start-up under code 999 and from
     * the import menu under code 1500.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    /**
     * Progress dialog shown by defaultEntry while default data is seeded on a background thread.
     */
    Dialog dialog;
    /**
     * Listener from the most recent BackPressedAd call. BackScreen invokes it once the ad closes,
     * fails to show, or is skipped.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * The preloaded interstitial, or null when none is ready. It is cleared as soon as an ad
     * shows, so one loaded ad is shown at most once.
     */
    private static InterstitialAd admob_interstitial = null;
    /**
     * Holds every Rx subscription started here. onDestroy disposes them so that pending background
     * work does not deliver results to views that no longer exist.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    ActivityMainBinding mainBinding;
    /**
     * Rebuilt each time the calendar picker opens. The rename dialog calls notifyDataSetChanged on
     * it after editing a name.
     */
    CalendarAdapter calendarAdapter;
    /**
     * isPurchased is set when any queried purchase is in the PURCHASED state, and isSubsResult
     * once a subscription query has answered. Together they decide whether ad-free status is
     * cleared.
     */
    boolean isPurchased = false, isSubsResult = false, isProResult = false;
    /**
     * Device-calendar events keyed by grid day, each list sorted by start time.
     * GetEventFromExternalCalendar fills it on an io thread.
     */
    HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> eventsMap = new HashMap<>();

    MainActivity mainActivity;

    /**
     * Lets the billing callback check that the activity still exists and is not finishing before
     * querying purchases, without holding the activity strongly.
     */
    WeakReference<MainActivity> weakReferenceAllDesire;

    /// for fragment
    FragmentManager fragmentManager;
    /**
     * Both fragments are added to the same container. Switching views shows one and hides the
     * other rather than replacing them, so each keeps its state.
     */
    MonthFragment monthFragment;
    YearFragment yearFragment;
    /**
     * The fragment currently shown: either monthFragment or yearFragment.
     */
    Fragment fragment;

    /**
     * Both start as copies of currentCalendar in init.
     */
    Calendar fromCalendar, toCalendar;
    /**
     * Locale from the resource configuration. Month names for the title and the report are built
     * with it.
     */
    Locale locale;
    /**
     * Name of the most recent PDF, "ShiftSync_" followed by the current millisecond time.
     */
    String fileName;
    String TAG = "DEV_TAG";

    /**
     * Loads a full-screen ad in the background unless the user is ad-free. Any exception is
     * swallowed, so a failed load only leaves admob_interstitial null.
     */
    public static void LoadAd() {
        try {
         if(AppPref.getIsAdfree())   return;
            Log.d("Loaded", "called");
            // On dismissal or show failure, BackScreen continues the pending navigation and may
            // start the next load. On show, the reference is cleared so the same ad cannot be
            // shown again.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    MainActivity.BackScreen();
                    admob_interstitial = null;
                }

                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            AdRequest adReq = new AdRequest.Builder().build();

            // Uses the application context, so the load is not tied to any activity. The result
            // arrives asynchronously through the callback below.
            InterstitialAd.load(MyApp.getContext(),Ad_Global.AD_Full, adReq,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            // The content callback is attached at load time, so every later show
                            // of this ad reports back through BackScreen.
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves the field null, so BackPressedAd skips showing
                            // and calls BackScreen directly.
                            admob_interstitial=null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs the pending navigation listener, then preloads another ad only while fewer than
     * Ad_Global.adLimit ads have been shown and none is already loaded. For example, with a limit
     * of 3, no load starts after the third ad has been shown.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) mAdBackScreenListener.BackScreen();
        if (Ad_Global.adCount < Ad_Global.adLimit) if (admob_interstitial == null) LoadAd();
    }

    /**
     * Shows a loaded ad only when adShown is even, so at most every other call shows one. With
     * adShown 0 and an ad loaded, the ad shows and both counters rise to 1. The next call sees 1,
     * skips the ad, calls BackScreen at once and sets adShown to 2. When an ad shows, navigation
     * is deferred to the ad's dismiss callback.
     */
    public static void BackPressedAd(final Activity mContext, final adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        if (admob_interstitial != null && (Ad_Global.adShown % 2) == 0) {
            try {
                // If show throws, navigation continues immediately through BackScreen, and the
                // counters are still advanced below.
                admob_interstitial.show(mContext);
            } catch (Exception e) {
                BackScreen();
            }
            Ad_Global.adCount += 1;
            Ad_Global.adShown += 1;
        } else {
            Ad_Global.adShown += 1;
            BackScreen();

        }
    }

    /**
     * Native method that returns the HTML template passed to createHtml. Its placeholders are
     * replaced there.
     */
    private static native String template1();

    static {
        // Loads the native library when the class is initialised, before template1 can be called.
        System.loadLibrary("native-lib");

    }


    /**
     * Builds the shift report for the month in currentCalendar and the calendar in calendarId.
     * Rows are grouped by formatted date into one table row per day, written into the template's
     * placeholders. printHtml calls it off the main thread because it runs database queries.
     */
    public String createHtml(String htmlBase) {
        String calYear = String.valueOf(currentCalendar.get(Calendar.YEAR));
        // MONTH is zero-based, so 1 is added and the value zero-padded. For example, index 2
        // becomes "03".
        String calMonth = String.format("%02d", currentCalendar.get(Calendar.MONTH) + 1);
        List<PdfShiftTable> datalist = getPdfShiftTableList(dbHelper.dailyWorkDAO().getDailyWorksByCalendarIdAndMonthYear(calendarId, calYear, calMonth));

        // Sorting by date before grouping makes the LinkedHashMap below yield days in
        // chronological order.
        datalist.sort(Comparator.comparing(PdfShiftTable::getDate));
        // Uses the user's chosen date pattern. The same formatter renders each row's date and the
        // report's current date.
        SimpleDateFormat formatter = new SimpleDateFormat(AppPref.getDateFormat(), Locale.getDefault());

        // Entries whose formatted dates are equal share one table row. The LinkedHashMap keeps the
        // sorted insertion order.
        Map<String, List<PdfShiftTable>> groupedData = new LinkedHashMap<>();
        for (PdfShiftTable entry : datalist) {
            String formattedDate = formatter.format(entry.getDate());
            groupedData.computeIfAbsent(formattedDate, k -> new ArrayList<>()).add(entry);
        }

        StringBuilder htmlBuilder = new StringBuilder();
        for (Map.Entry<String, List<PdfShiftTable>> entry : groupedData.entrySet()) {
            String date = entry.getKey();
            List<PdfShiftTable> entries = entry.getValue();
            // The holiday flag is taken from the day's first entry. All entries of a day come from
            // the same DailyWork in getPdfShiftTableList, so they share it.
            String dateColor = entries.get(0).getIsHoliday() == 1 ? "red" : "inherit";
            htmlBuilder.append("<tr>\n")
                    .append("    <td style=\"color:").append(dateColor).append(";\">").append(date != null ? date : "").append("</td>\n");

            // A day with several shifts fills each column cell with one stacked border_bottom div
            // per shift, so the shifts line up across columns.
            if (entries.size() > 1) {
                htmlBuilder.append("    <td class=\"p-0\">\n");
                for (PdfShiftTable shift : entries) {
                    // The shift name is drawn in the shift's colour. Both values are HTML-escaped,
                    // and "inherit" or "-" is used when null.
                    htmlBuilder.append("        <div class=\"border_bottom\">\n")
                            .append("            <div class=\"time_end\" style=\"color:").append(shift.getBgColor() != null ? htmlText(shift.getBgColor()) : "inherit").append(";\">\n")
                            .append(shift.getShiftName() != null ? htmlText(shift.getShiftName()) : "-").append("</div>\n")
                            .append("            <div class=\"flex justify flex-col p-8\">\n")
                            .append("                <div>").append(shift.getStartTime() != (long) 0.0 ? AppConstants.simpleTimeFormat.format(shift.getStartTime()) + " - " : "").append("")
                            .append(shift.getEndTime() != (long) 0.0 ? AppConstants.simpleTimeFormat.format(shift.getEndTime()) : "").append("</div>\n");
                    // Split shifts add their second time range on a separate line.
                    if (shift.getIsSplitShift() == 1) {
                        htmlBuilder.append("                <div>").append(AppConstants.simpleTimeFormat.format(shift.getSplitStartTime())).append(" - ")
                                .append(AppConstants.simpleTimeFormat.format(shift.getSplitEndTime())).append("</div>\n");
                    }
                    htmlBuilder.append("            </div>\n")
                            .append("        </div>\n");
                }
                htmlBuilder.append("    </td>\n")
                        .append("    <td class=\"p-0\">\n");
                for (PdfShiftTable shift : entries) {
                    // A rest time of 0 is shown as "-". Otherwise the minutes are shown with a "
                    // min" suffix.
                    htmlBuilder.append("        <div class=\"border_bottom time_end p-8\">")
                            .append(shift.getRestTime() != 0 ? shift.getRestTime() + " min" : "-")
                            .append("</div>\n");
                }
                htmlBuilder.append("    </td>\n").append("    <td class=\"p-0\">\n");
                for (PdfShiftTable shift : entries) {
                    float shiftTime = 0;
                    // Worked time is the shift's total in minutes minus the rounded early exit
                    // converted from hours. For example, 480 minutes with an early exit of 0.5
                    // gives 480 - 30 = 450, shown as convertFloatToTime(7.5). Totals that are null
                    // or "0" leave 0, which shows as blank.
                    if (shift.getTotalShiftTime() != null && !shift.getTotalShiftTime().equals("0")) {
                        shiftTime = AppConstants.getTotalShiftTimeInMinutes(shift.getTotalShiftTime()) - Math.round(shift.getEarlyExit() * 60);
                    }
                    htmlBuilder.append("        <div class=\"border_bottom time_end p-8\">")
                            .append(shiftTime != 0 ? AppConstants.convertFloatToTime(shiftTime / 60) : "")
                            .append("\n").append((shift.getSecondExtraTime() != 0) ? "</br>" + (shift.getIsPaid() == 1 ? "**" : "*") + AppConstants.convertFloatToTime(shift.getSecondExtraTime() / 60) : "")
                            .append("</div>\n");
                }
                htmlBuilder.append("    </td>\n")
                        .append("    <td class=\"p-0\">\n");
                for (PdfShiftTable shift : entries) {
                    // The pay shown is calculateAmount minus income times early exit. For example,
                    // 80 less 10 * 0.5 shows "75.0".
                    float earlyExitAmount = shift.getIncome() * shift.getEarlyExit();
                    float amount = shift.calculateAmount() - earlyExitAmount;
                    float amount1 = shift.calculateAmount();
                    float value = shift.getIncome();
                    float exitAmount = shift.getEarlyExit();

                    // Amounts are formatted with Locale.US, so the decimal separator is always a
                    // dot. Paid extra time is appended on a second line.
                    htmlBuilder.append("        <div class=\"border_bottom time_end p-8\">")
                            .append(AppPref.getCoinSymbol())
                            .append(amount != 0 ? String.format(Locale.US, "%.1f", (shift.calculateAmount() - earlyExitAmount)) : "0")
                            .append((shift.getIsPaid() == 1 && shift.getExtraTime() != 0) ? "</br>**" + AppPref.getCoinSymbol() + String.format(Locale.US, "%.1f", shift.getExtraTime()) : "")
                            .append("</div>\n");
                }
                htmlBuilder.append("    </td>\n")
                        .append("    <td class=\"p-0\">\n");
                for (PdfShiftTable shift : entries) {
                    htmlBuilder.append("        <div class=\"border_bottom time_end p-8\">")
                            .append(AppPref.getCoinSymbol())
                            .append(String.format(Locale.US, "%.1f", shift.getFinalTotalAmount()))
                            .append("</div>\n");
                }
                // Extra amount, tag and notes belong to the day rather than a shift, so they are
                // read from the first entry and written once per row.
                htmlBuilder.append("    </td>\n")
                        .append("    <td>").append(AppPref.getCoinSymbol()).append(entries.get(0).getExtraAmount() != null ? entries.get(0).getExtraAmount() : "0").append("</td>\n")
                        .append("    <td>").append(entries.get(0).getTagId1() != null && !entries.get(0).getTagId1().equals("0") ? htmlText(dbHelper.tagDAO().getTagName(entries.get(0).getTagId1())) : "").append("</td>\n")
                        .append("    <td>").append(entries.get(0).getNotes() != null ? htmlText(entries.get(0).getNotes()) : "").append("</td>\n");
            } else {
                // A single shift fills the same columns as plain cells, without the stacked divs.
                PdfShiftTable shift = entries.get(0);
                float earlyExitAmount = shift.getIncome() * shift.getEarlyExit();
                float shiftTime = 0;
                if (shift.getTotalShiftTime() != null && !shift.getTotalShiftTime().equals("0")) {
                    shiftTime = AppConstants.getTotalShiftTimeInMinutes(shift.getTotalShiftTime()) - Math.round(shift.getEarlyExit() * 60);
                } else {
                    shiftTime = AppConstants.getTotalShiftTimeInMinutes(shift.getTotalShiftTime() != null ? shift.getTotalShiftTime() : "0");
                }
                htmlBuilder.append("    <td >\n")
                        .append("<div class=\"\" style=\"color:").append(htmlText(shift.getBgColor())).append(";\">").append(htmlText(shift.getShiftName())).append("</div>")
                        .append("<div class=\"flex justify flex-col\"><div>").append(shift.getStartTime() != (long) 0.0 ? AppConstants.simpleTimeFormat.format(shift.getStartTime()) + " - " : "").append("")
                        .append(shift.getEndTime() != (long) 0.0 ? AppConstants.simpleTimeFormat.format(shift.getEndTime()) : "").append("</div>\n")
                        .append("<div>")
                        .append(shift.getIsSplitShift() == 1 ? AppConstants.simpleTimeFormat.format(shift.getSplitStartTime()) + " - " : "").append("")
                        .append(shift.getIsSplitShift() == 1 ? AppConstants.simpleTimeFormat.format(shift.getSplitEndTime()) : "").append("</div></div>\n")
                        .append("</td>")
                        .append("    <td>").append(shift.getRestTime() != 0 ? shift.getRestTime() : "-").append(shift.getRestTime() != 0 ? " min" : "").append("</td>\n")
                        .append("    <td>").append(shiftTime != 0 ? AppConstants.convertFloatToTime(shiftTime / 60) : "").append("\n").append((shift.getSecondExtraTime() != 0) ? "</br>" + (shift.getIsPaid() == 1 ? "**" : "*") + AppConstants.convertFloatToTime(shift.getSecondExtraTime() / 60) : "").append("</td>\n")
                        .append("    <td>").append(AppPref.getCoinSymbol()).append((shift.calculateAmount() - earlyExitAmount) != 0 ? String.format(Locale.US, "%.1f", (shift.calculateAmount() - earlyExitAmount)) : "0").append((shift.getIsPaid() == 1 && shift.getExtraTime() != 0) ? "</br>**" + AppPref.getCoinSymbol() + String.format(Locale.US, "%.1f", shift.getExtraTime()) : "").append("</td>\n")
                        .append("    <td>").append(AppPref.getCoinSymbol()).append(shift.getFinalTotalAmount() != 0 ? String.format(Locale.US, "%.1f", shift.getFinalTotalAmount()) : "0").append("</td>\n")
                        .append("    <td>").append(AppPref.getCoinSymbol()).append(shift.getExtraAmount() != null ? shift.getExtraAmount() : "0").append("</td>\n")
                        .append("    <td>").append(shift.getTagId1() != null && !shift.getTagId1().equals("0") ? htmlText(dbHelper.tagDAO().getTagName(shift.getTagId1())) : "").append("</td>\n")
                        .append("    <td>").append(shift.getNotes() != null ? htmlText(shift.getNotes()) : "").append("</td>\n");
            }
            // Each date group closes its own row, so the #summary placeholder receives a sequence
            // of complete table rows.
            htmlBuilder.append("</tr>\n");

        }
        String monthName = new DateFormatSymbols(locale).getMonths()[currentCalendar.get(Calendar.MONTH)];
        // Capitalises the first letter, since some locales return lower-case month names. For
        // example, "march" becomes "March".
        String monthName2 = monthName.substring(0, 1).toUpperCase() + monthName.subSequence(1, monthName.length());
        String monthOfShift = "<span class=\"detail-value\">" + monthName2 + " " + currentCalendar.get(Calendar.YEAR) + "</span>\n";
        // The calendar name is read from the header view, which always shows the selected
        // calendar's name or "Unnamed".
        String calenderName = "<span class=\"detail-value\">" + htmlText(mainBinding.rlTop.headerTitle.getText().toString()) + "</span>\n";
        String currentDate = "<span class=\"detail-value\">" + formatter.format(Calendar.getInstance().getTime()) + "</span>";
        String appName = "<span class=\"app-name\">" + getString(R.string.app_name) + "</span>\n";
        // Fills the template placeholders: the logo path under AppConstants.ASSETS_PATH, the app
        // name, month, calendar name, today's date and the generated rows.
        return htmlBase
                .replace("#businesslogo", AppConstants.ASSETS_PATH + "ic_launcher.png")
                .replace("#appName", appName)
                .replace("#monthofshift", monthOfShift)
                .replace("#calendarname", calenderName)
                .replace("#currentdate", currentDate)
                .replace("#summary", htmlBuilder.toString());
    }

    /**
     * Escapes HTML special characters in user text such as names and notes. A null value is
     * returned as null.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Returns the native HTML template used as the report's base.
     */
    public String convertToHtmlString() {
        return template1();
    }

    /**
     * Shows the generated HTML in the layout's WebView, which createWebPrintJob later prints to
     * PDF. Wide viewport and overview mode fit the page to the view. Load errors are ignored, and
     * any exception is only printed.
     */
    public void loadUrl(String data) {
        try {
            WebSettings settings = mainBinding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            mainBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });

            // The base URL points into the app's data directory, so relative resources in the page
            // resolve against it. The content is passed inline as UTF-8 HTML.
            mainBinding.webView.loadDataWithBaseURL("file:////data/user/0/com.lanletec.shiftsync/", data, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written on the io thread in printHtml and read on the main thread when the subscriber runs.
     */
    String htmlData;

    /**
     * Builds the report on an io thread and loads it into the WebView on the main thread.
     * openShareDialog calls it as the dialog opens, so the page is prepared while the user chooses
     * an option.
     */
    public void printHtml() {
        htmlData = "";
        disposable.add(Observable.fromCallable(() -> {
            htmlData = createHtml(convertToHtmlString());
            return htmlData;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            loadUrl(htmlData);
                        }
                )
        );
    }

    public void exportToCSV(Context context) {
        // Create a file to write the CSV data
        File csvFile = new File(context.getExternalFilesDir(null), System.currentTimeMillis() + "RoomData.csv");

        try (FileWriter writer = new FileWriter(csvFile)) {
            // Write CSV header
            writer.append("ID,Name,Email\n");
            writer.flush();
        } catch (IOException e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before any other step, because init, the listeners and the ad banner
        // all reach views through mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        isPaused = false;
        mContext = this;
        mainActivity = this;
        // Must exist before queryBilling, whose callback dereferences it.
        weakReferenceAllDesire = new WeakReference<>(mainActivity);

        // Registers the back handler that closes panels or the drawer before leaving.
        getBackCall();
        // The static edit flag survives recreation of the activity, so it is cleared here.
        MonthFragment.isEdit2 = false;
        Log.d("TEST_MY_APP", "onCreate: 1");
        // Starts asynchronously. The purchase result may change ad-free status after the rest of
        // onCreate has run.
        queryBilling();
        provider = new CalendarProvider(this);
        LoadAd();
        Log.d("TEST_MY_APP", "onCreate: 2");
        Log.d("TEST_MY_APP", "onCreate: 3");
        Log.d("TEST_MY_APP", "onCreate: 4");
        // Creates dbHelper, currentCalendar and both fragments. The calendar import and
        // defaultEntry or afterEntry below depend on all of them.
        init();
        // The permission request uses code 999. Otherwise device calendars are mirrored into the
        // database and their events for the visible grid are loaded right away.
        if (!AppPref.getIsAdfree() || !EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 999);
        } else {
            InsertCalendar();
            GetEventFromExternalCalendar();
        }
        Log.d("TEST_MY_APP", "onCreate: 5");
        // On first launch, defaults are seeded in the background and afterEntry runs when seeding
        // finishes. On later launches the stored calendar is selected directly.
        if (!AppPref.isDefault()) {
            defaultEntry();

        } else {
            afterEntry();
        }
        Log.d("TEST_MY_APP", "onCreate: 6");

        // On Android 13 and above, notification permission is requested at start-up under code
        // 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            CheckNotificationPermission(100);

        onClick();
        Ad_Global.loadBanner(this, mainBinding.frmMainBannerView, mainBinding.frmShimmer, mainBinding.bannerView);
        // Runs the feature tour over the main buttons once the views are bound.
        presentShowcaseSequence();
    }

    /**
     * Mirrors each device calendar into the calendar table with its id shifted by 10 and its order
     * set to index + 11. For example, device id 3 at index 0 is stored as "13" with order 11.
     * Calendars already stored only have their colour updated. GetEventFromExternalCalendar
     * subtracts the same 10 to query the device.
     */
    public void InsertCalendar() {
        calendarList = provider.getCalendars().getList();
        calenderMast = dbHelper.calenderDAO().getCalenderMasts();
        List<String> calList = dbHelper.calenderDAO().getCalIdList();
        for (int z = 0; z < calendarList.size(); z++) {
            if (!calList.contains(String.valueOf(calendarList.get(z).id + 10))) {
                CalenderMast data = new CalenderMast(String.valueOf(calendarList.get(z).id + 10), calendarList.get(z).displayName, z + 11, false, calendarList.get(z).accountName, calendarList.get(z).calendarColor);
                dbHelper.calenderDAO().addCalenderMast(data);
            } else {
                dbHelper.calenderDAO().UpdateCalendarColor(String.valueOf(calendarList.get(z).id + 10), calendarList.get(z).calendarColor);
            }
        }
    }

    /**
     * Returns the first day shown in the month grid. It moves back from the 1st of the month to
     * the start of that week, using the user's first day of week. For example, with Monday first
     * and a month starting on Wednesday, getWeekIndex gives 3, so the result is 2 days earlier, on
     * Monday. The time of day is carried over from currentCalendar.
     */
    private Calendar getFirstDayFromCurrentCalender() {
        Calendar calendar = Calendar.getInstance(getResources().getConfiguration().getLocales().get(0));
        calendar.setTime(MainActivity.currentCalendar.getTime());

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int firstDayOfWeekInMonth = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d("WeekDay", "getFirstDayFromCurrentCalender: " + firstDayOfWeekInMonth);
        int weekDay = getWeekIndex(firstDayOfWeekInMonth, calendar);
        int lastDay = calendar.getActualMaximum(Calendar.DATE);

        Calendar fromCalendar = (Calendar) calendar.clone();
        fromCalendar.add(Calendar.DATE, -(weekDay - 1));
        return fromCalendar;
    }

    /**
     * Converts a DAY_OF_WEEK value (Sunday 1 to Saturday 7) into a 1-based column relative to the
     * calendar's first day of week. With Monday (2) first, Saturday 7 becomes 7 - 1 = 6 and Sunday
     * 1 becomes 1 + (8 - 2) = 7, the last column.
     */
    private int getWeekIndex(int dayOfWeekIndex, Calendar calendar) {
        int firstDayOfWeek = calendar.getFirstDayOfWeek();

        if (firstDayOfWeek == Calendar.SUNDAY) {
            return dayOfWeekIndex;
        } else {
            int offset = firstDayOfWeek - 1;
            int newDayOfWeekIndex = 8 - firstDayOfWeek;
            if (dayOfWeekIndex >= firstDayOfWeek) {
                return dayOfWeekIndex - offset;
            } else {
                return dayOfWeekIndex + newDayOfWeekIndex;
            }
        }
    }

    /**
     * Returns the last grid day: the grid start plus 41 days, so the range covers 42 cells, six
     * weeks. The hour, minute and millisecond fields are cleared first. The start calendar is a
     * fresh object, so modifying it in place affects no other value.
     */
    private Calendar getLastDayFromCurrentCalender() {
        Calendar fromCalendar = getFirstDayFromCurrentCalender();
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);
        Calendar toCalendar = fromCalendar;
        toCalendar.add(Calendar.DATE, 41);
        return toCalendar;
    }

    /**
     * On an io thread, loads events from every selected device calendar into eventsMap for the
     * 42-day grid. Each event copy is placed under every day it covers. Single events are walked
     * day by day from start to end. Recurring events are first advanced to their first occurrence
     * inside the grid, then stepped by their rule until COUNT, UNTIL or the grid end stops them.
     * Failures are only logged.
     */
    @SuppressLint("CheckResult")
    private void GetEventFromExternalCalendar() {
        disposable.add(Observable.fromCallable(() -> {
                    List<CalenderMast> calender = dbHelper.calenderDAO().getSelectedCalendarList();
                    List<Event> events1 = new ArrayList<>();
                    if (calender != null) {
                        // Grid bounds in milliseconds. Every overlap test below compares against
                        // these two values.
                        long startDate = getFirstDayFromCurrentCalender().getTimeInMillis();
                        long endDate = getLastDayFromCurrentCalender().getTimeInMillis();
                        for (int i = 0; i < calender.size(); i++) {
                            if (calender.get(i).isSelected()) {
                                // The app's own system calendar id is skipped; only mirrored
                                // device calendars are queried.
                                if (!calender.get(i).getCalenderId().equals(String.valueOf(AppConstants.SYSTEM_CALENDAR))) {
                                    String calenderId = calender.get(i).getCalenderId();
                                    // Undoes the offset of 10 added in InsertCalendar to get the
                                    // device calendar id.
                                    List<Event> events = provider.getEventsOfCalendarMonth(Integer.parseInt(calenderId) - 10, startDate, endDate).getList();
                                    for (Event event : events) {
                                        Log.d("CalendarEves", "timezone:" + event.eventTimeZone + " || name:" + event.title + ": startdate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTStartLocal()));
                                        Log.d("CalendarEves", "isAllday:" + event.allDay);
                                        if (event.rRule == null)
                                            Log.d("CalendarEves", event.title + ": endDate:" + AppConstants.simpleDateTimeFormat1.format(event.getdTendLocal()));
                                        else {
                                            Log.d("CalendarEves", event.title + ": LastDate:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocal())
                                                    + " :: " + event.lastDate);
                                            Log.d("CalendarEves", event.title + ": LastDate UTC:" + AppConstants.simpleDateTimeFormat1.format(event.getLastDateLocalUTC()));
                                            Log.d("CalendarEves", "duration:" + event.duration);
                                            Log.d("CalendarEves", event.title + ": rrule:" + event.rRule);
                                        }
                                        String rRule = event.rRule;
                                        // Recurring events are processed only when they carry a
                                        // DURATION, because each occurrence's length is derived
                                        // from it.
                                        if (!TextUtils.isEmpty(rRule)) {
                                            if (TextUtils.isEmpty(event.duration)) {
                                                continue;
                                            }
                                            String freq = AppConstants.getRuleData(rRule, "FREQ=");
                                            String until = AppConstants.getRuleData(rRule, "UNTIL=");
                                            String countData = AppConstants.getRuleData(rRule, "COUNT=");
                                            String intervalData = AppConstants.getRuleData(rRule, "INTERVAL=");
                                            String duration = event.duration;
                                            // count -1 means the rule has no COUNT, and interval
                                            // defaults to 1 when INTERVAL is absent.
                                            int count = -1;
                                            if (countData != null) {
                                                count = Integer.parseInt(countData);
                                            }

                                            int interval = 1;
                                            if (!TextUtils.isEmpty(intervalData)) {
                                                interval = Integer.parseInt(intervalData);
                                            }

                                            // The series end defaults to the event's stored last
                                            // date, and an UNTIL value overrides it. A value of 0
                                            // is treated as open-ended below.
                                            long lastDateTimeMillis = event.getLastDateLocal();
                                            if (!TextUtils.isEmpty(until)) {
                                                lastDateTimeMillis = AppConstants.getMilliFromDate(until, AppConstants.untilFormat);
                                            }

                                            long dtStartMillis = event.getdTStartLocal();
                                            Calendar fromCal = Calendar.getInstance();
                                            long currentFromTime = event.getdTStartLocal();
                                            int counter = 0;

                                            // A series starting inside the grid is used as is. One
                                            // that started earlier and has not ended before the
                                            // grid is advanced to its first visible occurrence.
                                            // Any other series is skipped by the continue further
                                            // down.
                                            if (event.getdTStartLocal() >= startDate && event.getdTStartLocal() <= endDate) {
                                                dtStartMillis = event.getdTStartLocal();
                                            } else if (event.getdTStartLocal() < startDate && (lastDateTimeMillis == 0 || lastDateTimeMillis >= startDate)) {

                                                if (freq.equals("DAILY")) {
                                                    // For daily rules with an interval, the occurrence
                                                    // at or before the grid start is found by stepping
                                                    // back. For example, with interval 3 and a start 10
                                                    // days before the grid, diff is 10 and nextInterval
                                                    // 1, so the grid start + 2 - 3 days lands on day 9,
                                                    // an occurrence (3 * 3). counter becomes 10 / 3 = 3,
                                                    // the occurrences on days 0, 3 and 6. The event's
                                                    // time-of-day fields are added to that day.
                                                    if (interval != 1) {
                                                        int diff = AppConstants.getDayDifference(dtStartMillis, startDate);
                                                        int nextInterval = diff % interval;
                                                        Calendar eventStartCal = Calendar.getInstance();
                                                        eventStartCal.setTimeInMillis(dtStartMillis);
                                                        Calendar rangeStartCal = Calendar.getInstance();
                                                        rangeStartCal.setTimeInMillis(startDate);
                                                        rangeStartCal.add(Calendar.DAY_OF_MONTH, interval - nextInterval);
                                                        rangeStartCal.add(Calendar.HOUR_OF_DAY, eventStartCal.get(Calendar.HOUR_OF_DAY));
                                                        rangeStartCal.add(Calendar.MINUTE, eventStartCal.get(Calendar.MINUTE));
                                                        rangeStartCal.add(Calendar.SECOND, eventStartCal.get(Calendar.SECOND));
                                                        rangeStartCal.add(Calendar.MILLISECOND, eventStartCal.get(Calendar.MILLISECOND));
                                                        rangeStartCal.add(Calendar.DAY_OF_MONTH, -interval);
                                                        counter = diff / interval;
                                                        // If stepping back lands before the series start, it
                                                        // is moved forward one interval and counted.
                                                        if (rangeStartCal.getTimeInMillis() < event.getdTStartLocal()) {
                                                            rangeStartCal.add(Calendar.DAY_OF_MONTH, interval);
                                                            counter++;
                                                        }
                                                        dtStartMillis = rangeStartCal.getTimeInMillis();
                                                    } else {
                                                        // Every-day rules start on the grid's first day at
                                                        // the event's time of day. counter is set to the
                                                        // days already elapsed, so with COUNT=8 and a start
                                                        // 5 days earlier, 3 occurrences remain.
                                                        Calendar eventStartCal = Calendar.getInstance();
                                                        eventStartCal.setTimeInMillis(dtStartMillis);
                                                        Calendar rangeStartCal = Calendar.getInstance();
                                                        rangeStartCal.setTimeInMillis(startDate);
                                                        rangeStartCal.set(Calendar.HOUR_OF_DAY, eventStartCal.get(Calendar.HOUR_OF_DAY));
                                                        rangeStartCal.set(Calendar.MINUTE, eventStartCal.get(Calendar.MINUTE));
                                                        rangeStartCal.set(Calendar.SECOND, eventStartCal.get(Calendar.SECOND));
                                                        rangeStartCal.set(Calendar.MILLISECOND, eventStartCal.get(Calendar.MILLISECOND));
                                                        counter = AppConstants.getDayDifference(dtStartMillis, startDate);
                                                        dtStartMillis = rangeStartCal.getTimeInMillis();
                                                    }
                                                } else if (freq.equals("WEEKLY")) {
                                                    // Walks weekly occurrences from the series start,
                                                    // counting each one. The walk stops at the first
                                                    // occurrence whose start or rounded end lies in the
                                                    // grid, gives up once past the grid end, when COUNT
                                                    // runs out without UNTIL, or when BYDAY or WKST is
                                                    // missing.
                                                    fromCal = Calendar.getInstance();
                                                    fromCal.setTimeInMillis(dtStartMillis);
                                                    // Takes the number inside the DURATION: days for
                                                    // all-day events, seconds otherwise. For example,
                                                    // "P1D" gives "1" and "P3600S" gives "3600".
                                                    String duration1 = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");
                                                    boolean isTimeFinished = false;
                                                    while (true) {
                                                        counter++;
                                                        if (TextUtils.isEmpty(until) && count != -1 && counter > count) {
                                                            isTimeFinished = true;
                                                            break;
                                                        }

                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTimeInMillis(fromCal.getTimeInMillis());
                                                        long toTime = 0;
                                                        if (event.allDay) {
                                                            toTime = AppConstants.addDays(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        } else {
                                                            toTime = AppConstants.addSeconds(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        }
                                                        // A timed end that is not exactly midnight is
                                                        // rounded up to the next midnight, so the occurrence
                                                        // covers the whole final day. For example, an end at
                                                        // 10:30 becomes 00:00 of the following day.
                                                        if (!event.allDay) {
                                                            Calendar calendar1 = Calendar.getInstance();
                                                            calendar1.setTimeInMillis(toTime);
                                                            if (calendar1.get(Calendar.HOUR_OF_DAY) != 0 || calendar1.get(Calendar.MINUTE) != 0) {
                                                                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                                                                calendar1.set(Calendar.MINUTE, 0);
                                                                calendar1.add(Calendar.DAY_OF_MONTH, 1);
                                                            }
                                                            toTime = calendar1.getTimeInMillis();
                                                        }

                                                        // occurrence overlaps the visible range
                                                        if ((fromCal.getTimeInMillis() >= startDate && fromCal.getTimeInMillis() <= endDate) || (toTime >= startDate && toTime <= endDate)) {
                                                            currentFromTime = fromCal.getTimeInMillis();
                                                            break;
                                                        } else {
                                                            if (fromCal.getTimeInMillis() > endDate) {
                                                                isTimeFinished = true;
                                                                break;
                                                            } else {
                                                                // step to the next weekday listed in BYDAY
                                                                String days = AppConstants.getRuleData(rRule, "BYDAY=");
                                                                if (days == null) {
                                                                    isTimeFinished = true;
                                                                    break;
                                                                }
                                                                String week = AppConstants.getRuleData(rRule, "WKST=");
                                                                if (week == null) {
                                                                    isTimeFinished = true;
                                                                    break;
                                                                }
                                                                int firstDay = AppConstants.getWeekDayFromName(week);
                                                                // BYDAY is split on commas with optional spaces, for
                                                                // example "MO,WE,FR" into three names.
                                                                List<String> daysList = new ArrayList<>(Arrays.asList(days.split("\\s*,\\s*")));
                                                                int currCalDay = fromCal.get(Calendar.DAY_OF_WEEK);
                                                                fromCal.setFirstDayOfWeek(firstDay);
                                                                // Days that fall before the WKST day are rotated to
                                                                // the end of the list, so the list follows the
                                                                // week's order. For example, with WKST=MO,
                                                                // "SU,MO,WE" becomes "MO,WE,SU".
                                                                if (daysList.size() > 1) {
                                                                    int intDay = AppConstants.getWeekDayFromName(daysList.get(0));
                                                                    if (intDay < firstDay) {
                                                                        while (AppConstants.getWeekDayFromName(daysList.get(0)) < firstDay) {
                                                                            String day = String.valueOf(daysList.get(0));
                                                                            daysList.remove(0);
                                                                            daysList.add(day);
                                                                        }
                                                                    }
                                                                }
                                                                // After the last listed day, the walk jumps to the
                                                                // week's first day, adds interval weeks and takes
                                                                // the first listed day. Otherwise it moves to the
                                                                // next listed day of the same week. For example,
                                                                // with interval 2 and "MO,WE", an occurrence on WE
                                                                // moves 14 days ahead to MO.
                                                                int index = daysList.indexOf(AppConstants.getWeekDayName(currCalDay));
                                                                if (index == (daysList.size() - 1)) {
                                                                    fromCal.set(Calendar.DAY_OF_WEEK, firstDay);
                                                                    fromCal.add(Calendar.DATE, interval * 7);
                                                                    fromCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(daysList.get(0)));
                                                                } else {
                                                                    fromCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(daysList.get(index + 1)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (isTimeFinished) {
                                                        continue;
                                                    }
                                                    // The found occurrence becomes the start of the
                                                    // emission loop. counter is lowered by one because
                                                    // that loop counts the occurrence again.
                                                    dtStartMillis = currentFromTime;
                                                    counter--;
                                                } else if (freq.equals("MONTHLY")) {
                                                    // Walks monthly occurrences the same way as the
                                                    // weekly search, stepping by BYDAY or BYMONTHDAY and
                                                    // giving up when neither is present.
                                                    fromCal = Calendar.getInstance();
                                                    fromCal.setTimeInMillis(dtStartMillis);
                                                    String duration1 = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");
                                                    boolean isTimeFinished = false;
                                                    while (true) {
                                                        counter++;
                                                        if (TextUtils.isEmpty(until) && count != -1 && counter > count) {
                                                            isTimeFinished = true;
                                                            break;
                                                        }

                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTimeInMillis(fromCal.getTimeInMillis());
                                                        long toTime = 0;
                                                        if (event.allDay) {
                                                            toTime = AppConstants.addDays(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        } else {
                                                            toTime = AppConstants.addSeconds(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        }
                                                        if (!event.allDay) {
                                                            Calendar calendar1 = Calendar.getInstance();
                                                            calendar1.setTimeInMillis(toTime);
                                                            if (calendar1.get(Calendar.HOUR_OF_DAY) != 0 || calendar1.get(Calendar.MINUTE) != 0) {
                                                                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                                                                calendar1.set(Calendar.MINUTE, 0);
                                                                calendar1.add(Calendar.DAY_OF_MONTH, 1);
                                                            }
                                                            toTime = calendar1.getTimeInMillis();
                                                        }

                                                        // occurrence overlaps the visible range
                                                        if ((fromCal.getTimeInMillis() >= startDate && fromCal.getTimeInMillis() <= endDate) || (toTime >= startDate && toTime <= endDate)) {
                                                            currentFromTime = fromCal.getTimeInMillis();
                                                            break;
                                                        } else {
                                                            if (fromCal.getTimeInMillis() > endDate) {
                                                                isTimeFinished = true;
                                                                break;
                                                            } else {
                                                                // get byday from monthly rule as string
                                                                String byDay = AppConstants.getRuleData(rRule, "BYDAY=");
                                                                String byMonthDay = AppConstants.getRuleData(rRule, "BYMONTHDAY=");
                                                                if (!TextUtils.isEmpty(byDay)) {
                                                                    // add month to start date
                                                                    fromCal.add(Calendar.MONTH, interval);
                                                                    int index = 0;
                                                                    String dayNumber;
                                                                    // BYDAY holds an ordinal and a two-letter day. "2TU"
                                                                    // has length 3, giving ordinal 2 and day "TU".
                                                                    // "-1FR" has length 4, giving ordinal -1 and day
                                                                    // "FR".
                                                                    if (byDay.length() == 4) {
                                                                        index = Integer.parseInt(byDay.substring(0, 2));
                                                                        dayNumber = byDay.substring(2, 4);
                                                                    } else {
                                                                        index = Integer.parseInt(byDay.substring(0, 1));
                                                                        dayNumber = byDay.substring(1, 3);
                                                                    }
                                                                    // Ordinal -1 means the last such weekday of the
                                                                    // month, computed by getLastWeekDayOfMonth. Other
                                                                    // ordinals are applied as DAY_OF_WEEK_IN_MONTH together
                                                                    // with the weekday.
                                                                    if (index == -1) {
                                                                        int weeks = fromCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                        long resultTime = AppConstants.getLastWeekDayOfMonth(fromCal.get(Calendar.MONTH), fromCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(dayNumber));
                                                                        fromCal.setTimeInMillis(resultTime);
                                                                    } else {
                                                                        fromCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, index);
                                                                        fromCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(dayNumber));
                                                                    }
                                                                } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                                    // BYMONTHDAY=-1 means the month's last day. Any
                                                                    // other value skips months that are too short. For
                                                                    // example, day 31 from January with interval 1 is
                                                                    // clamped to February 28, and since 28 < 31 it steps
                                                                    // to March and sets March 31.
                                                                    if (Integer.parseInt(byMonthDay) == -1) {
                                                                        fromCal.add(Calendar.MONTH, interval);
                                                                        fromCal.set(Calendar.DATE, fromCal.getActualMaximum(Calendar.DATE));
                                                                    } else {
                                                                        fromCal.add(Calendar.MONTH, interval);
                                                                        while (Integer.parseInt(byMonthDay) > fromCal.getActualMaximum(Calendar.DATE)) {
                                                                            fromCal.add(Calendar.MONTH, interval);
                                                                        }
                                                                        fromCal.set(Calendar.DATE, Integer.parseInt(byMonthDay));
                                                                    }
                                                                } else {
                                                                    isTimeFinished = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (isTimeFinished) {
                                                        continue;
                                                    }
                                                    dtStartMillis = currentFromTime;
                                                    counter--;
                                                } else if (freq.equals("YEARLY")) {
                                                    // Walks yearly occurrences, stepping years. When
                                                    // BYMONTH is present it sets the month, converting
                                                    // its 1-based value to Calendar's 0-based month.
                                                    fromCal = Calendar.getInstance();
                                                    fromCal.setTimeInMillis(dtStartMillis);
                                                    String duration1 = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");
                                                    boolean isTimeFinished = false;
                                                    while (true) {
                                                        counter++;
                                                        if (TextUtils.isEmpty(until) && count != -1 && counter > count) {
                                                            isTimeFinished = true;
                                                            break;
                                                        }

                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTimeInMillis(fromCal.getTimeInMillis());
                                                        long toTime = 0;
                                                        if (event.allDay) {
                                                            toTime = AppConstants.addDays(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        } else {
                                                            toTime = AppConstants.addSeconds(fromCal.getTimeInMillis(), Integer.parseInt(duration1));
                                                        }
                                                        if (!event.allDay) {
                                                            Calendar calendar1 = Calendar.getInstance();
                                                            calendar1.setTimeInMillis(toTime);
                                                            if (calendar1.get(Calendar.HOUR_OF_DAY) != 0 || calendar1.get(Calendar.MINUTE) != 0) {
                                                                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                                                                calendar1.set(Calendar.MINUTE, 0);
                                                                calendar1.add(Calendar.DAY_OF_MONTH, 1);
                                                            }
                                                            toTime = calendar1.getTimeInMillis();
                                                        }

                                                        // occurrence overlaps the visible range
                                                        if ((fromCal.getTimeInMillis() >= startDate && fromCal.getTimeInMillis() <= endDate) || (toTime >= startDate && toTime <= endDate)) {
                                                            currentFromTime = fromCal.getTimeInMillis();
                                                            break;
                                                        } else {
                                                            if (fromCal.getTimeInMillis() > endDate) {
                                                                isTimeFinished = true;
                                                                break;
                                                            } else {
                                                                // get byday from yearly rule as string
                                                                String byDay = AppConstants.getRuleData(rRule, "BYDAY=");
                                                                String byMonthDay = AppConstants.getRuleData(rRule, "BYMONTHDAY=");
                                                                String byMonth = AppConstants.getRuleData(rRule, "BYMONTH=");
                                                                if (!TextUtils.isEmpty(byDay)) {
                                                                    // add year to start date
                                                                    fromCal.add(Calendar.YEAR, interval);
                                                                    if (byMonth != null) {
                                                                        fromCal.set(Calendar.MONTH, Integer.parseInt(byMonth) - 1);
                                                                    }
                                                                    int index = 0;
                                                                    String dayNumber;
                                                                    if (byDay.length() == 4) {
                                                                        index = Integer.parseInt(byDay.substring(0, 2));
                                                                        dayNumber = byDay.substring(2, 4);
                                                                    } else {
                                                                        index = Integer.parseInt(byDay.substring(0, 1));
                                                                        dayNumber = byDay.substring(1, 3);
                                                                    }
                                                                    if (index == -1) {
                                                                        int weeks = fromCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                                        long resultTime = AppConstants.getLastWeekDayOfMonth(fromCal.get(Calendar.MONTH), fromCal.get(Calendar.YEAR), AppConstants.getWeekDayFromName(dayNumber));
                                                                        fromCal.setTimeInMillis(resultTime);
                                                                    } else {
                                                                        fromCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, index);
                                                                        fromCal.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(dayNumber));
                                                                    }
                                                                } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                                    // Stepping by years keeps the month, so
                                                                    // BYMONTHDAY=29 from February 29 is clamped to
                                                                    // February 28 in the following years. It keeps
                                                                    // stepping until a February with 29 days, then sets
                                                                    // day 29.
                                                                    if (Integer.parseInt(byMonthDay) == -1) {
                                                                        fromCal.add(Calendar.YEAR, interval);
                                                                        fromCal.set(Calendar.DATE, fromCal.getActualMaximum(Calendar.DATE));
                                                                    } else {
                                                                        fromCal.add(Calendar.YEAR, interval);
                                                                        while (Integer.parseInt(byMonthDay) > fromCal.getActualMaximum(Calendar.DATE)) {
                                                                            fromCal.add(Calendar.YEAR, interval);
                                                                        }
                                                                        fromCal.set(Calendar.DATE, Integer.parseInt(byMonthDay));
                                                                    }
                                                                } else {
                                                                    isTimeFinished = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (isTimeFinished) {
                                                        continue;
                                                    }
                                                    dtStartMillis = currentFromTime;
                                                    counter--;
                                                }
                                            } else {
                                                // The series starts after the grid or ended before
                                                // it, so nothing is placed.
                                                continue;
                                            }
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTimeInMillis(dtStartMillis);
                                            // Without UNTIL, the loop runs while COUNT allows more
                                            // occurrences, or, when there is no COUNT, while the
                                            // occurrence's date is not after the grid end. With
                                            // UNTIL, it runs up to the series end, or up to the
                                            // grid end when that end is 0. With a COUNT or a
                                            // nonzero series end, the grid end does not bound the
                                            // loop.
                                            while ((TextUtils.isEmpty(until) && ((count != -1 && counter < count) || (count == -1 && AppConstants.getOnlyDateMillis(calendar.getTimeInMillis()) <= endDate)))
                                                    || (!TextUtils.isEmpty(until) && ((lastDateTimeMillis != 0 && calendar.getTimeInMillis() <= lastDateTimeMillis) || (lastDateTimeMillis == 0 && AppConstants.getOnlyDateMillis(calendar.getTimeInMillis()) <= endDate)))) {
                                                // Each emitted occurrence is counted, so a COUNT
                                                // limit includes the occurrences passed over in the
                                                // search above.
                                                counter++;

                                                // Each day from the occurrence's start up to, but
                                                // not including, its end receives a copy of the
                                                // event. For example, an all-day "P2D" occurrence
                                                // fills two days. A timed "P3600S" occurrence at
                                                // 09:00 ends at 10:00, which rounds to the next
                                                // midnight, so it fills one day.
                                                String duration1 = StringUtils.substringBetween(event.duration, "P", event.allDay ? "D" : "S");
                                                Calendar currentCal1 = Calendar.getInstance();
                                                currentCal1.setTimeInMillis(calendar.getTimeInMillis());
                                                long toLong1 = 0;
                                                if (event.allDay) {
                                                    toLong1 = AppConstants.addDays(calendar.getTimeInMillis(), Integer.parseInt(duration1));
                                                } else {
                                                    toLong1 = AppConstants.addSeconds(calendar.getTimeInMillis(), Integer.parseInt(duration1));
                                                }
                                                if (!event.allDay) {
                                                    Calendar calendar1 = Calendar.getInstance();
                                                    calendar1.setTimeInMillis(toLong1);
                                                    if (calendar1.get(Calendar.HOUR_OF_DAY) != 0 || calendar1.get(Calendar.MINUTE) != 0) {
                                                        calendar1.set(Calendar.HOUR_OF_DAY, 0);
                                                        calendar1.set(Calendar.MINUTE, 0);
                                                        calendar1.add(Calendar.DAY_OF_MONTH, 1);
                                                    }
                                                    toLong1 = calendar1.getTimeInMillis();
                                                }
                                                while (currentCal1.getTimeInMillis() < toLong1) {
                                                    List<Event> events4 = eventsMap.get(new SimpleMonthAdapter.CalendarDay(currentCal1.getTimeInMillis()));
                                                    if (events4 == null) {
                                                        events4 = new ArrayList<>();
                                                    }
                                                    Event event1 = new Event(event);
                                                    // Each copy's dTStart is this occurrence's local
                                                    // start converted back to the event's time zone,
                                                    // rather than the series start.
                                                    event1.dTStart = AppConstants.convertLocalToTimezone(calendar.getTimeInMillis(), event.eventTimeZone);
                                                    events4.add(event1);
                                                    // Kept sorted by start, so each day lists its events
                                                    // in time order.
                                                    Collections.sort(events4, new Comparator<Event>() {
                                                        @Override
                                                        public int compare(Event event2, Event t1) {
                                                            return Long.compare(event2.dTStart, t1.dTStart);
                                                        }
                                                    });
                                                    eventsMap.put(new SimpleMonthAdapter.CalendarDay(currentCal1.getTimeInMillis()), events4);
                                                    currentCal1.add(Calendar.DATE, 1);
                                                }

                                                // Daily rules advance by interval days; the other
                                                // frequencies step with the same BYDAY and
                                                // BYMONTHDAY handling as the search above.
                                                if (freq.equals("DAILY")) {
                                                    calendar.add(Calendar.DATE, interval);
                                                }
                                                if (freq.equals("WEEKLY")) {
                                                    String days = AppConstants.getRuleData(rRule, "BYDAY=");
                                                    String week = AppConstants.getRuleData(rRule, "WKST=");
                                                    // Without BYDAY or WKST there is no way to find the
                                                    // next weekly occurrence, so the loop ends.
                                                    if (days == null || week == null) {
                                                        break;
                                                    }
                                                    int firstDay = AppConstants.getWeekDayFromName(week);
                                                    List<String> daysList = new ArrayList<>(Arrays.asList(days.split("\\s*,\\s*")));
                                                    calendar.setFirstDayOfWeek(firstDay);
                                                    int currCalDay = calendar.get(Calendar.DAY_OF_WEEK);
                                                    if (daysList.size() > 1) {
                                                        int intDay = AppConstants.getWeekDayFromName(daysList.get(0));
                                                        if (intDay < firstDay) {
                                                            while (AppConstants.getWeekDayFromName(daysList.get(0)) < firstDay) {
                                                                String day = String.valueOf(daysList.get(0));
                                                                daysList.remove(0);
                                                                daysList.add(day);
                                                            }
                                                        }
                                                    }
                                                    int index = daysList.indexOf(AppConstants.getWeekDayName(currCalDay));
                                                    if (index == (daysList.size() - 1)) {
                                                        calendar.set(Calendar.DAY_OF_WEEK, firstDay);
                                                        calendar.add(Calendar.DATE, interval * 7);
                                                        calendar.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(daysList.get(0)));
                                                    } else {
                                                        calendar.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(daysList.get(index + 1)));
                                                    }
                                                }

                                                if (freq.equals("MONTHLY")) {
                                                    String byDay = AppConstants.getRuleData(rRule, "BYDAY=");
                                                    String byMonthDay = AppConstants.getRuleData(rRule, "BYMONTHDAY=");
                                                    if (!TextUtils.isEmpty(byDay)) {
                                                        // add month to start date
                                                        calendar.add(Calendar.MONTH, interval);
                                                        int index = 0;
                                                        String dayNumber;
                                                        if (byDay.length() == 4) {
                                                            index = Integer.parseInt(byDay.substring(0, 2));
                                                            dayNumber = byDay.substring(2, 4);
                                                        } else {
                                                            index = Integer.parseInt(byDay.substring(0, 1));
                                                            dayNumber = byDay.substring(1, 3);
                                                        }
                                                        if (index == -1) {
                                                            int weeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                            long resultTime = AppConstants.getLastWeekDayOfMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), AppConstants.getWeekDayFromName(dayNumber));
                                                            calendar.setTimeInMillis(resultTime);
                                                        } else {
                                                            calendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, index);
                                                            calendar.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(dayNumber));
                                                        }
                                                    } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                        if (Integer.parseInt(byMonthDay) == -1) {
                                                            calendar.add(Calendar.MONTH, interval);
                                                            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
                                                        } else {
                                                            calendar.add(Calendar.MONTH, interval);
                                                            while (Integer.parseInt(byMonthDay) > calendar.getActualMaximum(Calendar.DATE)) {
                                                                calendar.add(Calendar.MONTH, interval);
                                                            }
                                                            calendar.set(Calendar.DATE, Integer.parseInt(byMonthDay));
                                                        }
                                                    } else {
                                                        // Neither BYDAY nor BYMONTHDAY: no next occurrence to step to (the search above skips such
                                                        // rules too), so the loop ends here instead of writing the same one for ever.
                                                        break;
                                                    }
                                                }
                                                if (freq.equals("YEARLY")) {
                                                    String byDay = AppConstants.getRuleData(rRule, "BYDAY=");
                                                    String byMonthDay = AppConstants.getRuleData(rRule, "BYMONTHDAY=");
                                                    String byMonth = AppConstants.getRuleData(rRule, "BYMONTH=");
                                                    if (!TextUtils.isEmpty(byDay)) {
                                                        // add year to start date
                                                        calendar.add(Calendar.YEAR, interval);
                                                        if (byMonth != null) {
                                                            calendar.set(Calendar.MONTH, Integer.parseInt(byMonth) - 1);
                                                        }
                                                        int index = 0;
                                                        String dayNumber;
                                                        if (byDay.length() == 4) {
                                                            index = Integer.parseInt(byDay.substring(0, 2));
                                                            dayNumber = byDay.substring(2, 4);
                                                        } else {
                                                            index = Integer.parseInt(byDay.substring(0, 1));
                                                            dayNumber = byDay.substring(1, 3);
                                                        }
                                                        if (index == -1) {
                                                            int weeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
                                                            long resultTime = AppConstants.getLastWeekDayOfMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), AppConstants.getWeekDayFromName(dayNumber));
                                                            calendar.setTimeInMillis(resultTime);
                                                        } else {
                                                            calendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, index);
                                                            calendar.set(Calendar.DAY_OF_WEEK, AppConstants.getWeekDayFromName(dayNumber));
                                                        }
                                                    } else if (!TextUtils.isEmpty(byMonthDay)) {
                                                        if (Integer.parseInt(byMonthDay) == -1) {
                                                            calendar.add(Calendar.YEAR, interval);
                                                            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
                                                        } else {
                                                            calendar.add(Calendar.YEAR, interval);
                                                            while (Integer.parseInt(byMonthDay) > calendar.getActualMaximum(Calendar.DATE)) {
                                                                calendar.add(Calendar.YEAR, interval);
                                                            }
                                                            calendar.set(Calendar.DATE, Integer.parseInt(byMonthDay));
                                                        }
                                                    } else {
                                                        // Neither BYDAY nor BYMONTHDAY: no next occurrence to step to (the search above skips such
                                                        // rules too), so the loop ends here instead of writing the same one for ever.
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            // Only single events whose start lies inside the grid
                                            // and that have a nonzero end are placed.
                                            if (!(event.getdTStartLocal() >= startDate && event.getdTStartLocal() <= endDate && event.dTend != 0)) {
                                                continue;
                                            }

                                            long dtStartMillis = event.getdTStartLocal();
                                            long dtEndMillis = event.getdTendLocal();
                                            Calendar currentCal = Calendar.getInstance();
                                            currentCal.setTimeInMillis(dtStartMillis);
                                            while (true) {
                                                // An all-day end is treated as exclusive and a timed
                                                // end as inclusive. For example, an all-day event
                                                // ending at the next midnight fills one day, and a
                                                // 09:00 to 17:00 event fills its one day because the
                                                // next step at 09:00 falls after 17:00.
                                                if (event.allDay ? !(currentCal.getTimeInMillis() < dtEndMillis) : !(currentCal.getTimeInMillis() <= dtEndMillis)) {
                                                    break;
                                                }
                                                List<Event> events4 = eventsMap.get(new SimpleMonthAdapter.CalendarDay(currentCal.getTimeInMillis()));
                                                if (events4 == null) {
                                                    events4 = new ArrayList<>();
                                                }
                                                Event event1 = new Event(event);
                                                event1.dTStart = AppConstants.convertLocalToTimezone(dtStartMillis, event.eventTimeZone);
                                                events4.add(event1);
                                                // The day's list is re-sorted by start after each
                                                // addition, as in the recurring branch.
                                                events4.sort(Comparator.comparingLong(e -> e.dTStart));
                                                eventsMap.put(new SimpleMonthAdapter.CalendarDay(currentCal.getTimeInMillis()), events4);
                                                currentCal.add(Calendar.DATE, 1);
                                            }
                                        }
                                    }
                                }

                            }

                        }

                    }
                    // The return value is ignored. eventsMap, filled as a side effect, is the
                    // result.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> Log.e(TAG, "Reading device calendar events failed", throwable)));
    }

    /**
     * Asks for notification permission through EasyPermissions with the given code: 100 at
     * start-up, 101 from the reminder toggle. The request is made only on Android 13 and above.
     * When the permission is already held, it moves on to the exact-alarm check.
     */
    private void CheckNotificationPermission(int requestCode) {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String permission = "Allow " + getString(R.string.app_name) + " to send you notifications?";
                EasyPermissions.requestPermissions(this, permission, requestCode, Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            openAlarmPermissionDialog();
        }
    }

    void openAlarmPermissionDialog() {
        // Only above Android 13, and only when exact alarms cannot be scheduled, asks the user
        // whether to open the system setting.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && !((AlarmManager) getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms()) {
            AppConstants.openPermissionDialog(mainActivity, new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    setExactAlarmPermission();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Opens the system screen for allowing exact alarms, with the data URI naming this package so
     * that screen applies to the app.
     */
    void setExactAlarmPermission() {
        Intent alarmPermissionIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmPermissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        }
        if (alarmPermissionIntent != null) alarmPermissionIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(alarmPermissionIntent);
    }

    /**
     * Before Android 13, posting notifications needs no runtime permission, so it always reports
     * true there.
     */
    private boolean checkPermissionsOfNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }

    /**
     * Connects the shared billing client. Once setup succeeds and the activity is still alive, it
     * queries subscriptions; a disconnect is not handled here.
     */
    private void queryBilling() {
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (weakReferenceAllDesire.get() != null && !weakReferenceAllDesire.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Asynchronously checks purchases of the given type and applies the result on the UI thread.
     * Any PURCHASED entry sets ad-free and acknowledges itself if needed. After a subscription
     * query where none was purchased, ad-free is cleared; for example, a list holding only a
     * pending purchase clears it. The boolean returned is always false; the outcome is stored
     * through AppPref.
     */
    boolean queryPurchase(String skuType) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(skuType)
                .build();
        MyApp.getBillingClient().queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (purchases != null && purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        AppPref.setIsAdfree(true);
                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }
                                    }
                                }
                            }
                            if (skuType.equals(BillingClient.ProductType.SUBS)) {
                                isSubsResult = true;
                            }
                            if (isSubsResult && !isPurchased) {
                                AppPref.setIsAdfree(false);
                            }
                        }
                    });
                }
            }
        });
        return false;
    }

    /**
     * Acknowledges the purchase by its token through the billing client. The response code is read
     * but not acted on.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        MyApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }


    /**
     * Matches the app-lock toggle to the stored preference and writes the same value back.
     */
    private void updateData() {
        if (AppPref.isSystemLock(mContext)) {
            mainBinding.appLock.setSelected(true);
            AppPref.setSystemLock(mContext, true);
        } else {
            mainBinding.appLock.setSelected(false);
            AppPref.setSystemLock(mContext, false);
        }
    }

    /**
     * Resets screen state. It is called from onCreate and again from handleIntent, so every step
     * here must be repeatable. currentCalendar is reset to now, previous fragments are removed,
     * and a shown month fragment and a hidden year fragment are added to the same container.
     */
    private void init() {
        isPhoneLocked = Constant.isLockOn(mContext);
        updateData();

        dbHelper = DBHelper.getInstance(this);
        dailyWorkList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        dailyShifts = new ArrayList<>();

        AppConstants.setDateFormat(AppPref.getDateFormat());
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        dailyWorkList = dbHelper.dailyWorkDAO().getAllDailyWork();

        fragmentManager = getSupportFragmentManager();
        // On re-initialisation, the old fragments are removed first, so repeated calls do not
        // stack extra fragments in the container.
        if (monthFragment != null) fragmentManager.beginTransaction().remove(monthFragment).remove(yearFragment).commit();
        monthFragment = new MonthFragment();

        fragmentManager.beginTransaction().add(R.id.frame_container, monthFragment).show(monthFragment).commit();

        yearFragment = new YearFragment();
        fragmentManager.beginTransaction().add(R.id.frame_container, yearFragment).hide(yearFragment).commit();

        // The month view is the starting view, matching the unselected state of the calendar tab.
        fragment = monthFragment;

        fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());

        mainBinding.rlTop.dropDownMenu.setVisibility(View.VISIBLE);
        mainBinding.rlTop.headerLastButton.setVisibility(View.VISIBLE);
        mainBinding.rlTop.backBtn.setImageResource(R.drawable.drawer_icon);
        mainBinding.rlTop.headerLastSecondButton.setVisibility(View.VISIBLE);
        mainBinding.rlTop.headerLastButton.setImageResource(R.drawable.share_icon);
        mainBinding.rlTop.headerLastSecondButton.setImageResource(R.drawable.analysic_icon);

        mainBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());
        mainBinding.rlDailyReminder.setSelected(AppPref.isDailyNotification());

        locale = mContext.getResources().getConfiguration().getLocales().get(0);
        String monthName = new DateFormatSymbols(locale).getMonths()[currentCalendar.get(Calendar.MONTH)];
        // Builds the title as the capitalised month name followed by the year.
        String monthName2 = monthName.substring(0, 1).toUpperCase() + monthName.subSequence(1, monthName.length());
        String title = monthName2 + " " + currentCalendar.get(Calendar.YEAR);
        mainBinding.dateTitle.setText(title);
        // The pro badges are hidden only for ad-free users.
        if(AppPref.getIsAdfree()){
            mainBinding.proIcon.setVisibility(View.GONE);
            mainBinding.proIcon2.setVisibility(View.GONE);
        }else {
            mainBinding.proIcon.setVisibility(View.VISIBLE);
            mainBinding.proIcon2.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Keeps the stored calendars when the first one has id "1"; otherwise it replaces them with
     * the defaults. It then selects a calendar by index. A widget launch passes a 1-based
     * "CalanderId", so "3" selects index 2; other launches use the saved "CalendarSelected" value.
     */
    private void afterEntry() {
        List<CalenderMast> data = dbHelper.calenderDAO().getCalenderMasts();
        if (!data.isEmpty() && data.get(0).getCalenderId().equalsIgnoreCase("1")) {
            calenderMast.addAll(data);
        } else {
            dbHelper.calenderDAO().deleteAllcalenderMast();
            AddDefault.addDefaultCalendarMast(dbHelper);
            calenderMast.addAll(dbHelper.calenderDAO().getCalenderMasts());
        }
        int selectPosition = 0;
        if (getIntent().getBooleanExtra("fromWidget", false)) {
            selectPosition = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("CalanderId"))) - 1;
        } else {
            selectPosition = AppPref.getIntegerData("CalendarSelected", 0);
        }
        calendarId = calenderMast.get(selectPosition).getCalenderId();

        // A blank calendar name is shown as "Unnamed".
        if (calenderMast.get(selectPosition).getCalenderName().trim().isEmpty())
            mainBinding.rlTop.headerTitle.setText("Unnamed");
        else mainBinding.rlTop.headerTitle.setText(calenderMast.get(selectPosition).getCalenderName());
    }


    /**
     * Runs the feature tour in the order items are added, with a 500 ms delay between items.
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "sequence example");

        sequence.setOnItemShownListener((itemView, position) -> {
            // 200 ms after an item appears, its target is redrawn and laid out again.
            itemView.postDelayed(() -> {
                itemView.invalidate();
                itemView.requestLayout();
            }, 200);
        });

        sequence.setConfig(config);

        // Add sequence items
        sequence.addSequenceItem(createCustomShowcase(mainBinding.fabPaint, "Fill your calendar with your shifts!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.fabEdit, "Edit your calendar with ease—manage shifts effortlessly!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.fabShift, "Create and customize your shifts!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.calendarTab, "Switch between yearly and monthly calendar views!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.rlTop.headerLastSecondButton, "Monitor your work performance with detailed stats!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.rlTop.headerLastButton, "Tap to export and share your work plan!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.rlTop.backBtn, "All your essential tools in one place—tap to open!", false));
        sequence.addSequenceItem(createCustomShowcase(mainBinding.rlTop.headerTitle, "Pick a calendar that fits your schedule!", true)); // Last item

        // Start the showcase sequence
        sequence.start();
    }

    /**
     * Builds one tour step around the target view with a rectangular highlight. "Finish" marks the
     * last step and "Next" the others. The dismiss button and title are restyled when the
     * library's views are found by their ids.
     */
    private MaterialShowcaseView createCustomShowcase(View target, String contentText, boolean isLast) {
        MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(this)
                .setTarget(target)
                .setDismissText(isLast ? "Finish" : "Next") // Change text for last item
                .setContentText(contentText) // Set custom content text
                .withRectangleShape()
                .setMaskColour(Color.BLACK)
                .build();

        // Style the dismiss button and the title text
        TextView tvDismiss = showcaseView.findViewById(uk.co.deanwild.materialshowcaseview.R.id.tv_dismiss);
        TextView tvTitle = showcaseView.findViewById(uk.co.deanwild.materialshowcaseview.R.id.tv_title);

        if (tvDismiss != null) {
            tvDismiss.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background));
            tvDismiss.setTextColor(Color.WHITE);
        }

        if (tvTitle != null) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.intuit.sdp.R.dimen._14sdp));
        }

        return showcaseView;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets afterEntry read the new widget extras through
        // getIntent.
        setIntent(intent);  // Set new intent to current activity
        handleIntent(intent);  // Handle the new intent data
    }

    /**
     * Rebuilds the screen for a new intent, with the same init and then defaultEntry or afterEntry
     * order as onCreate.
     */
    private void handleIntent(Intent intent) {
        init();
        if (!AppPref.isDefault()) {
            defaultEntry();
        } else {
            afterEntry();
        }
    }

    /**
     * Shows a non-cancelable progress dialog and seeds the default calendars, shifts and tags on
     * an io thread, then marks defaults as added. afterEntry runs only after seeding finishes on
     * the main thread, since it needs the seeded calendars.
     */
    @SuppressLint("CheckResult")
    private void defaultEntry() {
        dialog = new Dialog(mContext);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();

        disposable.add(Observable.fromCallable(() -> {
                    AddDefault.addDefaultCalendarMast(dbHelper);
                    AddDefault.addDefaultShift(dbHelper);
                    AddDefault.addDefaultTagMast(dbHelper);
                    AppPref.setIsDefault(true);
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(y -> {
                    try {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception ex) {
                    }
                    afterEntry();

                }));
    }

    @SuppressLint("UnsafeIntentLaunch")
    private void onClick() {
        // When the shift screen reports changes, the visible month view is refreshed and a widget
        // update is sent for every stored daily work.
        mainBinding.fabShift.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShiftActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getData() != null) {
                    if (Objects.requireNonNull(result.getData().getExtras()).getBoolean("isChanged")) {
                        if (monthFragment.isVisible()) {
                            monthFragment.refreshCalendar();
                            monthFragment.refreshStatistics();
                            List<DailyWork> listArray = dbHelper.dailyWorkDAO().getAllDailyWork();
                            for (int i = 0; i < listArray.size(); i++) {
                                monthFragment.updateWidget(listArray.get(i));
                            }
                        }
                    }
                }
            });
        });
        // Starts paint mode in the month view. If the paint panel is hidden, it slides in from the
        // right over 300 ms, from its width to 0.
        mainBinding.fabPaint.setOnClickListener(v -> {
            if (fragment instanceof MonthFragment) monthFragment.openPaintShift();
            if (mainBinding.llBottomPaint.getVisibility() == View.GONE) {
                mainBinding.llBottomPaint.setVisibility(View.VISIBLE);
                mainBinding.ivHideBottom.setVisibility(View.VISIBLE);
                mainBinding.endItemLL.setVisibility(View.GONE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mainBinding.llBottomPaint, "translationX", mainBinding.llBottomPaint.getWidth(), 0);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
        // Sets both the instance and the static edit flag on the month fragment, then slides in
        // the edit panel the same way as the paint panel.
        mainBinding.fabEdit.setOnClickListener(v -> {
            if (fragment instanceof MonthFragment) {
                monthFragment.isEdit = true;
                MonthFragment.isEdit2 = true;
            }
            if (mainBinding.llBottomEdit.getVisibility() == View.GONE) {
                mainBinding.llBottomEdit.setVisibility(View.VISIBLE);
                mainBinding.ivHideBottom.setVisibility(View.VISIBLE);
                mainBinding.endItemLL.setVisibility(View.GONE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mainBinding.llBottomEdit, "translationX", mainBinding.llBottomEdit.getWidth(), 0);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }

        });

        // A selected tab means the year view is showing. Switching to the year view first closes
        // open panels, then computes the year's bounds before loading its data and statistics, and
        // shows the year alone as the title.
        mainBinding.calendarTab.setOnClickListener(v -> {
            if (v.isSelected()) {
                // show month fragment
                fragment = monthFragment;
                loadFragment();
                if (fragment instanceof MonthFragment) {
                    monthFragment.refreshCalendar();
                    monthFragment.refreshStatistics();
                }
                v.setSelected(false);
                mainBinding.bottomLLInSideLL.setVisibility(View.VISIBLE);
            } else {
                // show year fragment
                fragment = yearFragment;
                mainBinding.ivHideBottom.callOnClick();
                loadFragment();
                if (fragment instanceof YearFragment) {
                    yearFragment.startOfShownYear();
                    yearFragment.endOfShownYear();
                    yearFragment.setYearData();
                    yearFragment.refreshStatistics();
                    mainBinding.dateTitle.setText(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
                }
                v.setSelected(true);
                mainBinding.bottomLLInSideLL.setVisibility(View.GONE);
            }
        });

        // The arrow buttons move the visible fragment back or forward, chosen by the tab's
        // selected state.
        mainBinding.leftButton.setOnClickListener(v -> {
            if (mainBinding.calendarTab.isSelected()) {
                if (fragment instanceof YearFragment) {
                    ((YearFragment) fragment).leftClick();
                }
            } else {
                if (fragment instanceof MonthFragment) {
                    ((MonthFragment) fragment).leftClick();
                }
            }
        });
        mainBinding.rightButton.setOnClickListener(v -> {
            if (mainBinding.calendarTab.isSelected()) {
                if (fragment instanceof YearFragment) {
                    ((YearFragment) fragment).rightClick();
                }
            } else {
                if (fragment instanceof MonthFragment) {
                    ((MonthFragment) fragment).rightClick();
                }
            }
        });

        mainBinding.rlTop.headerTitle.setOnClickListener(v -> openCalendarDialog());
        // The drop-down arrow simply forwards to the header title's click, so both open the
        // calendar picker.
        mainBinding.rlTop.dropDownMenu.setOnClickListener(view -> mainBinding.rlTop.headerTitle.callOnClick());
        mainBinding.rlTop.headerLastButton.setOnClickListener(v -> {
            openShareDialog();
        });
        mainBinding.rlTop.headerLastSecondButton.setOnClickListener(v -> {
            // Statistics open in month mode unless the year view is showing.
            startActivity(new Intent(this, StatisticActivity.class).putExtra("isMonth", !mainBinding.calendarTab.isSelected()));
        });
        mainBinding.rlTop.backBtn.setOnClickListener(v -> {
            // Opening the drawer also closes any open paint or edit panel.
            mainBinding.drawerLayout.openDrawer(GravityCompat.START, true);
            mainBinding.ivHideBottom.callOnClick();
        });
        mainBinding.imgCLoseDrawer.setOnClickListener(view -> {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.cardPremium.setOnClickListener(view -> startActivity(new Intent(this, PremiumVersion.class)));
        mainBinding.compareCalender.setOnClickListener(view -> {
            startActivity(new Intent(mContext, CompareCalenderActivity.class));
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        // After holidays change, the month view refreshes at once. Widget updates follow on the
        // main thread one second later.
        mainBinding.addHoliday.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AddHolidayActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getData() != null) {
                    if (Objects.requireNonNull(result.getData()
                            .getExtras()).getBoolean("isChanged", false)) {
                        if (monthFragment.isVisible()) {
                            monthFragment.refreshCalendar();
                            monthFragment.refreshStatistics();
                            new Handler().postDelayed(() -> {
                                List<DailyWork> listArray = dbHelper.dailyWorkDAO().getAllDailyWork();
                                for (int i = 0; i < listArray.size(); i++) {
                                    monthFragment.updateWidget(listArray.get(i));
                                }
                            }, 1000);
                        }
                    }
                }
            });
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        // Import is for ad-free users only. With calendar permissions it mirrors device calendars
        // before opening the export screen; without them it requests permissions under code 1500,
        // whose grant opens the screen. Other users are sent to the premium screen.
        mainBinding.importCalender.setOnClickListener(view -> {
            if (AppPref.getIsAdfree()) {
                if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                    InsertCalendar();
                    startActivity(new Intent(mContext, ExportCalendar.class));
                } else
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 1500);
            } else
                startActivity(new Intent(this, PremiumVersion.class));
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.backupRestore.setOnClickListener(view -> {
            if (AppPref.getIsAdfree()) {
                // Backup and restore are ad-free only. A reported restore refreshes whichever
                // fragment is visible.
                activityLauncher.launch(new Intent(mContext, BackupActivity.class), result -> {
                    if (result.getData() != null) {
                        if (result.getData().getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false)) {
                            if (monthFragment.isVisible()) {
                                monthFragment.refreshCalendar();
                                monthFragment.refreshStatistics();
                            }
                            if (yearFragment.isVisible()) {
                                yearFragment.setYearData();
                                yearFragment.refreshStatistics();
                                mainBinding.dateTitle.setText(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
                            }
                        }
                    }
                });
                mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
            } else startActivity(new Intent(this, PremiumVersion.class));
        });

        // The lock toggle can change only while a device screen lock is set. Otherwise it is
        // forced off and the user is asked to set one.
        mainBinding.systemAppLock.setOnClickListener(view -> {
            if (isPhoneLocked) {
                if (!mainBinding.appLock.isSelected()) {
                    mainBinding.appLock.setSelected(true);
                    AppPref.setSystemLock(mContext, true);
                } else {
                    mainBinding.appLock.setSelected(false);
                    AppPref.setSystemLock(mContext, false);
                }
            } else {
                mainBinding.appLock.setSelected(false);
                Constant.showSnackbar((Activity) mContext, "Please Set First Screen Lock");
            }
        });
        mainBinding.currencyFormat.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(mContext, SettingsActivity.class), result -> {
                if (result.getData() != null) {
                    Intent data = result.getData();
                    // A changed first day of week re-lays out both fragments; a changed date
                    // format is applied globally before their range labels are redrawn.
                    if (Objects.requireNonNull(data.getExtras()).getBoolean("isDayChanged")) {
                        monthFragment.setFirstDayOfWeek();
                        yearFragment.setFirstDayOfWeek();
                    }
                    if (data.getExtras().getBoolean("isFormatChanged")) {
                        AppConstants.setDateFormat(AppPref.getDateFormat());
                        monthFragment.setTextForRangeDates();
                        yearFragment.setTextForRangeDates();
                    }

                }
            });
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.rlDailyReminder.setOnClickListener(view -> {
            // Toggles the daily reminder only when notifications are allowed; otherwise it
            // requests the permission under code 101.
            if (checkPermissionsOfNotification()) {
                mainBinding.rlDailyReminder.setSelected(!mainBinding.rlDailyReminder.isSelected());
                AppPref.setDailyNotification(mainBinding.rlDailyReminder.isSelected());
            } else {
                CheckNotificationPermission(101);
            }
        });
        mainBinding.rlDailyReminderTime.setOnClickListener(view -> {
            openTimepickerDialog();
        });
        mainBinding.shareApp.setOnClickListener(v -> {

            AppConstants.shareApp(this);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.rateUs.setOnClickListener(v -> {
            AppConstants.showRattingDialog(this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", true);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.privacyPolicy.setOnClickListener(v -> {
            AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
        mainBinding.termsOfService.setOnClickListener(v -> {
            AppConstants.openUrl(this, AppConstants.TERMS_OF_SERVICE_URL);
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
        });
    }

    private void loadFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //showing the clicked fragment
        if ((fragment instanceof MonthFragment) && fragment.isHidden()) {
            fragmentTransaction.show(fragment);
            fragmentTransaction.hide(yearFragment);
        }
        if ((fragment instanceof YearFragment) && fragment.isHidden()) {
            fragmentTransaction.show(fragment);
            fragmentTransaction.hide(monthFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Opens a 12-hour time picker. It starts at the stored "HH:mm" reminder time when reminders
     * are on, or at the current time otherwise. The choice is saved zero-padded, so 7 and 5 become
     * "07:05", and all alarms are rescheduled.
     */
    private void openTimepickerDialog() {
        String[] data = AppPref.getNotificationTime().split(":");
        int hour, minute;
        Calendar calendar = Calendar.getInstance();
        if (AppPref.isDailyNotification()) {
            hour = data.length > 0 ? Integer.parseInt(data[0]) : 7;
            minute = data.length > 0 ? Integer.parseInt(data[1]) : 0;
        } else {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minuteOfHour) -> {
            AppPref.setNotificationTime((String.valueOf(hourOfDay).length() == 1 ? ("0" + hourOfDay) : hourOfDay) +
                    ":" + (String.valueOf(minuteOfHour).length() == 1 ? ("0" + minuteOfHour) : minuteOfHour));

            AlarmUtil.setAllAlarm(this);
            mainBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());
        }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Shows the calendar picker as a bottom sheet over a freshly reloaded list. Choosing a
     * calendar updates the header and calendarId, refreshes the visible fragment and saves the
     * calendar's order as "CalendarSelected". Editing opens the rename dialog, and rows support
     * swipe and drag through SwipeAndDragHelper.
     */
    private void openCalendarDialog() {
        DialogCalendarBinding dialogCalendarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar, null, false);
        BottomSheetDialog dialogTwo = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialogTwo.setContentView(dialogCalendarBinding.getRoot());
        Window window = dialogTwo.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogTwo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogTwo.show();
        dialogTwo.setCanceledOnTouchOutside(true);
        dialogCalendarBinding.rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        calenderMast = dbHelper.calenderDAO().getCalenderMastsList();
        calendarAdapter = new CalendarAdapter(this, calenderMast, new ClickListener() {
            @Override
            public void onClick(int position) {
                if (calenderMast.get(position).getCalenderName().trim().isEmpty())
                    mainBinding.rlTop.headerTitle.setText("Unnamed");
                else mainBinding.rlTop.headerTitle.setText(calenderMast.get(position).getCalenderName());

                calendarId = calenderMast.get(position).getCalenderId();
                if (fragment instanceof MonthFragment) {
                    monthFragment.refreshCalendar();
                    monthFragment.refreshStatistics();
                }
                if (fragment instanceof YearFragment) {
                    yearFragment.startOfShownYear();
                    yearFragment.endOfShownYear();
                    yearFragment.setYearData();
                    yearFragment.refreshStatistics();
                    mainBinding.dateTitle.setText(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
                }
                AppPref.setIntegerData("CalendarSelected", calenderMast.get(position).getCalOrder());
                dialogTwo.dismiss();
            }

            @Override
            public void onEdit(int position) {
                openCalendarRename(position);
            }
        }, true);
        // Tells the adapter which calendar is currently selected.
        calendarAdapter.setCalendarId(calendarId);
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(calendarAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragHelper);
        calendarAdapter.setTouchHelper(touchHelper);
        dialogCalendarBinding.rvCalendar.setAdapter(calendarAdapter);
        touchHelper.attachToRecyclerView(dialogCalendarBinding.rvCalendar);
    }

    /**
     * Renames the calendar at the given position in the list, the adapter and the database. The
     * header text is updated only when the renamed calendar is the selected one.
     */
    private void openCalendarRename(final int position) {
        DialogCalendarRenameBinding dialogCalendarRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar_rename, null, false);
        Dialog dialogShift = new Dialog(this);
        dialogShift.setContentView(dialogCalendarRenameBinding.getRoot());
        Window window = dialogShift.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogShift.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogShift.show();
        dialogShift.setCanceledOnTouchOutside(true);
        if (!calenderMast.get(position).getCalenderName().trim().isEmpty()) {
            dialogCalendarRenameBinding.etCalendar.setText(calenderMast.get(position).getCalenderName());
        }

        dialogCalendarRenameBinding.bottomBtn.llOk.setOnClickListener(v -> {
            calenderMast.get(position).setCalenderName(dialogCalendarRenameBinding.etCalendar.getText().toString());
            calendarAdapter.notifyDataSetChanged();

            if (calendarId.equals(calenderMast.get(position).getCalenderId())) {
                if (calenderMast.get(position).getCalenderName().trim().isEmpty())
                    mainBinding.rlTop.headerTitle.setText("Unnamed");
                else mainBinding.rlTop.headerTitle.setText(calenderMast.get(position).getCalenderName());
            }
            dbHelper.calenderDAO().updateCalendarMast(calenderMast.get(position));
            dialogShift.dismiss();
        });
        dialogCalendarRenameBinding.bottomBtn.llCancel.setOnClickListener(v -> dialogShift.cancel());
    }

    /**
     * Results under request codes 102 (first day of week or date format changed), 103 (data
     * changed) and AppPref.BACKUP_RESTORE_CODE (backup restored) refresh the affected fragments,
     * as the activityLauncher callbacks do.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each request code matches the corresponding activityLauncher callback in onClick, so
        // results from either launch path refresh the same views.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (data != null) {
                if (Objects.requireNonNull(data.getExtras()).getBoolean("isDayChanged")) {
                    monthFragment.setFirstDayOfWeek();
                    yearFragment.setFirstDayOfWeek();
                }
                if (data.getExtras().getBoolean("isFormatChanged")) {
                    AppConstants.setDateFormat(AppPref.getDateFormat());
                    monthFragment.setTextForRangeDates();
                    yearFragment.setTextForRangeDates();
                }
            }
        }
        if (requestCode == 103) {
            if (data != null) {
                if (Objects.requireNonNull(data.getExtras()).getBoolean("isChanged")) {
                    if (monthFragment.isVisible()) {
                        monthFragment.refreshCalendar();
                        monthFragment.refreshStatistics();
                    }
                }
            }
        }
        if (requestCode == AppPref.BACKUP_RESTORE_CODE) {
            if (data != null) {
                if (data.getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false)) {
                    if (monthFragment.isVisible()) {
                        monthFragment.refreshCalendar();
                        monthFragment.refreshStatistics();

                    }
                    if (yearFragment.isVisible()) {
                        yearFragment.setYearData();
                        yearFragment.refreshStatistics();
                        mainBinding.dateTitle.setText(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()));
                    }
                }
            }
        }
    }


    /**
     * Opens the share dialog and starts building the HTML report at once, so the WebView is filled
     * while the user chooses. The image option captures the visible fragment. Text and PDF appear
     * only in the month view, and PDF is ad-free only.
     */
    private void openShareDialog() {
        DialogShareBinding dialogShareBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_share, null, false);
        Dialog dialogTwo = new Dialog(mContext);
        dialogTwo.setContentView(dialogShareBinding.getRoot());
        Window window = dialogTwo.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogTwo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        printHtml();
        dialogTwo.show();
        dialogTwo.setCanceledOnTouchOutside(true);
        if (fragment instanceof MonthFragment) {
            dialogShareBinding.shareTxtBtn.setVisibility(View.VISIBLE);
            dialogShareBinding.sharePdfLL.setVisibility(View.VISIBLE);
        } else {
            dialogShareBinding.shareTxtBtn.setVisibility(View.GONE);
            dialogShareBinding.sharePdfLL.setVisibility(View.GONE);
        }

        dialogShareBinding.txtImage.setOnClickListener(view -> {
            if (monthFragment.isVisible()) monthFragment.takeScreenshot(mainBinding.frameContainer);
            if (yearFragment.isVisible()) yearFragment.takeScreenshot();
            dialogTwo.dismiss();
        });
        dialogShareBinding.shareTxtBtn.setOnClickListener(view -> {
            shareText();
            dialogTwo.dismiss();
        });
        dialogShareBinding.proIcon.setVisibility(AppPref.getIsAdfree() ? View.GONE : View.VISIBLE);
        dialogShareBinding.sharePdfLL.setOnClickListener(view -> {
            if (AppPref.getIsAdfree()) {
                // Earlier temporary files are deleted before the new PDF is written.
                com.lanletec.notes.Utility.AppConstants.DeleteTempFile();
                createWebPrintJob(mainBinding.webView);
            } else {
                startActivity(new Intent(this, PremiumVersion.class));
            }
            dialogTwo.dismiss();
        });
    }

    /**
     * Prints the WebView to an A4 PDF at 600 dpi with no margins, named with the current
     * milliseconds. The temp directory is created when missing, and the file is written through
     * PdfPrint. Exceptions are only printed.
     */
    private void createWebPrintJob(WebView webView) {
        try {
            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            fileName = "ShiftSync_" + System.currentTimeMillis() + ".pdf";
            File tempDirectory = new File(com.lanletec.notes.Utility.AppConstants.getTempDirectorys());
            if (!tempDirectory.exists()) tempDirectory.mkdirs();
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), tempDirectory, fileName, webView, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens daily work into one report row per shift, skipping days without shift models and
     * shifts without a shift master. Early exit and extra time come from the day's first shift for
     * every row. Early exit minutes become hours, so 30 becomes 0.5. Extra time becomes pay as
     * minutes / 60 times the extra-hour rate, so 90 minutes at 12 gives 18. The hourly amounts are
     * truncated to int, so 12.75 becomes 12.
     */
    public List<PdfShiftTable> getPdfShiftTableList(List<DailyWork> dailyWorkList) {
        List<PdfShiftTable> pdfShiftTableList = new ArrayList<>();
        for (DailyWork dw : dailyWorkList) {
            if (dw.getDailyWorkShiftModels() == null) continue;

            for (DailyWorkShiftModel shiftModel : dw.getDailyWorkShiftModels()) {
                ShiftMast shiftMast = shiftModel.getShiftMast();
                if (shiftMast == null) continue;

                float previousShiftExtraTime = dw.getFirstDailyWorkShiftModel() != null ?
                        (dw.getFirstDailyWorkShiftModel().getDailyWorkShifts().getExtraTime() / 60.0F) * shiftMast.getAmountExtraHour()
                        : 0.0F;

                float previousShiftExtraTime1 = dw.getFirstDailyWorkShiftModel() != null ?
                        dw.getFirstDailyWorkShiftModel().getDailyWorkShifts().getExtraTime()
                        : 0.0F;

                float earlyExit = 0.0F;
                if (dw.getFirstDailyWorkShiftModel() != null) {
                    earlyExit = dw.getFirstDailyWorkShiftModel().getDailyWorkShifts().getEarlyExit() != 0 ?
                            dw.getFirstDailyWorkShiftModel().getDailyWorkShifts().getEarlyExit() / 60.0F
                            : 0.0F;
                }

                PdfShiftTable pdfShiftTable = new PdfShiftTable(
                        dw.getDwDate(),
                        shiftMast.getShiftName(),
                        shiftMast.getStartTime(),
                        shiftMast.getEndTime(),
                        shiftMast.isSplitShift(),
                        shiftMast.getSplitStartTime(),
                        shiftMast.getSplitEndTime(),
                        shiftMast.getRestTime(),
                        (int) shiftMast.getAmountHour(),
                        (int) shiftMast.getAmountExtraHour(),
                        dw.getTagId1(),
                        dw.getNotes(),
                        dw.getHolidayNote(),
                        shiftMast.getTotalShiftTime(),
                        dw.isHoliday(),
                        shiftMast.getBgColor(),
                        dw.getDailyExtraAmount(),
                        earlyExit,
                        previousShiftExtraTime,
                        earlyExit,
                        previousShiftExtraTime1,
                        shiftModel.getDailyWorkShifts().isPaid()
                );
                pdfShiftTableList.add(pdfShiftTable);
            }
        }
        return pdfShiftTableList;
    }

    /**
     * Shares the month as plain text. A "month year" header is followed by one line per day, such
     * as "05 (Mon): Morning /Night (note)", taken from the day's first and second shifts and any
     * non-blank notes. The message ends with the app title and store link.
     */
    private void shareText() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.setType("text/plain");
        StringBuilder shareMessage = new StringBuilder();

        shareMessage.append(AppConstants.simpleMonthFormat.format(currentCalendar.getTimeInMillis())).append(" ");
        shareMessage.append(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis())).append("\n");
        dailyWorkList = dbHelper.daoAccess().getDailyWorkByMonthYear(currentCalendar.getTimeInMillis());
        for (int i = 0; i < dailyWorkList.size(); i++) {
            shareMessage.append("\n").append(AppConstants.simpleDayFormat.format(dailyWorkList.get(i).getDwDate()));
            shareMessage.append(" (").append(AppConstants.simpleDayOfWeekFormat.format(dailyWorkList.get(i).getDwDate())).append("): ");
            if (dailyWorkList.get(i).getFirstDailyWorkShiftModel() != null)
                shareMessage.append(Objects.requireNonNull(dailyWorkList.get(i).getFirstDailyWorkShiftModel()).getShiftMast().getShiftName()).append(" ");
            if (dailyWorkList.get(i).getSecondDailyWorkShiftModel() != null)
                shareMessage.append("/").append(Objects.requireNonNull(dailyWorkList.get(i).getSecondDailyWorkShiftModel()).getShiftMast().getShiftName()).append(" ");
            if (dailyWorkList.get(i).getNotes() != null && !dailyWorkList.get(i).getNotes().trim().isEmpty())
                shareMessage.append("(").append(dailyWorkList.get(i).getNotes()).append(")");
        }
        shareMessage.append("\n\n").append(AppConstants.APP_TITLE).append("\nhttps://play.google.com/store/apps/details?id=com.lanletec.shiftsync");

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.APP_TITLE);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage.toString());
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Back presses close the drawer first, then the edit panel, refreshing the month view, then
     * the paint panel. Only after that does the app exit or show the rating prompt. On the first
     * exit attempt the rating dialog is shown and recorded. Later exits finish, unless showRateUs
     * is set and the rating has not been shown yet.
     */
    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainBinding.drawerLayout.closeDrawer(GravityCompat.START, true);
                } else if (mainBinding.llBottomEdit.getVisibility() == View.VISIBLE) {
                    mainBinding.ivHideBottom.callOnClick();
                    if (fragment instanceof MonthFragment) {
                        monthFragment.refreshCalendar();
                    }
                } else if (mainBinding.llBottomPaint.getVisibility() == View.VISIBLE) {
                    mainBinding.ivHideBottom.callOnClick();
                } else {
                    if (AppPref.IsRateUs()) {
                        if (showRateUs) {
                            if (AppPref.IsShownRateUs()) finish();
                            else {
                                showRateUs = false;
                                AppPref.setRateUs(true);
                                AppConstants.showRattingDialog(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", false);
                            }
                        } else {
                            finish();
                        }
                    } else {
                        showRateUs = false;
                        AppPref.setRateUs(true);
                        AppConstants.showRattingDialog(MainActivity.this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", false);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending background work, such as event loading or report building, from
        // reaching this destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Leaving the screen closes any open edit or paint panel, refreshing the month view after
        // edit mode, as the back handler does.
        super.onPause();
        if (mainBinding.llBottomEdit.getVisibility() == View.VISIBLE) {
            mainBinding.ivHideBottom.callOnClick();
            if (fragment instanceof MonthFragment) {
                monthFragment.refreshCalendar();
            }
        } else if (mainBinding.llBottomPaint.getVisibility() == View.VISIBLE) {
            mainBinding.ivHideBottom.callOnClick();
        }
    }

    /**
     * When notification permission is granted under code 100, the exact-alarm check runs and the
     * daily reminder is switched on.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 100) {
            openAlarmPermissionDialog();
            if (checkPermissionsOfNotification()) {
                mainBinding.rlDailyReminder.setSelected(true);
                AppPref.setDailyNotification(mainBinding.rlDailyReminder.isSelected());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Permissions denied with "don't ask again" can only be changed in system settings, so the
        // settings dialog is offered.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The start-up calendar request (999) continues to the notification request on Android 13
        // and above, whatever the user answered.
        if (requestCode == 999) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                CheckNotificationPermission(100);
        }
        if (requestCode == 1500) {
            // An import grant mirrors device calendars and opens the export screen. A denial is
            // forwarded to EasyPermissions so that onPermissionsDenied can offer settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                InsertCalendar();
                startActivity(new Intent(mContext, ExportCalendar.class));
            } else EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
        if (requestCode == 101) {
            // The reminder toggle follows the answer to its notification request. A denial is also
            // forwarded to EasyPermissions.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mainBinding.rlDailyReminder.setSelected(true);
                AppPref.setDailyNotification(mainBinding.rlDailyReminder.isSelected());
            } else {
                mainBinding.rlDailyReminder.setSelected(false);
                AppPref.setDailyNotification(mainBinding.rlDailyReminder.isSelected());
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
        if (requestCode == 100) {
            // Results for code 100 were requested through EasyPermissions, so they are forwarded
            // to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }
}
