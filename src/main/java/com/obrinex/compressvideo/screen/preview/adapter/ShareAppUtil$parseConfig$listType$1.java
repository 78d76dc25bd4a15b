/*
 * Captures the generic type List of ShareAppConfig so Gson can deserialize a JSON array into it.
 */
package com.obrinex.compressvideo.screen.preview.adapter;

import com.obrinex.compressvideo.remote_config.ShareAppConfig;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ShareAppUtil$parseConfig$listType$1 extends TypeToken<List<? extends ShareAppConfig>> {
}
