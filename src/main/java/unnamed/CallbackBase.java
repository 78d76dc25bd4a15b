package unnamed;

/** The marker type event callbacks extend (EventCallback). */
public interface CallbackBase {
}
