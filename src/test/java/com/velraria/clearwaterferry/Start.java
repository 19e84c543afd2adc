package com.velraria.clearwaterferry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.velraria.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test: README's start command runs it). Starts the backend stand-in, launches the
 * launcher activity (or the activity named by -Dstart=...) and follows every activity it starts,
 * pressing a splash screen's next button once it shows; logs each screen and saves its PNG in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Relative path, so the output lands under the directory the run starts in; the folder is
     * emptied at the start of every run.
     */
    private static final File DIR = new File("target/start");

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(0).start();
        System.setProperty("ferry.backend", server.baseUrl());
        DIR.mkdirs();
        for (File old : DIR.listFiles()) old.delete();
        // Autoflush is on, so every line written so far stays in screens.log even if a later
        // screen throws.
        try (PrintWriter log = new PrintWriter(new FileWriter(new File(DIR, "screens.log")), true)) {
            log.println("backend stand-in at " + server.baseUrl());
            try {
                follow(log);
            } catch (RuntimeException | Error e) {
                log.println("failed: " + e);
                throw e;
            }
        } finally {
            server.stop();
            System.clearProperty("ferry.backend");
        }
    }

    private static void follow(PrintWriter log) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start", "");
        // With no -Dstart the manifest's launcher intent is used; otherwise the named class is
        // started by an explicit intent.
        Intent first = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (first == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in src/main/AndroidManifest.xml");
        Deque<Intent> intents = new ArrayDeque<>(List.of(first));
        ActivityController<? extends Activity> shown = null;
        // n counts saved screens and starts at 1, so the files are named 01-..., 02-...; a skipped
        // intent does not use up a number.
        for (int n = 1; !intents.isEmpty() && n <= 12; ) {
            Intent intent = intents.poll();
            Class<?> type = intent.getComponent() == null ? null : classOf(intent.getComponent().getClassName());
            // Implicit intents, and classes that are not in the build or are not activities, are
            // logged and skipped.
            if (type == null || !Activity.class.isAssignableFrom(type)) {
                log.println("not followed (no activity in the build): " + intent);
                continue;
            }
            if (shown != null) shown.pause().stop();
            shown = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
            Activity activity = shown.get();
            View next = activity.findViewById(R.id.fab_next);
            // A screen with a next button gets 300 steps, 30 s of looper time, to show it or start
            // something; one without gets 60 steps.
            settle(() -> started(app) || next != null && showing(next), next == null ? 60 : 300);
            String png = String.format("%02d-%s.png", n++, type.getSimpleName());
            save(activity, new File(DIR, png)); // a first draw starts what a view loads once drawn (the static map's tiles)
            // Ten more steps let the loads started by the first draw finish; the second save then
            // writes over the same file.
            settle(() -> false, 10);
            save(activity, new File(DIR, png));
            log.println(type.getName() + " -> target/start/" + png);
            System.out.println("screen: " + type.getName() + " -> target/start/" + png);
            // Next is pressed only if the screen has not started anything by itself and the button
            // is fully shown.
            if (!started(app) && next != null && showing(next)) {
                next.performClick();
                settle(() -> started(app), 300);
            }
            // Takes every intent started so far off the queue of recorded intents, so each one is
            // followed exactly once, in the order it was started.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) intents.add(i);
        }
    }

    /** Runs the main looper (animations, callbacks of network threads) until done, at most steps x 100 ms. */
    private static void settle(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            // Looper time moves 100 ms per step while 50 ms of real sleep lets network threads
            // post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static boolean started(Application app) {
        // Only peeks, so the intent stays queued for the loop that follows activities.
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    /** Visible, with itself and every parent fully faded in. */
    private static boolean showing(View view) {
        // The walk stops at the first parent that is not a View, the top of the window's
        // hierarchy.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            // An alpha below 1 still counts as hidden, so a button that is fading in is not
            // pressed yet.
            if (((View) v).getVisibility() != View.VISIBLE || ((View) v).getAlpha() < 1) return false;
        }
        return true;
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A null return makes follow skip the intent and log it.
            return null;
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size is the display's own pixels; with the xhdpi qualifier, density 2, the 360x640
        // dp screen gives a 720x1280 image.
        int w = activity.getResources().getDisplayMetrics().widthPixels, h = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at exactly the screen size, so the drawing
        // matches the display even if no layout pass has run yet.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
