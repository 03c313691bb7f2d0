// Stand-in for androidx.appcompat.app.AppCompatActivity, built on android.app.Activity through
// FragmentActivity/ComponentActivity (LifecycleOwner, back dispatcher, activity results); the
// support action bar is the framework one, set from a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** The Up button: the framework's parent-activity navigation unless overridden. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
