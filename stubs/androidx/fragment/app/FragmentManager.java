// Stand-in for androidx.fragment.app.FragmentManager: a thin wrapper on the framework
// android.app.FragmentManager, which does the real attaching.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager framework;

    FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(framework.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment f = framework.findFragmentByTag(tag);
        return f instanceof Fragment ? (Fragment) f : null;
    }

    public boolean executePendingTransactions() {
        return framework.executePendingTransactions();
    }
}
