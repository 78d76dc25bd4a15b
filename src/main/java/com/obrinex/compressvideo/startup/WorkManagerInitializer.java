package com.obrinex.compressvideo.startup;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.Globals;
import unnamed.KoinContextHelper;

/**
 * Startup initializer (androidx.startup) that starts the app's dependency container and
 * initializes WorkManager with the app's configuration, so the notification workers can be
 * scheduled from the first screen on. Replaces WorkManager's own initializer.
 */
public final class WorkManagerInitializer implements Initializer<WorkManager> {

    @Override
    public WorkManager create(Context context) {
        if (Globals.combinedContext == null) {
            // ActionDispatcher's default kind gives the container the context and the app's modules.
            KoinContextHelper.startKoin(new ActionDispatcher(context, 11));
        }
        WorkManager.initialize(context, new Configuration.Builder().build());
        return WorkManager.getInstance(context);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
