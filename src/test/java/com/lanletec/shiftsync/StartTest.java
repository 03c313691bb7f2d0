/*
 * Robolectric tests of how the splash screen moves on at start. The first test follows a fresh
 * install from the splash to the terms screen and then to the intro, building each screen from the
 * intent the one before it recorded. The second turns on the app's system lock with a secure
 * keyguard, then checks that the splash asks only for the device credential and closes when that
 * is cancelled.
 */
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
        idle(15);
        // getNextStartedActivity removes the intent it returns, so the null right after proves
        // that no later timer started a second screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppDisclosureActivity.class.getName(), next.getComponent().getClassName());
        // Once: the failed ad load's timer navigates, the 12 s timer then does nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // Built from the recorded intent, as the system would start it; the agree click must both
        // store acceptance and start the intro.
        AppDisclosureActivity terms = Robolectric.buildActivity(AppDisclosureActivity.class, next).setup().get();
        terms.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept());
        assertEquals(IntroActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceLockAsksForTheCredentialFirst() {
        // Terms are already accepted, so the splash has no terms screen to show; both keyguard
        // flags are set, so there is a device credential to confirm.
        AppPref.setIsTermsAccept(true);
        AppPref.setSystemLock(RuntimeEnvironment.getApplication(), true);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);

        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(15);
        // Nothing but one credential screen opens.
        Intent credential = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, credential.getAction());
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        // The same credential intent is expected in the plain started queue as well, while the
        // for-result queue holds nothing after it.
        assertEquals(credential, shadowOf(splash).getNextStartedActivity());

        // A cancelled unlock closes the app instead of going on.
        shadowOf(splash).receiveResult(credential, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
