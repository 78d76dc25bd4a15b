package unnamed;

import android.os.Message;

import java.util.Comparator;

/**
 * The orders SuspendBlock sorts by: kind 3 newest file first (MediaItem.modifiedMillis), kind 7
 * oldest message first (Message.getWhen()).
 */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            return Long.compare(((MediaItem) b).modifiedMillis, ((MediaItem) a).modifiedMillis);
        }
        return Long.compare(((Message) a).getWhen(), ((Message) b).getWhen());
    }
}
