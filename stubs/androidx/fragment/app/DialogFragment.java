// Stand-in for androidx.fragment.app.DialogFragment: a fragment that shows the Dialog made by
// onCreateDialog while it is started, and removes itself when the dialog is dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean removing;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        removing = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            removeSelf();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            // savedInstanceState is always null here, where the library passes the fragment's
            // saved state; the dialog is also only made when the fragment starts.
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(this);
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        if (dialog != null) dialog.hide();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            removing = true;
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        removeSelf();
    }

    private void removeSelf() {
        if (removing || !isAdded()) return;
        removing = true;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
