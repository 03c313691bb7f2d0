/*
 * Lets the user pick a local calendar and a set of countries, fetches each country's holidays for
 * the current year from the Google Calendar API, and saves them as holiday days of that calendar.
 * init fills the calendar spinner, restores the saved choice and fetches again every country
 * already stored for that calendar, while CountryListActivity adds further countries. Each fetch
 * runs on its own thread and appends its results to holidayList on the main thread, where
 * HolidayAdapter shows them. deleteDialog drops a country from the screen and queues its names for
 * removal. The set button then calls goBack, which writes one row per listed holiday through
 * saveDailyWork.
 */
package com.lanletec.shiftsync.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.Events;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.HolidayAdapter;
import com.lanletec.shiftsync.adapter.SelectedCountryAdapter;
import com.lanletec.shiftsync.databinding.ActivityAddHolidayBinding;
import com.lanletec.shiftsync.databinding.DialogDeleteBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.model.DailyWork;
import com.lanletec.shiftsync.model.HolidayIdModel;
import com.lanletec.shiftsync.model.HolidayModel;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.adBackScreenListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class AddHolidayActivity extends AppCompatActivity {
    /**
     * Created as a field so it exists before onCreate runs; account picking, country picking and
     * auth recovery all launch through it and get their results in the lambdas passed to launch.
     */
    final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holidays of every selected country in fetch order; the adapter is built on this list and
     * deleteDialog removes a country's rows from it.
     */
    ArrayList<HolidayModel> holidayList = new ArrayList<>();
    /**
     * Calendar names in spinner order; a spinner position is used as an index into
     * getCalenderMasts().
     */
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Selected countries with the calendar id that each API query uses; the selected-country list
     * shows it, and its index is the pos that deleteDialog receives.
     */
    ArrayList<HolidayIdModel> holidayIdModelArrayList = new ArrayList<>();
    ActivityAddHolidayBinding binding;
    DBHelper dbHelper;
    List<String> date = new ArrayList<>();
    /**
     * One object reused for every insert; saveDailyWork gives it a fresh UUID each time, so each
     * insert is a new row.
     */
    DailyWork dailyWork = new DailyWork();
    HolidayAdapter adapter;
    List<String> eventList = new ArrayList<>();
    /**
     * Holds "1" until init reads the spinner selection; it then follows every spinner change.
     */
    String calendarId = "1";
    /**
     * holidayId and countryHoliday hold the last country picked, which signIn fetches again after
     * login; goBack then overwrites countryHoliday with each row's country just before
     * saveDailyWork reads it.
     */
    String holidayId = "", countryHoliday = "";
    SelectedCountryAdapter selectedCountryAdapter;
    /**
     * Both lists are filled by deleteDialog and applied to the database by the first saveDailyWork
     * call after a deletion.
     */
    List<String> holidayNotesToRemove = new ArrayList<>();
    List<String> countriesToRemove = new ArrayList<>();
    /**
     * Set by deleteDialog; it makes goBack clear the calendar when the list is empty, or makes
     * saveDailyWork apply the queued removals.
     */
    boolean isDelete = false;
    boolean firstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_holiday);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        binding.idSelector.setText(AppPref.getLoginEmail());

        binding.idSelector.setText(AppPref.getLoginEmail());
        // Back press only finishes the screen, with no result, so nothing fetched is saved.
        getBackCall();
        init();
        binding.header.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        binding.openAccountDialog.setOnClickListener(view -> {
            signIn(AppPref.getLoginEmail());
        });

        // With nothing fetched it leaves at once; otherwise the ad screen runs first and goBack is
        // called from its callback.
        binding.setHolidayBtn.setOnClickListener(view -> {
           if (holidayList.isEmpty()){
                goBack();
           } else {
               MainActivity.BackPressedAd(this, new adBackScreenListener() {
                   @Override
                   public void BackScreen() {
                       goBack();
                   }
               });
           }
        });
    }

    /**
     * An empty adapter list clears every holiday of calendarId once a country was removed;
     * otherwise each listed date is upserted. Both paths return RESULT_OK with "isChanged" = true.
     */
    private void goBack() {
        if (adapter.getArrayList().isEmpty()){
            if (isDelete) {
                dbHelper.dailyWorkDAO().clearHolidayByCalendarId(calendarId);
            }
            setResult(RESULT_OK, new Intent().putExtra("isChanged", true));
            finish();
        } else {
            // Rebuilt on each call so that a repeated tap does not add dates to the list twice.
            date = new ArrayList<>();

            for (HolidayModel model : adapter.getArrayList()) {
                date.add(model.getEventDate());
            }

            // Every date is checked before anything is saved; a value that is not exactly
            // yyyy-MM-dd, such as a date-time start or "No Date Available", throws an
            // IllegalArgumentException here.
            List<String[]> extractedDates = extractFromDateList(date);
            // extractFromDateList keeps input order, so the n-th date parts belong to the n-th
            // adapter row.
            int eventListIndex = 0;

            for (String[] dateParts : extractedDates) {
                // Each date takes the name and country of its own row in the list.
                HolidayModel model = adapter.getArrayList().get(eventListIndex++);
                countryHoliday = model.getCountryName();

                saveDailyWork(dateParts[0], dateParts[1], dateParts[2], model.getEventSummary());
            }
            // All rows are already saved on the main thread at this point; the delay only keeps
            // the screen up for 3000 ms before it returns the result.
            binding.main.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                binding.progressShow.setVisibility(View.GONE);
                setResult(RESULT_OK, new Intent().putExtra("isChanged", true));
                finish();

            }, 3000);
        }
    }

    private void init() {
        binding.header.headerTitle.setText("Browse Calendar Of Holiday");
        dbHelper = DBHelper.getInstance(this);

        // Spinner entries come from the calendar table; an empty table leaves the spinner with no
        // items.
        for (CalenderMast mast : dbHelper.calenderDAO().getCalenderMastsList()) {
            strings.add(mast.getCalenderName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_selected_second, strings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectCalender.setAdapter(adapter);

        binding.selectCalender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes getCalenderMasts(), so the two DAO lists must share one
                // order.
                calendarId = dbHelper.calenderDAO().getCalenderMasts().get(position).getCalenderId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the calendar saved under "CalendarSelected", or the first one by default.
        binding.selectCalender.setSelection(AppPref.getIntegerData("CalendarSelected", 0));
        // The spinner listener only fires later, after layout, so calendarId is read here for the
        // lookup below; an empty spinner gives -1 and keeps the default.
        int selectedPos = binding.selectCalender.getSelectedItemPosition();
        if (selectedPos >= 0) {
            calendarId = dbHelper.calenderDAO().getCalenderMasts().get(selectedPos).getCalenderId();
        }

        // Each entry is a pair of country name and calendar id; a country comes back only if this
        // calendar already stores it and the saved login email is valid.
        for (String[] h : Constant.holidayList) {
            if (getDistinctCountryHolidays(dbHelper, calendarId).contains(h[0])) {
                if (isValidEmail(AppPref.getLoginEmail())) {
                    holidayIdModelArrayList.add(new HolidayIdModel(h[0], h[1]));
                }
            }
        }

        // One read-only credential per country, so each country is fetched on its own thread, in
        // parallel.
        for (HolidayIdModel model : holidayIdModelArrayList) {
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton("https://www.googleapis.com/auth/calendar.readonly"));
            credential.setSelectedAccountName(AppPref.getLoginEmail());
            fetchHolidays(credential, model.getHolidayId(), model.getCountryName());
        }

        // Fetch results reach the adapter through runOnUiThread, which runs after init returns on
        // the main thread, so the adapter already exists when they arrive.
        this.adapter = new HolidayAdapter(holidayList, this);

        binding.selectedCountyRV.setVisibility(holidayIdModelArrayList.isEmpty() ? View.GONE : View.VISIBLE);
        // Tapping a country does nothing; its remove button asks for confirmation in deleteDialog.
        selectedCountryAdapter = new SelectedCountryAdapter(this, holidayIdModelArrayList, new SelectedCountryAdapter.MyAdapterInterface() {
            @Override
            public void onClick(String countryHoliday, String holidayId) {

            }

            @Override
            public void removeCLick(int pos, String countryName) {
                deleteDialog(pos, countryName);
            }
        },true);


        binding.calenderHolidayRV.setLayoutManager(new LinearLayoutManager(this));
        binding.selectedCountyRV.setLayoutManager(new LinearLayoutManager(this));

        binding.selectedCountyRV.setAdapter(selectedCountryAdapter);
        binding.calenderHolidayRV.setAdapter(this.adapter);

        // Countries already chosen go to CountryListActivity as "list_data"; the one it returns is
        // added to the list even when its id is "Delete", and only fetching is skipped for that
        // id.
        binding.selectHoliday.setOnClickListener(view -> {
            ArrayList<String> list = new ArrayList<>();
            for (HolidayIdModel model : holidayIdModelArrayList) {
                list.add(model.getCountryName());
            }
            activityLauncher.launch(new Intent(this, CountryListActivity.class).putStringArrayListExtra("list_data", list), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    binding.selectedCountyRV.setVisibility(View.VISIBLE);
                    countryHoliday = result.getData().getStringExtra("countryHoliday");
                    holidayId = result.getData().getStringExtra("holidayId");
                    holidayIdModelArrayList.add(new HolidayIdModel(countryHoliday, holidayId));
                    selectedCountryAdapter.listUpdate(holidayIdModelArrayList);
                    binding.calenderHolidayRV.setVisibility(View.VISIBLE);

                    if (!holidayId.equals("Delete")){
                        if (isValidEmail(AppPref.getLoginEmail())) {
                            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton("https://www.googleapis.com/auth/calendar.readonly"));
                            credential.setSelectedAccountName(AppPref.getLoginEmail());
                            fetchHolidays(credential, holidayId, countryHoliday);
                        } else binding.openAccountDialog.callOnClick();
                    }


                }
            });
        });
    }

    /**
     * Returns one array per input date in the same order and stops with an exception at the first
     * malformed entry.
     */
    public List<String[]> extractFromDateList(List<String> dateList) {
        List<String[]> resultList = new ArrayList<>();
        for (String date : dateList) {
            resultList.add(extractYearMonthDay(date));
        }
        return resultList;
    }

    /**
     * For example "2025-01-26" becomes {"2025", "01", "26"}; only the month is parsed and padded
     * again to two digits.
     */
    public String[] extractYearMonthDay(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new IllegalArgumentException("Invalid date format. Expected yyyy-MM-dd.");
        }

        String[] dateParts = date.split("-");
        return new String[]{
                dateParts[0],
                String.format("%02d", Integer.parseInt(dateParts[1])),
                dateParts[2]
        };
    }

    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    /**
     * Pending country deletions are applied once, before the first write, and the flag is then
     * cleared. An existing date is updated through an id looked up by "d/m/y" text in this
     * calendar; otherwise a new row is inserted. Every row gets countryHoliday, the country of its
     * holiday.
     */
    private void saveDailyWork(String year, String month, String day, String holidayNote) {

        if (isDelete){
            clearHolidays(dbHelper, calendarId, holidayNotesToRemove, countriesToRemove);
            isDelete = false;
        }

        // Parts are zero-padded as extracted, so the lookup key reads, for example, "26/01/2025"
        // for 2025-01-26 in the chosen calendar.
        String existingId = dbHelper.dailyWorkDAO().getDailyWorkIdByDate(day + "/" + month + "/" + year, calendarId);
        if (existingId != null) {
            dbHelper.dailyWorkDAO().updateHoliday(existingId, 1, holidayNote, countryHoliday);
        } else {
            // A new id on each insert keeps the reused dailyWork object from writing the same key
            // twice.
            dailyWork.setDwId(UUID.randomUUID().toString());
            dailyWork.setCalenderId(calendarId);
            dailyWork.setDwDate(getDwDate(year, month, day));
            dailyWork.setExtraAmount(0.0f);
            dailyWork.setIsFirstNoteAlarm(0);
            dailyWork.setFirstNoteAlarmTime(1739298600000L);
            dailyWork.setFirstNoteAlarmSound("");
            dailyWork.setIsSecondNoteAlarm(0);
            dailyWork.setIsSecondNoteDayBefore(0);
            dailyWork.setSecondNoteAlarmTime(1739298600000L);
            dailyWork.setIsHoliday(1);
            dailyWork.setHolidayNote(holidayNote);
            dailyWork.setTagId1("0");
            dailyWork.setCountryHoliday(countryHoliday);
            dbHelper.dailyWorkDAO().addDailyWork(dailyWork);
        }
    }

    /**
     * Starts from the current instant, so only the date changes and the time of day stays as it is
     * now; the month is 1-based text, so "01" becomes Calendar.JANUARY, 0.
     */
    private long getDwDate(String year, String month, String day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(year));
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        c.setTime(c.getTime());
        return c.getTimeInMillis();
    }

    /**
     * The given account is preselected in the chooser; a picked account becomes the saved login
     * email and is shown on screen.
     */
    private void signIn(String name) {
        GoogleAccountCredential credential = GoogleAccountCredential
                .usingOAuth2(AddHolidayActivity.this, Collections.singleton("https://www.googleapis.com/auth/calendar.readonly"));

        credential.setSelectedAccount(new Account(name, "com.google"));
        Intent intent = credential.newChooseAccountIntent();

        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String accountName = result.getData().getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                if (accountName != null) {
                    AppPref.setLoginEmail(accountName);
                    binding.idSelector.setText(accountName);
                    credential.setSelectedAccountName(accountName);
                    // Fetches again the last country picked from CountryListActivity, if there is
                    // one.
                    if (!holidayId.isEmpty()) {
                        fetchHolidays(credential, holidayId, countryHoliday);
                    }
                }
            }
        });

    }

    /**
     * The client is built on the calling thread; only the network call and the parsing run on the
     * new thread.
     */
    private void fetchHolidays(GoogleAccountCredential credential, String holidayID, String countryName) {
        Log.d("HOLIDAY_TAG", "fetchHolidays:-----------> ");
        com.google.api.services.calendar.Calendar service = new com.google.api.services.calendar.Calendar.Builder(
                new NetHttpTransport(), JacksonFactory.getDefaultInstance(), credential)
                .setApplicationName(getString(R.string.app_name))
                .build();

        int currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

        // Range covers January 1st to December 31st of the current year
        Calendar startCalendar = Calendar.getInstance();
        // Only the date fields are set, so both limits keep the current time of day; called at
        // 15:00, the range runs from 1 January 15:00 to 31 December 15:00.
        startCalendar.set(Calendar.YEAR, currentYear);
        startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        DateTime timeMin = new DateTime(startCalendar.getTime());

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, currentYear);
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        endCalendar.set(Calendar.DAY_OF_MONTH, 31);
        DateTime timeMax = new DateTime(endCalendar.getTime());

        Thread thread = new Thread(() -> {
            try {
                // setSingleEvents(true) expands recurring events into instances, which the API
                // needs before it will order by startTime.
                Events events = service.events().list(holidayID)
                        .setTimeMin(timeMin)
                        .setTimeMax(timeMax)
                        .setOrderBy("startTime")
                        .setSingleEvents(true)
                        .execute();

                // An empty result leaves the lists and views as they are.
                if (events.getItems().isEmpty()) {
                    Log.d("HOLIDAY_TAG", "No events found.");
                } else {
                    ArrayList<HolidayModel> fetched = new ArrayList<>();
                    List<String> summaries = new ArrayList<>();
                    for (Event event : events.getItems()) {
                        String eventDate = null;

                        // Timed events carry a dateTime; all-day events carry only a date, whose
                        // string form is yyyy-MM-dd, the form goBack can parse.
                        if (event.getStart().getDateTime() != null) {
                            eventDate = event.getStart().getDateTime().toString();
                        } else if (event.getStart().getDate() != null) {
                            eventDate = event.getStart().getDate().toString();
                        }

                        if (eventDate == null) {
                            eventDate = "No Date Available";
                        }
                        Log.d("HOLIDAY_TAG", "No events found." + countryName);
                        fetched.add(new HolidayModel(event.getSummary(), eventDate, countryName));
                        summaries.add(event.getSummary());
                    }

                    // Views and the shared lists may only be touched on the main thread.
                    runOnUiThread(() -> {
                        holidayList.addAll(fetched);
                        eventList.addAll(summaries);
                        adapter.updateList(holidayList);
                        binding.emptyList.setVisibility(View.GONE);
                        binding.calenderHolidayRV.setVisibility(View.VISIBLE);
                    });
                }
            } catch (UserRecoverableAuthIOException e) {
                Log.e("HOLIDAY_TAG", "Failed to fetch calendar events: " + e.getMessage(), e);

                activityLauncher.launch(e.getIntent(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        fetchHolidays(credential, holidayID, countryName);
                    }
                });
            } catch (IOException e) {
                // Other network or API errors are logged and shown as a toast on the main thread.
                Log.e("HOLIDAY_TAG", "Failed to fetch calendar events: " + e.getMessage(), e);
                runOnUiThread(() -> Toast.makeText(AddHolidayActivity.this, "Failed to fetch holidays", Toast.LENGTH_SHORT).show());
            }
        });

        thread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == -1) {
            Toast.makeText(this, "Grated", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A stored value may list several countries, so "India, Nepal" and "India" give {India,
     * Nepal}; null and empty values are skipped, and HashSet gives no fixed order.
     */
    public List<String> getDistinctCountryHolidays(DBHelper dbHelper, String calId) {
        List<String> allCountryStrings = dbHelper.dailyWorkDAO().getAllCountryHolidaysByCalenderId(calId);
        Set<String> uniqueCountries = new HashSet<>();

        for (String countryString : allCountryStrings) {
            if (countryString != null && !countryString.isEmpty()) {
                String[] parts = countryString.split(",\\s*"); // Split by comma and space
                uniqueCountries.addAll(Arrays.asList(parts));
            }
        }

        return new ArrayList<>(uniqueCountries);
    }

    /**
     * The DAO removes one whole ", "-separated entry at a time, so each name is removed on its own.
     * An empty name matches no entry.
     */
    public void clearHolidays(DBHelper dbHelper,
                              String calenderId,
                              List<String> holidayNotesToRemove,
                              List<String> countryHolidaysToRemove) {
        for (String note : holidayNotesToRemove)
            dbHelper.dailyWorkDAO().removeHolidayNotesAndCountries(calenderId, note, "");
        for (String country : countryHolidaysToRemove)
            dbHelper.dailyWorkDAO().removeHolidayNotesAndCountries(calenderId, "", country);
    }

    /**
     * Confirming changes only the screen and the removal queues; the database changes when goBack
     * saves.
     */
    private void deleteDialog(int pos, String countryName) {

        DialogDeleteBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(mBinding.getRoot());
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.show();

        ArrayList<HolidayModel> list = new ArrayList<>();

        mBinding.txtTitle.setText("Delete");
        mBinding.txtMessage.setText("Are you sure you want to delete");
        mBinding.bottomBtn.txtCancel.setText("No, Keep it.");
        mBinding.bottomBtn.txtOk.setText("Yes, Delete!");
        mBinding.bottomBtn.llOk.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF7087")));

        mBinding.bottomBtn.llCancel.setOnClickListener(view -> bottomSheetDialog.dismiss());

        mBinding.bottomBtn.llOk.setOnClickListener(view -> {
            countriesToRemove.add(countryName);
            Log.d("HOLIDAY_TAG", "deleteDialog: " + holidayList.size());

            // Matching rows are collected first and removed after the loop, so indices stay valid
            // while the list is scanned; each matching summary is queued as a holiday note to
            // remove.
            for (int i = 0; i < holidayList.size(); i++) {
                Log.d("HOLIDAY_TAG", "deleteDialog: " + adapter.getArrayList().get(i).getCountryName() + "  " + countryName);
                if (holidayList.get(i).getCountryName().equals(countryName)) {
                    holidayNotesToRemove.add(adapter.getArrayList().get(i).getEventSummary());
                    list.add(adapter.getArrayList().get(i));
                }
            }

            holidayList.removeAll(list);
            // pos comes from the selected-country list, which shares its order with
            // holidayIdModelArrayList.
            holidayIdModelArrayList.remove(pos);
            selectedCountryAdapter.listUpdate(holidayIdModelArrayList);
            adapter.updateList(holidayList);
            binding.emptyList.setVisibility(holidayList.isEmpty() ? View.VISIBLE : View.GONE);
            binding.calenderHolidayRV.setVisibility(holidayList.isEmpty() ? View.GONE : View.VISIBLE);
            bottomSheetDialog.dismiss();
            binding.selectedCountyRV.setVisibility(holidayIdModelArrayList.isEmpty() ? View.GONE : View.VISIBLE);
            // Set last, so goBack clears the calendar if nothing is left, or saveDailyWork applies
            // the queues before its first write.
            isDelete = true;
        });
    }

    /**
     * Null gives false; otherwise the whole string must match Android's email pattern.
     */
    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
