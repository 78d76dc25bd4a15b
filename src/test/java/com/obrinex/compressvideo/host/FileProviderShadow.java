package com.obrinex.compressvideo.host;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The host's side of a process per run. FileProvider keeps each authority's roots (the app's data
 * folders) in a static map; a device process has one data folder, but this host gives each test a
 * new one in the same process, so the map is emptied between tests, as a new process would have it.
 */
@Implements(FileProvider.class)
public class FileProviderShadow {
    @Resetter
    public static void reset() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }
}
