package unnamed;

import java.util.Map;

/** The JSON data encoder's settings: encoders by class, the fallback, and whether nulls are left out. */
public final class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
