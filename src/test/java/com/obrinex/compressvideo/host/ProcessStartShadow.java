package com.obrinex.compressvideo.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's side of the process start. Android creates the manifest's content providers before
 * the Application's onCreate; Robolectric creates them only on first use, so the androidx.startup
 * initializers (WorkManager, the dependency container, the ads SDK, the process lifecycle) would
 * never run. This host creates androidx.startup's provider at that point, as Android does.
 * It also empties FileProvider's static map of roots: each test gets a new data folder in the same
 * process, where a device's new process starts with the map empty.
 */
@Implements(className = "com.obrinex.compressvideo.CompressVideoApplication")
public class ProcessStartShadow extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = application.getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(application, info);
        reflector(ApplicationReflector.class, application).onCreate();
    }

    @ForType(className = "com.obrinex.compressvideo.CompressVideoApplication")
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
