/*
 * Shows the data disclosure screen before first use: user agreement opens a notice dialog, privacy
 * policy and terms of service open their URLs, and agree-and-continue records acceptance,
 * schedules the reminder alarms and moves on to IntroActivity.
 */
package com.lanletec.shiftsync.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.dailyAlarm.AlarmUtil;
import com.lanletec.shiftsync.utils.AppConstants;
import com.lanletec.shiftsync.utils.AppPref;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class AppDisclosureActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_disclosure);

        context = this;
    }

    public void agreeAndContinueDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AppDisclosureActivity.this);
        alertDialog.setMessage("We would like to inform you regarding " +
                "the \'Consent to Collection and Use Of Data\'\n" +
                "\n" +
                "We store your data on your device only, " +
                "we don\u2019t store them on our server.");
        // The dialog cannot be dismissed by back or an outside tap; its Ok button only closes it.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok", (dialogInterface, i) -> {
        });
        alertDialog.show();
    }

    public void uriParse(String url) {
        AppConstants.openUrl(context, url);
    }

    /**
     * Clicks are dispatched by view id; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.userAgreement) {
            agreeAndContinueDialog();
        } else if (view.getId() == R.id.privacyPolicy) {
            uriParse(AppConstants.PRIVACY_POLICY_URL);
        } else if (view.getId() == R.id.termsOfService) {
            uriParse(AppConstants.TERMS_OF_SERVICE_URL);
        } else if (view.getId() == R.id.agreeAndContinue) {
            // Acceptance is saved before scheduling, so it stays recorded even if a later step
            // fails.
            AppPref.setIsTermsAccept(true);
            GoToBusinessScreen();
        }
    }

    /**
     * Alarms are set first, then the intro opens, the "sequence example" showcase is reset so it
     * shows again, and this screen closes.
     */
    private void GoToBusinessScreen() {
        // Any exception stops the remaining steps, is logged and reported, and the screen stays open.
        try {
            AlarmUtil.remind3hour(context);
            AlarmUtil.remind24(context);
            AlarmUtil.setAlarmAt7(context);
            AlarmUtil.setAllAlarm(context);
            startActivity(new Intent(this, IntroActivity.class));
            MaterialShowcaseView.resetSingleUse(this, "sequence example");
            finish();
        } catch (Exception e) {
            Log.e("AppDisclosureActivity", "Failed to set reminders or open intro", e);
            Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
