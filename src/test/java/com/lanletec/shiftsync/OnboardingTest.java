/*
 * Robolectric tests that walk the first-run path from the intro pager to the first settings screen
 * and on to the main screen, checking the AppPref flags each step sets. They also check that a
 * chosen week start and date format are stored and shown again. Each test clicks real views, then
 * takes the next started intent from the Robolectric shadow instead of letting it launch.
 */
package com.lanletec.shiftsync;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanletec.shiftsync.activity.IntroActivity;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.activity.SettingsActivity;
import com.lanletec.shiftsync.utils.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingTest extends AppTest {

    @Test
    public void introPagesThenFirstSettingsThenMainScreen() {
        // Terms are marked accepted before the intro is built; the skip test below starts the
        // intro without setting this.
        AppPref.setIsTermsAccept(true);
        IntroActivity intro = start(IntroActivity.class);
        ViewPager2 pager = intro.findViewById(R.id.viewPager);
        intro.findViewById(R.id.nextBtn).performClick();
        intro.findViewById(R.id.nextBtn).performClick();
        // Two Next clicks move the pager from page 0 to page 2. The info-screen flag is still
        // false here, so only the third click, which leaves the intro, sets it.
        assertEquals(2, pager.getCurrentItem());
        assertFalse(AppPref.IsInfoScreen());
        intro.findViewById(R.id.nextBtn).performClick();
        // getNextStartedActivity returns the intent the intro recorded; it is not launched.
        Intent settings = shadowOf(intro).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("fromStart", false));
        assertTrue(AppPref.IsInfoScreen());

        // Building settings from that exact intent passes fromStart through, and on that path Next
        // starts the main screen and sets the setting-screen flag.
        SettingsActivity first = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        first.findViewById(R.id.nextBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPref.IsSettingScreen());
    }

    @Test
    public void skipLeavesTheIntroForTheFirstSettings() {
        IntroActivity intro = start(IntroActivity.class);
        intro.findViewById(R.id.skipBtn).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPref.IsInfoScreen());
        // Skip both starts settings and finishes the intro, so back does not return to it.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void settingsAreSavedAndShownAgain() {
        onboarded();
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.txtFirstDay).performClick();
        Dialog week = ShadowDialog.getLatestDialog();
        week.findViewById(R.id.wednesdayBtn).performClick();
        // Picking Wednesday stores 2 as the first day of the week and closes the dialog.
        assertEquals(2, AppPref.getFirstDayOfWeek());
        assertFalse(week.isShowing());

        settings.findViewById(R.id.txtDateFormat).performClick();
        // The date-format dialog reuses the wednesdayBtn id for one of its options; picking it
        // stores yyyy/MM/dd.
        ShadowDialog.getLatestDialog().findViewById(R.id.wednesdayBtn).performClick();
        assertEquals("yyyy/MM/dd", AppPref.getDateFormat());

        SettingsActivity again = start(SettingsActivity.class);
        // The label is read from the closed week dialog, so the check does not hard-code the day
        // name shown on screen.
        String weekDay = ((TextView) week.findViewById(R.id.wednesdayBtn)).getText().toString();
        assertEquals(weekDay, ((TextView) again.findViewById(R.id.dayOfWeekTV)).getText().toString());
        assertEquals("yyyy/MM/dd", ((TextView) again.findViewById(R.id.dateFormatTV)).getText().toString());
    }
}
