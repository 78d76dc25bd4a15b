/*
 * Captures Map<String, Integer> as a runtime type for Gson parsing.
 */
package com.obrinex.compressvideo.service;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RenderService$saveCompressSize$map$1 extends TypeToken<Map<String, ? extends Integer>> {}
