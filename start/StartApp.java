/*
 * Starts the app from its launch intent and follows every activity it starts with an explicit
 * component, advancing the main looper in 100 ms steps. It then draws the last activity, plus any
 * dialog over it, into a PNG. Each newly started activity replaces the one kept for the
 * screenshot, and earlier ones are left running.
 */
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn -B test -Pstart): launches the manifest's launcher activity under Robolectric,
 * lets the app go on by itself for a few seconds (the main looper runs, the activities it starts
 * are started), and saves a screenshot of the screen it reaches (system property "screenshot").
 * With -Dagree=true it taps 同意 on the privacy step of the first start, as its user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // Wall-clock deadline from the startSeconds property, 6 by default: 6 × 1000 = 6000 ms,
        // about 60 passes.
        long end = System.currentTimeMillis() + Long.getLong("startSeconds", 6) * 1000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Each pass sleeps 100 ms of real time and then moves the main looper's clock 100 ms,
            // so the app's delayed posts fall due at about the pace they would on a device.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog step = ShadowDialog.getLatestDialog();
            // Looked up by name on each pass; getIdentifier gives 0 when no such id exists.
            int agree = app.getResources().getIdentifier("privacy_agree", "id", app.getPackageName());
            // Taps only a showing dialog that contains the agree button, so other dialogs are left
            // alone.
            if (Boolean.getBoolean("agree") && step != null && step.isShowing() && step.findViewById(agree) != null) {
                step.findViewById(agree).performClick();
            }
            // getNextStartedActivity removes the intent it returns, so each start is launched
            // once. Intents without a component are skipped because launch needs a class name.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        // Runs whatever fell due during the last step before drawing.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A showing dialog is drawn over a black wash of alpha 150, centred by shifting the
            // canvas half the size difference; for example, (720 − 600) / 2 = 60 px.
            canvas.drawColor(Color.argb(150, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName() + (dialog != null && dialog.isShowing() ? " with a dialog" : "")
                + "; screenshot: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component is not an Activity. setup takes
        // the activity through create, start and resume until it is visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
