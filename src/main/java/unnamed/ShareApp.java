package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An app the result screens offer to share to: its catalogue id, label, package (and other
 * packages that can take the share), icon, the name logged with the share event, whether it
 * shares to a story, and whether sharing to it needs premium.
 */
public final class ShareApp {
    public final int id;
    public final String name;
    public final String packageName;
    public final int iconRes;
    public final String eventName;
    public final boolean isStory;
    public final List<String> alternatePackages;
    public final boolean isLock;

    public ShareApp(int id, String name, String packageName, int iconRes, String eventName, boolean isStory,
            List<String> alternatePackages, boolean isLock) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.eventName = eventName;
        this.isStory = isStory;
        this.alternatePackages = alternatePackages;
        this.isLock = isLock;
    }

    /**
     * The catalogue form, with the optional values defaulted as the bits of defaults say: bit 5 set
     * leaves isStory false (clear: it was given, as true), bit 6 set leaves no alternate packages
     * (clear: the given list); the lock flag is not part of this form, so entries start unlocked.
     */
    public ShareApp(int id, String name, String packageName, int iconRes, String eventName,
            List<String> alternatePackages, int defaults) {
        this(id, name, packageName, iconRes, eventName, (defaults & 32) == 0,
                (defaults & 64) == 0 ? alternatePackages : Collections.<String>emptyList(), false);
    }
}
