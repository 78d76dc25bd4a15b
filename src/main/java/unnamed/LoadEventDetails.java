package unnamed;

/** Details of a load event (media3's LoadEventInfo). */
public final class LoadEventDetails {
}
