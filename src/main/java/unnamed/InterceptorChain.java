/*
 * Holds an ordered array of interceptors and builds longer chains by copying. append and concat
 * return a new chain with the extra interceptors placed after the existing ones, or this same
 * chain when there is nothing to add. The varargs constructor stores the caller's array as given.
 * equals and hashCode compare the arrays element by element, in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class InterceptorChain {
    public final ChainInterceptor[] interceptors;

    public InterceptorChain(List list) {
        this.interceptors = (ChainInterceptor[]) list.toArray(new ChainInterceptor[0]);
    }

    public InterceptorChain(ChainInterceptor... interceptors) {
        this.interceptors = interceptors;
    }

    public final InterceptorChain append(ChainInterceptor... added) {
        int size = added.length;
        if (size == 0) {
            return this;
        }
        int i = ThreadUtil.sdkInt;
        ChainInterceptor[] current = this.interceptors;
        int size2 = current.length;
        // Copies the existing entries into an array of the combined length, then fills the tail
        // with the added ones. With two existing and three added interceptors, the result holds
        // five in that order.
        Object[] result = Arrays.copyOf(current, size2 + size);
        System.arraycopy(added, 0, result, size2, size);
        return new InterceptorChain((ChainInterceptor[]) result);
    }

    public final InterceptorChain concat(InterceptorChain other) {
        // A null chain is treated like an empty one and returns this unchanged.
        if (other == null) {
            return this;
        }
        return append(other.interceptors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || InterceptorChain.class != other.getClass()) {
            return false;
        }
        InterceptorChain other2 = (InterceptorChain) other;
        return Arrays.equals(this.interceptors, other2.interceptors);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.interceptors) * 31 - Integer.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("entries=", Arrays.toString(this.interceptors), "");
    }
}
