package unnamed;

/** A loader of ads of one ad unit and format. */
public interface RemoteAdLoader {
}
