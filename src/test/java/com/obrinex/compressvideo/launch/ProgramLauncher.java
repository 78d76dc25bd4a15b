package com.obrinex.compressvideo.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.TestMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program with Robolectric as its host, as Android would: the Application from the
 * manifest, then the launcher activity; it runs the main looper, starting each activity that the
 * one in front starts, until no screen has been started for a while, prints the class of the
 * activity in front and writes a PNG of its window. The media provider stand-in answers the
 * app's MediaStore queries from the folder named by the system property "media" (-Dmedia=DIR) and
 * the device's external storage.
 * Usage: ProgramLauncher PNG_PATH
 */
public final class ProgramLauncher {
    /** Simulated time without a new screen after which the program is taken to have settled. */
    static final Duration SETTLE = Duration.ofSeconds(20);
    static final Duration STEP = Duration.ofMillis(100);

    public static void main(String[] args) {
        System.setProperty("launch.png", args.length > 0 ? args[0] : "start.png");
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void run() throws Exception {
            Application app = ApplicationProvider.getApplicationContext();
            String media = System.getProperty("media", "");
            TestMedia.register(media.isEmpty() ? null : new File(media));
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity front = start(intent);
            Duration quiet = Duration.ZERO;
            while (quiet.compareTo(SETTLE) < 0) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                quiet = quiet.plus(STEP);
                Intent next = shadowOf(front).getNextStartedActivity();
                if (next == null) next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    front = start(next);
                    quiet = Duration.ZERO;
                }
            }
            System.out.println("In front: " + front.getClass().getName());
            writePng(front, System.getProperty("launch.png"));
        }

        static Activity start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("Starting " + type.getName());
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        static void writePng(Activity activity, String path) throws Exception {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                    Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window written to " + path);
        }
    }
}
