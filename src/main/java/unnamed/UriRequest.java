package unnamed;

import android.net.Uri;

/** A request whose loader loads content from a URI (SuspendBlock case 14). */
public class UriRequest {
    public Loader loader;

    /** Loads from a URI. */
    public interface Loader {
        void load(Uri uri);
    }
}
