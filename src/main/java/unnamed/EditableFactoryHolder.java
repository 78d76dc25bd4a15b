package unnamed;

import android.text.Editable;

/**
 * The editable factory shared by emoji-aware edit texts, created once under {@link #lock}.
 * changeWatcherClass holds the platform's DynamicLayout change watcher class when it can be
 * loaded.
 */
public final class EditableFactoryHolder extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class changeWatcherClass;
}
