/*
 * Captures Map<String, ? extends Integer> as a Gson TypeToken so Gson can deserialize it with its
 * generic type.
 */
package com.obrinex.compressvideo.screen.collection.data.datasource;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CollectionLocalDataSource$getMapCompressSize$parsed$1
        extends TypeToken<Map<String, ? extends Integer>> {
}
