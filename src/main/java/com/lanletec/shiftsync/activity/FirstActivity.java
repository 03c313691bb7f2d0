/*
 * Splash screen that decides where the app goes next. If launched with the stop-alarm extra, it
 * first tells AlarmReceiver to stop. Users who are not ad-free go through the consent check and
 * then an interstitial load. A 12 s timer navigates anyway if neither finishes. Ad-free users just
 * wait 3 s. The static Ad_Show flag gates navigation: timers move on only while it is true, and
 * gotoNext clears it, so the screen normally advances once. gotoNext then routes through the terms
 * check and the optional device-lock check to the next screen.
 */
package com.lanletec.shiftsync.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.dailyAlarm.AlarmReceiver;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import java.lang.ref.WeakReference;

public class FirstActivity extends AppCompatActivity {

    ConsentInformation consentInformation;
    /**
     * Static, so every instance and callback shares it. Showing the consent form clears it to keep
     * the fallback timer from leaving underneath the form. It is cleared again when the ad is
     * shown or navigation starts.
     */
    public static boolean Ad_Show = true;
    private InterstitialAd interstitialAd;
    Context context;
    FirstActivity splash_activity;
    private ConsentForm consentForm;
    private WeakReference<FirstActivity> splash_activityWeakReference;
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Each new splash instance resets the navigation flag and Ad_Global.adCount, so values left by
     * an earlier run do not carry over.
     */
    public FirstActivity() {
        Ad_Show = true;
        Ad_Global.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = this;
        splash_activity = this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);

        if (getIntent().getBooleanExtra("com.lanletec.app.STOP_ALARM", false)) {
            Intent stopIntent = new Intent(this, AlarmReceiver.class);
            stopIntent.setAction(AppConstants.ACTION_STOP_ALARM);
            sendBroadcast(stopIntent);
        }


        // Ad path: the 12 s fallback runs at the same time as the consent and ad flow. Whichever
        // finishes first and still sees Ad_Show true does the navigation.
        if (!AppPref.getIsAdfree()) {
            new Handler(getMainLooper()).postDelayed(new NextRunnable(), 12000);
            fornpa();
        } else {
            Ad_Show = true;
            new Handler(getMainLooper()).postDelayed(new NextRunnable(), 3000);
        }
    }

    /**
     * Sets Ad_Show back to true, because loadForm may have cleared it while the form was up. This
     * lets the fallback timer and the ad callbacks navigate again.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());
    }

    /**
     * If the consent form is available, loadForm runs. If it is not, or the update fails, the ad
     * load starts directly. In every case one of these two paths continues the flow.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this, params, () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        afternpa();
                    }

                }, error -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + error);
                    afternpa();
                });


    }

    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(
                this, consentForm -> {
                    FirstActivity.this.consentForm = consentForm;
                    // Only when the status is 2 is the form shown, with navigation paused. Any
                    // other status goes straight to the ad load.
                    if (consentInformation.getConsentStatus() == 2) {
                        Ad_Show = false;
                        // After each dismissal loadForm runs again and reads the status afresh. If
                        // it is still 2 the form reappears; otherwise that call starts the ad
                        // load. A status of 3 also starts the ad load at once.
                        consentForm.show(FirstActivity.this, formError -> {
                            if ( 3 == consentInformation.getConsentStatus()) {
                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                afternpa();
                            }

                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                            loadForm();

                        });
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");


                    }


                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();

                    }
                });
    }

    /**
     * Fallback navigation. It does nothing if the ad or another path has already cleared Ad_Show.
     */
    class NextRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                gotoNext();
            }
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd interstitialAds) {
            // A failure to show and a normal dismissal both continue to the next screen. The
            // splash never stays stuck behind the ad.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    gotoNext();
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    gotoNext();
                }
            };
            interstitialAd = interstitialAds;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown only if no navigation has happened yet. Clearing the flag first
            // stops the pending timers from leaving while the ad is on screen.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(FirstActivity.this);


                } catch (Exception e) {
                    gotoNext();

                }

            }
        }


        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load does not retry the ad. After 3 s it navigates if Ad_Show is still set.
            new Handler().postDelayed(new RetryNextRunnable(), 3000L);
        }

        class RetryNextRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    gotoNext();
                }
            }
        }
    }


    /**
     * Stores today's date, then routes: terms not accepted goes to the disclosure screen, and
     * device lock on goes through credential confirmation first. Clearing Ad_Show stops the
     * other pending timer from navigating a second time.
     */
    private void gotoNext() {
        Ad_Show = false;
        AppPref.saveDate(context, String.valueOf(Constant.DATE));


        if (AppPref.IsTermsAccept()) {
            if (Constant.isLockOn(this)) {
                boolean isLock = AppPref.isSystemLock(context);
                if (isLock) {
                    authenticateApp();
                } else {
                    callActivity();
                }
            } else {
                callActivity();
            }
        } else {
            startActivity(new Intent(this, AppDisclosureActivity.class));
            finish();
        }


    }


    /**
     * Opens the system's credential confirmation screen. Success continues to callActivity. Any
     * other result closes the splash without opening another screen.
     */
    private void authenticateApp() {
        Intent i = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock),
                getResources().getString(R.string.conficrm_pattern));
        activityLauncher.launch(i, result -> {
            if (result.getResultCode() == RESULT_OK) {
                callActivity();
            } else {
                finish();
            }
        });
    }

    /**
     * Works through onboarding steps in order: terms, then the intro pages, then first-run
     * settings. It opens the first step not yet completed; settings are opened with fromStart
     * true. When all steps are done it opens MainActivity. The splash finishes in every branch.
     */
    private void callActivity() {
        if (AppPref.IsTermsAccept()) {
            if (AppPref.IsInfoScreen()) {
                if (AppPref.IsSettingScreen()) {
                    startActivity(new Intent(FirstActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(FirstActivity.this, SettingsActivity.class).putExtra("fromStart", true));

                }
            } else {
                startActivity(new Intent(FirstActivity.this, IntroActivity.class));
            }

        } else {
            startActivity(new Intent(FirstActivity.this, AppDisclosureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
        finish();
    }

}
