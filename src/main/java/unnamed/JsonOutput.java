/*
 * Wraps the given Writer in Gson's JsonWriter, configured once in the constructor, and serializes
 * each value through a Gson instance built with the same null policy. Callers call write for each
 * value, then finish to flush; the underlying writer is left open for its owner.
 */
package unnamed;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/** Writes one value as JSON to a writer, over Gson's {@link JsonWriter}. */
public final class JsonOutput {
    public final Writer writer;
    private final JsonWriter jsonWriter;
    private final Gson gson;

    public JsonOutput(Writer writer, String indentation, String separator, boolean htmlSafe, boolean serializeNulls) {
        this.writer = writer;
        this.jsonWriter = new JsonWriter(writer);
        // With no indentation the output stays compact and the separator is ignored; the separator
        // only replaces the newline of an indented style.
        if (indentation != null) {
            FormattingStyle style = FormattingStyle.COMPACT.withIndent(indentation);
            this.jsonWriter.setFormattingStyle(separator != null ? style.withNewline(separator) : style);
        }
        this.jsonWriter.setHtmlSafe(htmlSafe);
        this.jsonWriter.setSerializeNulls(serializeNulls);
        GsonBuilder builder = new GsonBuilder();
        // Gson applies its own null setting to the JsonWriter during each toJson call, so the
        // builder must carry the same flag as the writer.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
    }

    public void write(Object value) throws IOException {
        // Null is written as a JSON null directly, since value.getClass() would throw on it.
        if (value == null) {
            this.jsonWriter.nullValue();
        } else {
            // The runtime class is passed, so a subclass's own fields are written, not only those
            // of a declared type.
            this.gson.toJson(value, value.getClass(), this.jsonWriter);
        }
    }

    public void finish() throws IOException {
        this.jsonWriter.flush();
    }
}
