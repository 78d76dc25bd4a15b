package unnamed;

import java.util.Locale;

/**
 * The caching directives of an HTTP message, parsed from its Cache-Control and Pragma headers.
 * maxAge is -1 when not given.
 */
public final class CacheDirectives {
    public boolean noStore;
    public int maxAge = -1;
    public boolean isPublic;
    public boolean isPrivate;

    public static CacheDirectives parse(HeaderList headers) {
        CacheDirectives directives = new CacheDirectives();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            // Header names match ignoring case, and each directive is lowercased before comparing,
            // so "Max-Age=5" counts too.
            if (!name.equalsIgnoreCase("Cache-Control") && !name.equalsIgnoreCase("Pragma")) {
                continue;
            }
            // Each comma-separated part is one directive; unknown ones, such as no-cache, are
            // skipped.
            for (String part : headers.value(i).split(",")) {
                String directive = part.trim().toLowerCase(Locale.US);
                if (directive.equals("no-store")) {
                    directives.noStore = true;
                } else if (directive.equals("public")) {
                    directives.isPublic = true;
                } else if (directive.equals("private")) {
                    directives.isPrivate = true;
                } else if (directive.startsWith("max-age=")) {
                    try {
                        // Drops the eight-character "max-age=" prefix and any quotes, so
                        // max-age="60" gives 60; an unparsable value leaves -1.
                        directives.maxAge = Integer.parseInt(directive.substring(8).replace("\"", "").trim());
                    } catch (NumberFormatException e) {
                        directives.maxAge = -1;
                    }
                }
            }
        }
        return directives;
    }
}
