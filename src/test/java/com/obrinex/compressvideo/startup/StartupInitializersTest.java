package com.obrinex.compressvideo.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.ImageViewModel;

/** Job 1: the manifest's androidx.startup initializers, run with the Application at process start. */
@RunWith(RobolectricTestRunner.class)
public class StartupInitializersTest {
    @Test
    public void initializersStartAdsWorkManagerAndTheContainerTheScreensUse() throws Exception {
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
