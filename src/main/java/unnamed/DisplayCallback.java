package unnamed;

/** Told when the display is known, so a refresh-rate reader can read it. */
public interface DisplayCallback {
    void onDisplayReady(CallbackAdapter callbackAdapter);
}
