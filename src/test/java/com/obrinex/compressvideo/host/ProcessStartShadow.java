package com.obrinex.compressvideo.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.Globals;

/**
 * The host's side of the process start. Android creates the manifest's content providers before
 * the Application's onCreate; Robolectric creates them only on first use, so the androidx.startup
 * initializers (WorkManager, the dependency container, the ads SDK, the process lifecycle) would
 * never run. This host creates androidx.startup's provider at that point, as Android does. Each
 * test's Application is a new process: the process-wide singletons those initializers set up,
 * which a test's JVM keeps from the test before, start out fresh, and FileProvider's static map of
 * roots is empty (each test gets a new data folder). As on a device, the public folders (DCIM,
 * Movies, Music, Pictures...) lie in the external storage directory, where FileProvider's
 * external-path root and the media provider stand-in find the app's outputs.
 */
@Implements(className = "com.obrinex.compressvideo.CompressVideoApplication")
public class ProcessStartShadow extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        set(AppInitializer.class, null, "sInstance", null);
        set(WorkManagerImpl.class, null, "sDefaultInstance", null);
        set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
        ((AtomicBoolean) field(LifecycleDispatcher.class, "initialized").get(null)).set(false);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, process, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "pauseSent", true);
        set(ProcessLifecycleOwner.class, process, "stopSent", true);
        set(ProcessLifecycleOwner.class, process, "registry", new LifecycleRegistry(process));
        Globals.combinedContext = null;

        ProviderInfo info = new ProviderInfo();
        info.authority = application.getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(application, info);
        reflector(ApplicationReflector.class, application).onCreate();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        field(type, name).set(target, value);
    }

    @ForType(className = "com.obrinex.compressvideo.CompressVideoApplication")
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
