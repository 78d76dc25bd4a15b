package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes one object as JSON to a writer. The encoder maps are kept with it; the objects are
 * written field by field (Gson), with null values left out when ignoreNullValues is set.
 */
public final class JsonStreamEncoder {
    public final Writer writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    private final JsonWriter jsonWriter;
    private final Gson gson;

    public JsonStreamEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.jsonWriter = new JsonWriter(writer);
        this.jsonWriter.setSerializeNulls(!ignoreNullValues);
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    public void encodeRoot(Object value) throws IOException {
        if (value == null) {
            throw new EncodingFailure("Null root value");
        }
        this.gson.toJson(value, value.getClass(), this.jsonWriter);
    }

    public void finish() throws IOException {
        this.jsonWriter.flush();
    }
}
