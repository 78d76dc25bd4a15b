package unnamed;

/** Renamed datatransport Priority of an event. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
