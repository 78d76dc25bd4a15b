/*
 * A generated-style protocol buffer message with a title, url, start time, end time and duration.
 * Each static setter stores a value and sets a presence bit in bitField0: title 1, url 2, start 4,
 * end 8, duration 16. A config with only url and duration set therefore has bitField0 equal to 18.
 * DEFAULT_INSTANCE, registered in the static block, is the template for parsing and for builders.
 * dynamicMethod answers the runtime's requests for a fresh instance, a builder, the default, the
 * parser or the schema info.
 */
package unnamed;

public final class PlayerConfig extends ProtoMessage2 {
    private static final PlayerConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private long startTime;
    private long endTime;
    private long duration;
    private String title = "";
    private String url = "";

    static {
        PlayerConfig defaultInstance = new PlayerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(PlayerConfig.class, defaultInstance);
    }

    public static PlayerConfig parseFrom(ProtoInput input) throws ProtoParseException {
        PlayerConfig parsed = DEFAULT_INSTANCE;
        ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.DEFAULT;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        // This overload parses with the empty extension registry and then checks that the result
        // is initialized. The second overload takes the caller's registry and skips that check.
        ProtoMessage2 result = ProtoMessage2.parsePartialFrom(parsed, input, ProtoExtensionRegistry.EMPTY);
        ProtoMessage2.checkInitialized(result);
        return (PlayerConfig) result;
    }

    public static PlayerConfig parseFrom(ProtoInput input, ProtoExtensionRegistry extra) throws ProtoParseException {
        return (PlayerConfig) ProtoMessage2.parsePartialFrom(DEFAULT_INSTANCE, input, extra);
    }

    public static void setUrl(PlayerConfig config, String url) {
        // getClass throws a NullPointerException for a null url before any field changes, and
        // setTitle does the same for its title.
        url.getClass();
        config.bitField0 |= 2;
        config.url = url;
    }

    public static void setEndTime(PlayerConfig config, long endTime) {
        config.bitField0 |= 8;
        config.endTime = endTime;
    }

    public static void setStartTime(PlayerConfig config, long startTime) {
        config.bitField0 |= 4;
        config.startTime = startTime;
    }

    public static void setDuration(PlayerConfig config, long duration) {
        config.bitField0 |= 0x10;
        config.duration = duration;
    }

    public static void setTitle(PlayerConfig config, String title) {
        title.getClass();
        config.bitField0 |= 1;
        config.title = title;
    }

    public static PlayerConfigBuilder newBuilder() {
        return (PlayerConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int op, ProtoMessage2 arg) {
        // toIndex maps op to a case number. Case 0 returns the byte 1, 2 the schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the parser. Any other case, including
        // 1, throws a NullPointerException.
        int kind = HashUtils.toIndex(op);
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile PARSER creates one parser for
                            // the class. A thread that enters the lock second finds the stored
                            // instance and reuses it.
                            Parser cached = PlayerConfig.PARSER;
                            if (cached == null) {
                                synchronized (PlayerConfig.class) {
                                    cached = PlayerConfig.PARSER;
                                    if (cached == null) {
                                        cached = new SdkInitializer();
                                        PlayerConfig.PARSER = cached;
                                    }
                                }
                                return cached;
                            }
                            return cached;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PlayerConfigBuilder(DEFAULT_INSTANCE);
                }
                return new PlayerConfig();
            }
            Object[] valueArr = new Object[]{"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", valueArr);
        }
        return (byte) 1;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getDuration() {
        return duration;
    }
}
