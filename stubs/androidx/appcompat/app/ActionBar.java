// Stand-in for androidx.appcompat.app.ActionBar: the framework ActionBar of the activity.
package androidx.appcompat.app;

/**
 * Forwards to the framework bar; AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar framework;

    ActionBar(android.app.ActionBar framework) {
        this.framework = framework;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        framework.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        framework.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
