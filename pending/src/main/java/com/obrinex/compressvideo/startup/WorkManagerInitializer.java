package com.obrinex.compressvideo.startup;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.ActionDispatcher;
import unnamed.AppModules;
import unnamed.Globals;
import unnamed.KoinContextHelper;
import unnamed.KoinStarter;

/**
 * Startup initializer (androidx.startup) that starts the app's dependency container and
 * initializes WorkManager with the app's configuration, so the notification workers can be
 * scheduled from the first screen on. Replaces WorkManager's own initializer.
 */
public final class WorkManagerInitializer implements Initializer<WorkManager> {

    @Override
    public WorkManager create(Context context) {
        if (Globals.combinedContext == null) {
            // Kind 11 is ActionDispatcher's default: configureKoin below with this context.
            KoinContextHelper.startKoin(new ActionDispatcher(context.getApplicationContext(), 11));
        }
        WorkManager.initialize(context, new Configuration.Builder().build());
        return WorkManager.getInstance(context);
    }

    /** The container's start declaration: the application context and the app's modules. */
    public static Object configureKoin(Context context, KoinStarter starter) {
        KoinContextHelper.androidContext(context, starter);
        starter.loadModules(AppModules.modules);
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
