/*
 * Protobuf-lite style message holding four traffic rule sets, for Wi-Fi, cellular, roaming and
 * background. Static setters store a set and mark its presence bit, parseFrom builds an instance
 * from bytes against the shared default instance, and invokeMethod answers the runtime's requests
 * for instances, builders, schema and the parser.
 */
package unnamed;

public final class TrafficRules extends ProtoMessage2 {
    private static final TrafficRules DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ImmutableTrafficRuleSet wifiRules_;
    private ImmutableTrafficRuleSet cellularRules_;
    private ImmutableTrafficRuleSet roamingRules_;
    private ImmutableTrafficRuleSet backgroundRules_;

    static {
        // The default instance is created and registered in the static block, ahead of any call to
        // newBuilder, parseFrom or invokeMethod, which all start from it.
        TrafficRules defaultInstance = new TrafficRules();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(TrafficRules.class, defaultInstance);
    }

    public TrafficRules() {
        // Each field starts as the shared empty set, so a fresh message's getters return that
        // empty set even though no presence bit is set.
        TrafficRuleSet empty = ImmutableTrafficRuleSet.EMPTY;
        wifiRules_ = empty;
        cellularRules_ = empty;
        roamingRules_ = empty;
        backgroundRules_ = empty;
    }

    public static void setWifiRules(TrafficRules trafficRules, TrafficRuleSet trafficRuleSet) {
        trafficRules.wifiRules_ = trafficRuleSet;
        // Presence bits: Wi-Fi 1, cellular 2, roaming 4, background 8.
        trafficRules.bitField |= 1;
    }

    public static void setCellularRules(TrafficRules trafficRules, TrafficRuleSet trafficRuleSet) {
        trafficRules.cellularRules_ = trafficRuleSet;
        trafficRules.bitField |= 2;
    }

    public static void setBackgroundRules(TrafficRules trafficRules, TrafficRuleSet trafficRuleSet) {
        trafficRules.backgroundRules_ = trafficRuleSet;
        trafficRules.bitField |= 8;
    }

    public static void setRoamingRules(TrafficRules trafficRules, TrafficRuleSet trafficRuleSet) {
        trafficRules.roamingRules_ = trafficRuleSet;
        trafficRules.bitField |= 4;
    }

    public static ActionCallbackDispatcher newBuilder() {
        return (ActionCallbackDispatcher) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrafficRules parseFrom(byte[] uuid, ExtensionTable topStacks) throws InvalidProtoException {
        // Parses the whole array, its length passed as the byte count, then checkInitialized runs
        // on the parsed message before it is cast and returned.
        ProtoMessage2 parsedMessage = ProtoMessage2.parseFrom(DEFAULT_INSTANCE, uuid, uuid.length, topStacks);
        ProtoMessage2.checkInitialized(parsedMessage);
        return (TrafficRules) parsedMessage;
    }

    public final ImmutableTrafficRuleSet getRoamingRules() {
        return this.roamingRules_;
    }

    @Override
    public final Object invokeMethod(int i, ProtoMessage2 testCase) {
        // The raw selector is first turned into a method id; ids 0 and 2 through 6 are handled and
        // any other id, 1 included, throws a NullPointerException.
        int methodId = StringHashing.getMethodId(i);
        if (methodId == 0) {
            return (byte) 1;
        } else if (methodId == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        } else if (methodId == 3) {
            return new TrafficRules();
        } else if (methodId == 4) {
            return new ActionCallbackDispatcher(DEFAULT_INSTANCE);
        } else if (methodId == 5) {
            return DEFAULT_INSTANCE;
        } else if (methodId == 6) {
            // Double-checked locking on the volatile PARSER, so concurrent first calls create one
            // InstanceBasedParser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (TrafficRules.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new InstanceBasedParser();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else {
            throw null;
        }
    }

    public final ImmutableTrafficRuleSet getWifiRules() {
        return this.wifiRules_;
    }

    public final ImmutableTrafficRuleSet getCellularRules() {
        return this.cellularRules_;
    }

    public final ImmutableTrafficRuleSet getBackgroundRules() {
        return this.backgroundRules_;
    }
}
