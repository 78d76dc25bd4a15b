/*
 * Collects two range values through a reflectively resolved static method and stores them in a
 * shared signal builder. The map holds the previous values under keys 1 and 2. Those values are
 * passed to the method along with a context and a view, and the returned array supplies both the
 * new map entries and the values written to the builder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ReflectiveRangeTask extends AbstractRangeTask {

    public final Map values;
    public final View view;
    public final Context context;

    public ReflectiveRangeTask(RangeInput input, RangeSource source, int i, HashMap hashMap, View view, Context context) {
        super(input, "W0Fet8GxcnKamBNZPK56yKE5tlEUkRkhJrfykhnxCthEGE3dgE5YcOONa3GOhJDD",
                "RFwrgUa16VcKp0MiSTIo2y2JkpHzmtic1NJ4tRS/IMH=", source, i, 85);
        this.values = hashMap;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        Integer firstKey = 1;
        Map map = this.values;
        // A key absent from the map is sent as Long.MIN_VALUE.
        long longValue = map.containsKey(firstKey) ? ((Long) map.get(firstKey)).longValue() : Long.MIN_VALUE;
        Map map2 = this.values;
        Integer secondKey = 2;
        long[] jArr = {longValue, map2.containsKey(secondKey) ? ((Long) map2.get(secondKey)).longValue() : Long.MIN_VALUE};
        Context context = this.context;
        // Falls back to the input's context when none was given.
        if (context == null) {
            context = this.input.context;
        }
        // invoke is given a null target, so the method must be static. The result is read as at
        // least four longs: slots 0 and 2 go to the builder, while 1 and 3 replace the map entries
        // read on the next call.
        long[] result = (long[]) this.method.invoke(null, jArr, context, this.view);
        long first = result[0];
        this.values.put(firstKey, result[1]);
        long second = result[2];
        this.values.put(2, result[3]);
        // The builder is shared, so both setters run under its lock, and ensureMutable precedes
        // each write.
        synchronized (this.builder) {
            SignalBuilder builder = this.builder;
            builder.ensureMutable();
            SignalMessage.setFirstRange((SignalMessage) builder.instance, first);
            SignalBuilder builder1 = this.builder;
            builder1.ensureMutable();
            SignalMessage.setSecondRange((SignalMessage) builder1.instance, second);
        }
    }
}
