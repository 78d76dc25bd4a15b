package unnamed;

/** Lifecycle of a held connection: paused and destroyed with its host. */
public interface ConnectionStateListener {
    void onPause();

    void onDestroy();
}
