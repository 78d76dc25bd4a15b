/*
 * Builds an immutable list holding one FlowEntry per element of the given group. Every entry
 * shares one adapter over the builder, the mapper, the strict flag and the offset chosen by idx.
 * Entries are gathered in a growable Object array and handed to ImmutableItems.asList together
 * with their count.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeFlowFactory implements FlowFactory {
    public final FlowBuilder builder;
    public final FlowMapper mapper;
    public final boolean strict;
    public final int[] offsets;

    public CompositeFlowFactory(final FlowBuilder builder, final FlowMapper mapper, final boolean strict, final int[] offsets) {
        this.builder = builder;
        this.mapper = mapper;
        this.strict = strict;
        this.offsets = offsets;
    }

    @Override public final ItemSequence create(final int idx, final ElementGroup group, final int[] values) {
        FlowBuilder builder = this.builder;
        // getClass() serves as a null check: a null builder throws NullPointerException here,
        // before any entry is built.
        builder.getClass();
        BuilderAdapter adapter = new BuilderAdapter(builder);
        // An idx outside the offsets array throws ArrayIndexOutOfBoundsException.
        final int n = this.offsets[idx];

        ItemsIterator iterator = ImmutableItems.EMPTY_ITERATOR;
        ArgumentChecks.checkNonnegative(4, "initialCapacity");
        Object[] objectArray = new Object[4];
        int k = 0;

        // values needs at least group.length entries. An empty group leaves k at 0 and yields an
        // empty list.
        for (int i = 0; i < group.length; i++) {
            int value = values[i];
            FlowEntry flow = new FlowEntry(idx, group, i, this.mapper, value, this.strict, adapter, n);

            int read = k;
            int capacity = objectArray.length;
            // The array grows only when full. It starts with 4 slots, so the fifth entry (read =
            // 4) calls expandedCapacity(4, 5), and Arrays.copyOf keeps the existing entries.
            if (capacity < read + 1) {
                capacity = CollectionGrowth.expandedCapacity(capacity, read + 1);
                objectArray = Arrays.copyOf(objectArray, capacity);
            } else if (false) {
                // the array is never shared, so no copy is made
                objectArray = objectArray.clone();
            }

            objectArray[read] = flow;

            k = read + 1;
        }

        // Only the first k slots hold entries, so the count is passed along with the array.
        return ImmutableItems.asList(k, objectArray);
    }
}
