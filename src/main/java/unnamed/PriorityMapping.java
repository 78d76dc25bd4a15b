/*
 * Two-way mapping between EventPriority values and integer codes. The static initializer puts
 * three pairs into the HashMap and mirrors them into a SparseArray keyed by code. fromValue and
 * toValue each read one direction and send unknown input to failure helpers.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        hashMap.put(EventPriority.DEFAULT, 0);
        hashMap.put(EventPriority.VERY_LOW, 1);
        hashMap.put(EventPriority.HIGHEST, 2);
        // HashMap iteration order is not fixed. SparseArray.append falls back to an ordered insert
        // when a key arrives out of order, so the codes still end up sorted.
        for (EventPriority eventPriority : (Set<EventPriority>) hashMap.keySet()) {
            sparseArray.append(((Integer) valueByPriority.get(eventPriority)).intValue(), eventPriority);
        }
    }

    public static EventPriority fromValue(int i) {
        EventPriority eventPriority = (EventPriority) priorityByValue.get(i);
        if (eventPriority != null) {
            return eventPriority;
        }
        // An unknown code such as 5 is reported through Preconditions.fail. The null return is
        // reached only if that call returns normally.
        Preconditions.fail(IntHashing.concat(i, "Unknown Priority for value "));
        return null;
    }

    public static int toValue(EventPriority eventPriority) {
        Integer num = (Integer) valueByPriority.get(eventPriority);
        if (num != null) {
            return num.intValue();
        }
        // A priority with no code, or a null, goes here. The 0 is returned only if failWith
        // returns normally.
        Checks.failWith(eventPriority, "PriorityMapping is missing known Priority value ");
        return 0;
    }
}
