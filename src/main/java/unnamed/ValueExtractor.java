package unnamed;

/**
 * Which app value a Firebase library-version component reports: 21 target SDK, 22 minimum SDK,
 * 23 device form factor, other kinds the installer package.
 */
public class ValueExtractor {
    public int kind;
}
