package com.lanletec.shiftsync.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.shiftsync.R;

import java.util.Objects;

/**
 * Non-cancelable progress dialog of backup and restore: a message and, for downloads, a percentage.
 * One dialog is reused for every step; showing it again while it is up only changes its texts.
 * Call it on the main thread.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView txtMessage;
    private final TextView txtPercent;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.bacup_restore_progress_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        txtMessage = dialog.findViewById(R.id.loading_msg);
        txtPercent = dialog.findViewById(R.id.percent);
        txtPercent.setVisibility(View.GONE);
    }

    /**
     * Does nothing once the activity is finishing, since a dialog cannot be shown on it then.
     */
    public void showDialog() {
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The percentage is cleared, so the next step starts without the last download's value.
     */
    public void dismissDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtPercent.setText("");
        txtPercent.setVisibility(View.GONE);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
    }

    /**
     * Shows a text such as "45%" under the message.
     */
    public void setPercent(String percent) {
        txtPercent.setVisibility(View.VISIBLE);
        txtPercent.setText(percent);
    }
}
