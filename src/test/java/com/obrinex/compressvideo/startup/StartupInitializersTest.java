package com.obrinex.compressvideo.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.ImageViewModel;

/** Job 1: the manifest's androidx.startup initializers, run as Android runs them at process start. */
@RunWith(RobolectricTestRunner.class)
public class StartupInitializersTest {
    @Test
    public void initializersStartAdsWorkManagerAndTheContainerTheScreensUse() throws Exception {
        // Robolectric creates manifest providers only on first use; Android creates them at start.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.obrinex.compress.video.reduce.size.androidx-startup");
        for (int i = 0; i < 100 && !AppConfig.isEnabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(AppConfig.isEnabled);
        WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        // The container the initializer started must hold the app's modules for the screens.
        ListImageActivity activity = Robolectric.buildActivity(ListImageActivity.class).setup().get();
        assertTrue(activity.imageViewModelProvider.getValue() instanceof ImageViewModel);
    }
}
