/*
 * Runs a four-digit PIN pad in one of two modes chosen by the launching intent. In check mode it
 * compares the typed code with the password stored on the passed note, or lets the user pass with
 * the device lock screen instead. On success it returns the same note with RESULT_OK. In set mode
 * it asks for the code twice and returns it as "NotePassword" once both entries match. Digit
 * presses build passCode, the dots view mirrors its length, and Done acts only at exactly four
 * digits.
 */
package com.lanletec.notes.Activty;

import android.app.KeyguardManager;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityPasswordBinding;

public class PasswordActivity extends BaseActivity {

    ActivityPasswordBinding binding;
    /**
     * Holds the digits typed so far. It is empty after launch and after a first entry is accepted
     * in set mode.
     */
    private String passCode = "";
    /**
     * In set mode this holds the first entry while the user retypes it for confirmation.
     */
    private String passCodeVerify = "";
    /**
     * All three flags start false. isPassCodeConfirm flips to true once the first entry in set
     * mode is taken.
     */
    boolean isPasswordCheck, isCheckNotes, isPassCodeConfirm = false;
    CheckNoteslistCombine notesListCombine;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        isPasswordCheck = getIntent().getBooleanExtra("isPasswordCheck", false);
        isCheckNotes = getIntent().getBooleanExtra("isCheckNotes", false);
        // The note is only dereferenced on check-mode paths. Set mode may therefore launch without
        // it.
        notesListCombine = getIntent().getParcelableExtra("CheckNotesItemPassword");

        if (isPasswordCheck) {
            AppConstants.isSdkVersionSupported();
        } else {
            // Set mode hides the device-lock option, so authenticateApp runs only in check mode.
            binding.llBiometricAuthentication.setVisibility(View.GONE);
        }


    }


    @Override
    public void setViewListener() {

        binding.llBiometricAuthentication.setOnClickListener(view -> {
            if (AppConstants.isDeviceSecure(this)) {
                authenticateApp();
            } else {
                AppConstants.showSnackBar(binding.getRoot(), "Please first set your system password");
            }
        });
        binding.llBiometricAuthenticationInfo.setOnClickListener(view -> AllDialog.PasswordInfoDilog(this));
        binding.lbtn1.setOnClickListener(view -> getPasswordCode(binding.lbtn1));
        binding.lbtn2.setOnClickListener(view -> getPasswordCode(binding.lbtn2));
        binding.lbtn3.setOnClickListener(view -> getPasswordCode(binding.lbtn3));
        binding.lbtn4.setOnClickListener(view -> getPasswordCode(binding.lbtn4));
        binding.lbtn5.setOnClickListener(view -> getPasswordCode(binding.lbtn5));
        binding.lbtn6.setOnClickListener(view -> getPasswordCode(binding.lbtn6));
        binding.lbtn7.setOnClickListener(view -> getPasswordCode(binding.lbtn7));
        binding.lbtn8.setOnClickListener(view -> getPasswordCode(binding.lbtn8));
        binding.lbtn9.setOnClickListener(view -> getPasswordCode(binding.lbtn9));
        binding.lbtn0.setOnClickListener(view -> getPasswordCode(binding.lbtn0));

        // Removes the last digit, if any, and redraws the dots. It also clears an error shown for
        // the previous attempt.
        binding.lbtnDelete.setOnClickListener(view -> {
            if (!passCode.isEmpty()) {
                passCode = passCode.substring(0, passCode.length() - 1);
            }
            binding.dotText.setText(getPassCodeStar());
            binding.invalidPassword.setVisibility(View.INVISIBLE);
        });

        binding.lbtnDone.setOnClickListener(view -> {
            // Shorter codes are ignored silently, and the pad cannot hold more than four digits.
            if (passCode.length() == 4) {
                if (isPasswordCheck) {
                    isMatchPassword();
                } else {
                    setPasswordNote();
                }
            }
        });
        binding.forgotPassTextview.setOnClickListener(view -> AllDialog.ForgottEmailDilog(this, getResources().getString(R.string.emailmsg), getResources().getString(R.string.emailhint), s -> {

        }));

    }

    private void authenticateApp() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        Intent authIntent = mKeyguardManager.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.conficrm_pattern));
        // Only an OK result from the system credential screen finishes this screen. A cancelled
        // prompt leaves the PIN pad open.
        activityLauncher.launch(authIntent, o -> {
            if (o.getResultCode() == RESULT_OK) {
                // The launching intent is reused as the result intent, so its incoming extras
                // travel back along with the note.
                Intent intent = getIntent();
                intent.putExtra("CheckNotesItemPassword", notesListCombine);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    public void isMatchPassword() {
        // The comparison is against the password saved on the note. On a mismatch the typed digits
        // stay in place, so the user deletes them before retrying.
        if (!passCode.equalsIgnoreCase(notesListCombine.getNotesModelCombine().getNotesModel().getPassword())) {
            binding.invalidPassword.setVisibility(View.VISIBLE);
            binding.invalidPassword.setText(R.string.invalid_password);
            return;
        }

        Intent intent = getIntent();
        intent.putExtra("CheckNotesItemPassword", notesListCombine);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setPasswordNote() {
        if (isPassCodeConfirm) {
            // On a mismatch passCode is not reset and passCodeVerify is kept. The user edits the
            // second entry and presses Done again.
            if (passCodeVerify.equalsIgnoreCase(passCode)) {
                Intent intent = getIntent();
                intent.putExtra("NotePassword", passCodeVerify);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                binding.invalidPassword.setVisibility(View.VISIBLE);
                binding.invalidPassword.setText(R.string.wromg_confirm_password);
            }
        } else {
            // First entry done: ask the user to type the same code again
            binding.headingText.setText(getString(R.string.enter_your_confirm_password));
            passCodeVerify = passCode;
            isPassCodeConfirm = true;
            passCode = "";
            // Clears the dots so the confirmation entry starts from zero digits.
            binding.dotText.setText(getPassCodeStar());
        }
    }

    public void getPasswordCode(MaterialButton msg) {
        // A press appends the button's text only while at most three characters are held. For
        // example, "123" becomes "1234", and any further press is ignored.
        if (passCode.trim().length() <= 3) {
            passCode += msg.getText().toString();
            binding.dotText.setText(getPassCodeStar());
        }
    }

    /**
     * Builds one star per digit with single spaces between them. For example, three digits give "*
     * * *", and an empty code gives an empty string.
     */
    public String getPassCodeStar() {
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < passCode.length(); i++) {
            if (i == 0) {
                msg = new StringBuilder("*");
            } else {
                msg.append(" *");
            }
        }
        return msg.toString();
    }

}
