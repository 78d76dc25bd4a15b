/*
 * Anonymous Gson TypeToken subclass that keeps the Map of String to Integer type arguments for
 * deserialization.
 */
package com.obrinex.compressvideo.screen.videoview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ViewVideoActivity$showDetailsBottomSheet$mapCompressSize$1
        extends TypeToken<Map<String, ? extends Integer>> {
}
