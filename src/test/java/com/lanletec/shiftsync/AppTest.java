package com.lanletec.shiftsync;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.android.billingclient.api.BillingClient;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's tests: each test starts from a new install (Robolectric gives each test a
 * new application and files, but the app's static database handle would outlive it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public abstract class AppTest {

    @Before
    public void newInstall() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("dbHelper");
        instance.setAccessible(true);
        instance.set(null, null);
        BillingClient.setTestPurchase(null);
    }

    /** The user has accepted the terms and gone through the intro pages and the first settings. */
    protected static void onboarded() {
        AppPref.setIsTermsAccept(true);
        AppPref.setIsInfoScreen(true);
        AppPref.setIsSettingScreen(true);
    }

    /** Runs what the main thread has to do in the next seconds, as time passes for a user. */
    protected static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** An intent as another activity gets it: through a Parcel, so its extras are new objects. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle(1);
        return activity;
    }

    /** The first start: the default calendars, shifts and tags are seeded in the background, then the first calendar is chosen. */
    protected static MainActivity firstStart() throws InterruptedException {
        MainActivity main = startMain();
        for (int i = 0; i < 500 && MainActivity.calendarId == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertEquals("1", MainActivity.calendarId);
        return main;
    }

    protected static MainActivity startMain() {
        onboarded();
        return start(MainActivity.class);
    }
}
