package unnamed;

/** A change to stored settings. */
public class SettingsChange {
}
