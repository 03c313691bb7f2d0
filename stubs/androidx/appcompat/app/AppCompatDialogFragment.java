// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: a DialogFragment (nothing more
// is used here).
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
}
