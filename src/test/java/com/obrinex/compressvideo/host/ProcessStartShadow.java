package com.obrinex.compressvideo.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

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
 */
@Implements(className = "com.obrinex.compressvideo.CompressVideoApplication")
public class ProcessStartShadow extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() {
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
