/*
 * Gives the app's activities a shared start-up sequence. onCreate applies the saved day/night
 * setting to the status bar, then calls four abstract hooks in a fixed order: setBinding,
 * setToolbar, init, setViewListener. A subclass can therefore rely in each hook on work done by
 * the earlier ones. Subclasses also inherit a result launcher that is built when the activity is
 * constructed.
 */
package com.lanletec.notes.Activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.shiftsync.utils.AppPref;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built as a field initializer, so it exists before onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);


    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSystemBarTheme(this, AppPref.getDayNightTheme());
        setBinding();
        setToolbar();
        init();
        setViewListener();
    }

    /*change status bar mode for android*/
    public void setSystemBarTheme(final Activity pActivity, final boolean pIsDark) {
        int systemUiVisibility = pActivity.getWindow().getDecorView().getSystemUiVisibility();
        pActivity.getWindow().getDecorView().setSystemUiVisibility(pIsDark ?
                systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR :
                systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void init();

    public abstract void setViewListener();

}
