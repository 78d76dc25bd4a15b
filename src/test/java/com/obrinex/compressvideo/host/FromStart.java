package com.obrinex.compressvideo.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.main.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The way from the program's start (the launcher intent, on a later open) to the screens its tiles open. */
public final class FromStart {
    private FromStart() {
    }

    /**
     * Runs the main looper until a screen of the app is started (at most 30 s), which must be of
     * the type. System permission prompts (no component) stay unanswered.
     */
    public static Intent next(Class<?> type) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                assertEquals(type.getName(), next.getComponent().getClassName());
                return next;
            }
        }
        throw new AssertionError("no screen started; expected " + type.getName());
    }

    /** Starts the launcher's screen and the home screen it leads to (PREFS_FIRST_OPEN set by the test). */
    public static MainActivity home() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup();
        return Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
    }
}
