package unnamed;

/** How {@link JsonOutput} writes JSON: indent and line break (null for compact), HTML escaping, nulls. */
public final class SerializerConfig {
    public String indentation;
    public String separator;
    public boolean htmlSafe;
    public boolean serializeNulls;
}
