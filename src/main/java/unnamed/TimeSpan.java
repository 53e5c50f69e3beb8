/*
 * Encodes a duration as a long, with saturating constants for the positive and negative infinite
 * spans.
 */
package unnamed;

public abstract class TimeSpan implements Comparable {

    public static final TimeSpanCompanion Companion = new TimeSpanCompanion();
    public static final long INFINITE = LongMath.encode(4611686018427387903L);
    public static final long NEG_INFINITE = LongMath.encode(-4611686018427387903L);

    /**
     * Adds whole milliseconds of nanos to millis; an in-range sum returns total nanoseconds
     * shifted left once. For 1 ms and 2,500,000 ns: (3,000,000 + 500,000) << 1 = 7,000,000.
     */
    public static final long plus(final long millis, final long nanos) {
        final long rightMs = nanos / 1000000L;
        final long sum = LongMath.sum(millis, rightMs);
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            return sum * 1000000L + (nanos - rightMs * 1000000L) << 1;
        }
        return LongMath.encode(sum);
    }
}
