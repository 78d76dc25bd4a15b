/*
 * Empty Gson TypeToken subclass; subclassing records the Object type argument at runtime.
 */
package com.obrinex.compressvideo.ads.plugin.core;

import com.google.gson.reflect.TypeToken;

public final class RemoteConfigManager$getConfig$1 extends TypeToken<Object> {
}
