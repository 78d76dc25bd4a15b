package unnamed;

/** Told a status. */
public interface StatusListener {
    void onStatus(StatusInfo status);
}
