/*
 * Holds a batch of event items with a session id, a time, a duration and an event type, in the
 * protobuf-lite message style. Static mutators write a field and set its presence bit in bitField
 * (session id 1, time 2, duration 4; bit 8 is read for the event type), and each list mutator
 * first calls ensureMutableList. dynamicMethod serves the runtime's requests for new instances,
 * builders, schema, the shared default instance and a lazily built parser.
 */
package unnamed;

public final class EventBatch extends ProtoLiteBase {

    static {
        EventBatch defaultInstance = new EventBatch();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EventBatch.class, defaultInstance);
    }

    public static void removeEvent(int i, EventBatch eventBatch) {
        eventBatch.ensureMutableList();
        eventBatch.events.remove(i);
    }

    public static void setDurationMillis(long j, EventBatch eventBatch) {
        eventBatch.bitField |= 4;
        eventBatch.durationMillis = j;
    }

    public static void setSessionId(String str, EventBatch eventBatch) {
        // getClass forces a NullPointerException on a null id before the presence bit or the field
        // changes.
        str.getClass();
        eventBatch.bitField |= 1;
        eventBatch.sessionId = str;
    }

    public static void clearEvents(EventBatch eventBatch) {
        // Shares the common empty list instead of emptying the current one; the next add, set or
        // remove replaces it through ensureMutableList.
        eventBatch.events = EmptyProtoList.EMPTY_LIST;
    }

    public static void setEvent(EventBatch eventBatch, int i, EventItem eventItem) {
        eventBatch.ensureMutableList();
        eventBatch.events.set(i, eventItem);
    }

    public static void addAllEvents(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureMutableList();
        ProtoHelpers.addAll(iterable, eventBatch.events);
    }

    public static void addEvent(EventBatch eventBatch, EventItem eventItem) {
        eventItem.getClass();
        eventBatch.ensureMutableList();
        eventBatch.events.add(eventItem);
    }

    public static void setTimeMillis(long j, EventBatch eventBatch) {
        eventBatch.bitField |= 2;
        eventBatch.timeMillis = j;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final RandomAccessList getEventsList() {
        return this.events;
    }

    public final boolean hasEventType() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasTimeMillis() {
        return (this.bitField & 2) != 0;
    }

    /**
     * Copy-on-write guard: a list not marked mutable is replaced by grow with twice its size, so 3
     * events ask for room for 6; a list already mutable is kept as is.
     */
    public final void ensureMutableList() {
        RandomAccessList randomAccessList = this.events;
        if (!((AbstractProtoList) randomAccessList).isMutable) {
            this.events = randomAccessList.grow(randomAccessList.size() << 1);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is 1-based: it is mapped through MethodMapping.CASES[i - 1], so an i of 0 fails on the
        // array index and an unmapped case throws a NullPointerException.
        switch (MethodMapping.CASES[i - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventItem.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock means concurrent first calls build and publish one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInstanceFactory(25);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getEventType() {
        return this.eventType;
    }

    public final EventItem getEvents(int i) {
        return (EventItem) this.events.get(i);
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    private int eventType;
    private long timeMillis;
    private long durationMillis;
    private RandomAccessList events = EmptyProtoList.EMPTY_LIST;
    private String sessionId = "";
}
