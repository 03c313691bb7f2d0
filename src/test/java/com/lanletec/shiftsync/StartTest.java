package com.lanletec.shiftsync;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.lanletec.shiftsync.activity.AppDisclosureActivity;
import com.lanletec.shiftsync.activity.FirstActivity;
import com.lanletec.shiftsync.activity.IntroActivity;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheTermsThenTheIntro() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(4);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppDisclosureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AppDisclosureActivity terms = Robolectric.buildActivity(AppDisclosureActivity.class, next).setup().get();
        terms.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept());
        assertEquals(IntroActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceLockAsksForTheCredentialFirst() {
        AppPref.setIsTermsAccept(true);
        AppPref.setSystemLock(RuntimeEnvironment.getApplication(), true);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);

        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(4);
        // Nothing but the credential screen opens (the splash's two timers may each ask for it).
        Intent credential = shadowOf(splash).getNextStartedActivityForResult().intent;
        for (Intent started = credential; started != null; started = shadowOf(splash).getNextStartedActivity()) {
            assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, started.getAction());
        }

        // A cancelled unlock closes the app instead of going on.
        shadowOf(splash).receiveResult(credential, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
