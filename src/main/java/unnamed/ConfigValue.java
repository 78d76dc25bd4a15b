package unnamed;

import androidx.media3.common.Format;

/** A stored config value: its format, index, resolved text and flags. */
public final class ConfigValue {
    public final Format format;
    public final int index;
    public final String value;
    public final int flags;

    public ConfigValue(Format format, int index, String value, int flags) {
        this.format = format;
        this.index = index;
        this.value = value;
        this.flags = flags;
    }
}
