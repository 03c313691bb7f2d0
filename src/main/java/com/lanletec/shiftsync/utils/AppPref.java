/*
 * Static accessors over one private SharedPreferences file named by MyPref, holding flags, display
 * settings, the login email and two widget lists. Each getter reads one key and returns a fixed
 * default while the key is absent; each setter writes through editor.apply(), which updates the
 * in-memory copy at once and saves to disk in the background. Most methods get their Context from
 * MyApp.getContext(), but getDate, saveDate, setSystemLock and isSystemLock use the Context the
 * caller passes. Widget lists are stored as Gson JSON text through the generic setStringData and
 * getStringData, and no call order is needed between methods.
 */
package com.lanletec.shiftsync.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanletec.notes.model.WidgetModel;
import com.lanletec.shiftsync.MyApp;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.WidgetClass.WorkshiftWidgetModel;

import java.util.List;

public class AppPref {
    /**
     * Every accessor opens the file under this name, so changing it would leave all stored values
     * behind in the old file.
     */
    static final String MyPref = "userPref";
    static final String IS_ADFREE = "IS_ADFREE";
    /**
     * The stored key is the string value, not the constant's name, so editing the value makes
     * existing installs read the false default again.
     */
    static final String IS_RATEUS = "IS_RATEUS_NEW";
    static final String IS_SHOWN_RATEUS = "IS_SHOWN_RATEUS";
    /**
     * These keys are public, so other classes can also read or write them directly through
     * getBooleanData and setBooleanData.
     */
    public static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    public static final String IS_INTRO_ACTIVITY = "IS_INTRO_ACTIVITY";
    public static final String IS_SETTING_ACTIVITY = "IS_SETTING_ACTIVITY";
    public static final String BACKUP_ID_PREF = "backUpIdPref";
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String DATE_FORMAT = "dateFormat";
    static final String FIRST_DAY_OF_WEEK = "firstDayOfWeek";
    static final String COIN_SYMBOL = "coinSymbol";
    static final String IS_DEFAULT = "isDefault";
    static final String SELECTED_FORMAT = "selectedFormat";
    static final String IS_DEFAULT_TEXT_SIZE = "IS_DEFAULT_SIZE";
    static final String LIST_SORT = "LIST_SORT";
    static final String KEY_DATE = "KEY_DATE";
    static final String IS_DARK_MODE = "IS_DARK_MODE";
    static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    static final String IS_DBVERSION_ADDED = "IS_DBVERSION_ADDED";
    static final String KEEP_SHIFT = "keepShift";
    static final String IS_DAILY_NOTIFICATION = "IS_DAILY_NOTIFICATION";
    //"8:00"
    static final String NOTIFICATION_TIME = "NOTIFICATION_TIME";

    /**
     * This is an int constant, not a preference key, and no accessor here reads or writes it.
     */
    public static final int BACKUP_RESTORE_CODE = 199;
    public static final String IS_SYSTEM_LOCK = "is_system_lock";


