/*
 * Captures Map<String, ? extends Integer> as a Gson TypeToken, keeping generics for
 * deserialization.
 */
package com.obrinex.compressvideo.render.tasks;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CompressVideoTask$saveCompressSize$map$1 extends TypeToken<Map<String, ? extends Integer>> {
}
