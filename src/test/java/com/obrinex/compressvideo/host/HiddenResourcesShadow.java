package com.obrinex.compressvideo.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's side of the app's hidden resource ids (NPFog). On a device the NPFog library turns
 * them into the app's ids; here its stand-in returns them unchanged and they are decoded nowhere,
 * so they name package 0x7d, which no resource table holds. Android would throw for them; this
 * host answers a hidden string as empty and a hidden colour as 0 (transparent), so that a screen
 * which only shows them can run. Hidden layouts and views stay absent. Every other id goes to the
 * real resources.
 */
@Implements(Resources.class)
public class HiddenResourcesShadow extends ShadowResources {
    @RealObject private Resources resources;

    static boolean isHidden(int id) {
        return (id >>> 24) == 0x7d;
    }

    @Implementation
    protected CharSequence getText(int id) {
        return isHidden(id) ? "" : reflector(ResourcesReflector.class, resources).getText(id);
    }

    @Implementation
    protected int getColor(int id, Resources.Theme theme) {
        return isHidden(id) ? 0 : reflector(ResourcesReflector.class, resources).getColor(id, theme);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        CharSequence getText(int id);

        @Direct
        int getColor(int id, Resources.Theme theme);
    }
}
