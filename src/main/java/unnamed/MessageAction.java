package unnamed;

/** An action applied to the looper it is handed. */
public interface MessageAction {
    void applyTo(Object looper);
}