    /**
     * Returns false until setIsAdfree has stored a value.
     */
    public static boolean getIsAdfree() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean isaddfree) {
        // apply() does not report failure; a read right after it already sees the new value
        // because the in-memory map is updated first.
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ADFREE, isaddfree);
        editor.apply();
    }

    public static boolean isNeverShowRatting() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static void setNeverShowRatting(boolean isNeverShow) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.apply();
    }

    public static boolean IsRateUs() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(boolean IsRateUs) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATEUS, IsRateUs);
        editor.apply();
    }

    public static boolean IsShownRateUs() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_RATEUS, false);
    }

    public static void setIsShownRateus(boolean IsRateUs) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SHOWN_RATEUS, IsRateUs);
        editor.apply();
    }

    public static boolean IsTermsAccept() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static boolean IsInfoScreen() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_INTRO_ACTIVITY, false);
    }

    public static boolean IsSettingScreen() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_SETTING_ACTIVITY, false);
    }

    /**
     * Whatever boolean is passed becomes the IS_TERMS_ACCEPT value that IsTermsAccept reads back,
     * whatever the parameter is called.
     */
    public static void setIsTermsAccept(boolean isFirstLaunch) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isFirstLaunch);
        editor.apply();
    }

    public static void setIsInfoScreen(boolean isFirstLaunch) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_INTRO_ACTIVITY, isFirstLaunch);
        editor.apply();
    }

    public static void setIsSettingScreen(boolean isFirstLaunch) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SETTING_ACTIVITY, isFirstLaunch);
        editor.apply();
    }

    public static boolean isDefault() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_DEFAULT, false);
    }

    public static void setIsDefault(boolean isDefault) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_DEFAULT, isDefault);
        editor.apply();
    }

    public static String getCoinSymbol() {
        // Falls back to "$" when no symbol has been saved; the setter stores any string unchecked.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(COIN_SYMBOL, "$");
    }

    public static void setCoinSymbol(String coinSymbol) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(COIN_SYMBOL, coinSymbol);
        editor.apply();
    }

    public static String getBackupMailId() {
        // Before any mail is saved this returns the placeholder text, so callers cannot tell
        // "never linked" from a stored string that equals it.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(BACKUP_ID_PREF, "No Account Linked");
    }

    public static void setBackupMailId(String mailId) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(BACKUP_ID_PREF, mailId);
        editor.apply();
    }



    public static int getFirstDayOfWeek() {
        // Returns 6 until a value is stored; setFirstDayOfWeek writes any int with no range check.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getInt(FIRST_DAY_OF_WEEK, 6);
    }

    public static void setFirstDayOfWeek(int firstDayOfWeek) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(FIRST_DAY_OF_WEEK, firstDayOfWeek);
        editor.apply();
    }

    public static String getDateFormat() {
        // The default is the pattern text "dd/MM/yyyy"; setDateFormat stores whatever string it is
        // given without validating it as a pattern.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(DATE_FORMAT, "dd/MM/yyyy");
    }

    public static void setDateFormat(String dateFormat) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(DATE_FORMAT, dateFormat);
        editor.apply();
    }


    public static String getDate(Context context) {
        // Unlike the other string getters this one defaults to null, so callers must handle a
        // missing date.
        return context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(KEY_DATE, null);
    }

    public static void saveDate(Context context, String date) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_DATE, date);
        editor.apply();
    }

    public static int getSelectedFormat() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getInt(SELECTED_FORMAT, 0);
    }

    public static void setSelectedFormat(int selectedFormat) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(SELECTED_FORMAT, selectedFormat);
        editor.apply();
    }

    public static boolean isKeepShift() {
        // Defaults to true, so the setting counts as on until it is explicitly turned off.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(KEEP_SHIFT, true);
    }

    public static void setKeepShift(boolean keepShift) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEEP_SHIFT, keepShift);
        editor.apply();
    }


    public static boolean isDailyNotification() {
        // Also defaults to true, unlike most flags in this class, which default to false.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_DAILY_NOTIFICATION, true);
    }

    public static void setDailyNotification(boolean isDailyNotification) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_DAILY_NOTIFICATION, isDailyNotification);
        editor.apply();
    }

    public static String getNotificationTime() {
        // Stored as free text; the default "8:00" is returned until setNotificationTime writes
        // something, and no format check is made on write.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(NOTIFICATION_TIME, "8:00");
    }

    public static void setNotificationTime(String notificationTime) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(NOTIFICATION_TIME, notificationTime);
        editor.apply();
    }



    public static boolean isDbVersionAdded() {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_DBVERSION_ADDED, false);
    }

    /**
     * The argument is written to IS_DBVERSION_ADDED whatever the parameter is called.
     */
    public static void setIsDbversionAdded(boolean isaddfree) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_DBVERSION_ADDED, isaddfree);
        editor.apply();
    }




    /**
     * Workshift Widget
     */
    public  static List< WorkshiftWidgetModel> getWorkshiftWidgetDataList() {
        // With the "" default Gson.fromJson returns null, so callers get null, not an empty list,
        // before anything is saved; the anonymous TypeToken subclass keeps the generic List type
        // for Gson.
        return   new Gson().fromJson(getStringData("WorkshiftWidgetData",""), new TypeToken<List< WorkshiftWidgetModel>>() {
        }.getType());
    }
    public  static void setWorkshiftWidgetDataList( List< WorkshiftWidgetModel> myObject) {
        // Replaces the whole stored list with the new JSON; passing null stores the text "null",
        // which reads back as null.
        setStringData("WorkshiftWidgetData",new Gson().toJson(myObject));
    }


    public  static   List< WidgetModel> getWidgetDataList() {
        // Same scheme as the workshift list, under the separate key "WidgetData", so the two lists
        // never overwrite each other.
        return   new Gson().fromJson(getStringData("WidgetData",""), new TypeToken<List<WidgetModel>>() {
        }.getType());
    }
    public  static void setWidgetDataList( List< WidgetModel> myObject) {
        setStringData("WidgetData",new Gson().toJson(myObject));
    }

    /**
     * Shared writer used by the JSON widget lists and the login email; keys written here live in
     * the same file as all the named keys.
     */
    public static void setStringData(String Key, String value) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(Key, value);
        editor.apply();
    }

    public static String getStringData(String Key, String defaultvalue) {
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(Key, defaultvalue);
    }


    public static void setBooleanData(String Key, boolean value) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Key, value);
        editor.apply();
    }

    public static boolean getBooleanData(String Key, boolean defaultvalue) {
        // getDayNightTheme and setDayNightTheme go through this pair with IS_DARK_MODE, defaulting
        // to false.
        return MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(Key, defaultvalue);
    }


    public static boolean getDayNightTheme() {
        return getBooleanData(IS_DARK_MODE, false);
    }

    public static void setDayNightTheme(boolean flag) {
        setBooleanData(IS_DARK_MODE, flag);
    }

    public static void setIntegerData(String key, int value) {
        // Goes through getApplicationContext(), but opens the same named file, so the values are
        // the same as those written through MyApp.getContext() directly.
        SharedPreferences.Editor editor = MyApp.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntegerData(String key, int defaultValue) {
        return MyApp.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static int getSortingNotesList() {
        // The sort choice is an int that defaults to 3 and is stored under LIST_SORT.
        return getIntegerData(LIST_SORT, 3);
    }

    public static void setSortingNotesList(final int value) {
        setIntegerData(LIST_SORT, value);
    }

    public static int getNotesTextSize() {
        // Text size shares the default 3 and is stored under the value "IS_DEFAULT_SIZE".
        return getIntegerData(IS_DEFAULT_TEXT_SIZE, 3);
    }

    public static void setNotesTextSize(final int value) {
        setIntegerData(IS_DEFAULT_TEXT_SIZE, value);
    }
    public static String getLoginEmail() {
        Context context = MyApp.getContext();
        // With a Context, a stored email wins and the default is the string resource formatted
        // with the app name; with no Context the stored value is not read and the fixed English
        // text is returned.
        if (context!=null)
            return getStringData(KEY_IS_LOGGED_IN, String.format(context.getString(R.string.choose_account_for_work_shift_calendar), context.getString(R.string.app_name)));
        else
            return "Choose Account For ShiftSync: Work Shift Calendar";
    }

    public static void setLoginEmail(String email) {
        // The key KEY_IS_LOGGED_IN holds this email string, so reading it with getBoolean would
        // throw ClassCastException.
        setStringData(KEY_IS_LOGGED_IN, email);
    }

    public static void setSystemLock(Context context,boolean value) {
        // Uses the caller's Context rather than MyApp, but writes the same file as the other
        // setters.
        SharedPreferences.Editor editor = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_SYSTEM_LOCK, value);
        editor.apply();
    }

    public static Boolean isSystemLock(Context context) {
        // Returns a boxed Boolean that is false while the key is absent.
        return context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_SYSTEM_LOCK, false);
    }

}
