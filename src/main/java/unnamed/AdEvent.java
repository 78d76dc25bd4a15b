package unnamed;

/** An event of an ad, handed to {@link AdEventListener}s. */
public interface AdEvent {
}
