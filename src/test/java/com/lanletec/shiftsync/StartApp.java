package com.lanletec.shiftsync;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would: the manifest's MAIN/LAUNCHER activity named by
 * -Dstart.activity=SimpleName (by default FirstActivity, the shift calendar's splash), then each
 * activity that the shown one starts, writing a PNG of every screen (and of a dialog on top of it)
 * to target/screens. When a screen finishes without starting another, its result goes back to the
 * screen under it, as the system returns it. A user's taps can be given as
 * -Dstart.taps=id1,id2,...: when a screen starts nothing by itself, the next tap clicks the shown
 * view with that id name on it; id=text types the text into that view instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = System.getProperty("start.activity", "FirstActivity");
        Intent next = null;
        for (ResolveInfo launcher : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            if (launcher.activityInfo.name.endsWith("." + name)) {
                next = new Intent(launch).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            }
        }
        Deque<String> taps = new ArrayDeque<>();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) taps.add(tap);
        }
        // The back stack, top first, and the screens that were started for a result.
        Deque<Activity> stack = new ArrayDeque<>();
        Set<Activity> forResult = new HashSet<>();
        while (true) {
            if (next != null) {
                if (!stack.isEmpty() && stack.peek().isFinishing()) stack.pop();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity started = Robolectric.buildActivity(type, AppTest.parcelled(next)).setup().get();
                ShadowActivity.IntentForResult request = stack.isEmpty() ? null : shadowOf(stack.peek()).getNextStartedActivityForResult();
                if (request != null && request.intent.filterEquals(next)) forResult.add(started);
                stack.push(started);
            }
            Activity activity = stack.peek();
            next = follow(activity, taps);
            if (next != null) continue;
            if (!activity.isFinishing() || stack.size() < 2) return;
            stack.pop();
            if (forResult.contains(activity)) {
                Intent result = shadowOf(activity).getResultIntent();
                shadowOf(stack.peek()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                        result == null ? null : AppTest.parcelled(result));
            }
        }
    }

    /** Shows the screen, waits as a user would, and gives the intent of the next screen, if any. */
    private Intent follow(Activity activity, Deque<String> taps) throws Exception {
        while (true) {
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
            if (taps.isEmpty() || activity.isFinishing()) return null;
            String[] tap = taps.poll().split("=", 2);
            int id = activity.getResources().getIdentifier(tap[0], "id", activity.getPackageName());
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view == null) view = activity.findViewById(id);
            if (view == null || !view.isShown()) throw new AssertionError("no view " + tap[0] + " shown on " + activity.getClass().getSimpleName());
            if (tap.length > 1) ((TextView) view).setText(tap[1]);
            else view.performClick();
        }
    }

    private void save(View root, String name) throws Exception {
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
