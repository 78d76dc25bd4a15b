/*
 * Interface for long arithmetic helpers, size queries and a lookup from a number to its
 * SegmentRange.
 */
package unnamed;

public interface LongMath {
    boolean isEmpty2();

    long size2();

    long floor(long number);

    long clamp(long value, long bound);

    long abs(long number);

    long min(long a, long b);

    long max(long a, long b);

    long gcd(long a, long b);

    SegmentRange rangeAt(long number);

    long remainder(long x, long m);
}
