/*
 * Reads the value stored under a key from a JSON object with the wrapped reader. It then pairs
 * that value with a new DefaultValueParser and the key in a KeyedValue, and declares
 * WrappedException3.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEventParser implements JsonValueParser {
    public final JsonObjectReader parser;

    public JsonEventParser(JsonObjectReader parser) {
        this.parser = parser;
    }

    @Override
    public final KeyedValue parse(JSONObject jSONObject, String str) throws WrappedException3 {
        ParsedValue value = parser.read(jSONObject, str);
        DefaultValueParser valueParser = new DefaultValueParser();
        return new KeyedValue(value, valueParser, str);
    }
}
