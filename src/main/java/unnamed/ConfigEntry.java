package unnamed;

import androidx.media3.common.Format;

/** What a config binder stores: the format, its index, and which slot (0 to 3) it fills. */
public class ConfigEntry {
    public Format format;
    public int index;
    public int valueType;
}
