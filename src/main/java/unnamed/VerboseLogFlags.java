/*
 * Holds one boolean flag that turns on verbose ad logging. It uses the key
 * gads:log:verbose_enabled and is false by default.
 */
package unnamed;

public abstract class VerboseLogFlags {
    public static final FlagValue verboseLogging = FlagValue.booleanFlag("gads:log:verbose_enabled", false);
}
