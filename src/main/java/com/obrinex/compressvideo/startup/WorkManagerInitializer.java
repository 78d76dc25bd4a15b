package com.obrinex.compressvideo.startup;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CombinedContext;
import unnamed.Globals;

/**
 * Startup initializer (androidx.startup) that starts the app's dependency container and
 * initializes WorkManager with the app's configuration, so the notification workers can be
 * scheduled from the first screen on. Replaces WorkManager's own initializer.
 */
public final class WorkManagerInitializer implements Initializer<WorkManager> {

    @Override
    public WorkManager create(Context context) {
        if (Globals.combinedContext == null) {
            Globals.combinedContext = new CombinedContext();
        }
        WorkManager.initialize(context, new Configuration.Builder().build());
        return WorkManager.getInstance(context);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
