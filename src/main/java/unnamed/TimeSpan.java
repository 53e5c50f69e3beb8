package unnamed;

public abstract class TimeSpan implements Comparable {

    public static final TimeSpanCompanion Companion = new TimeSpanCompanion();
    public static final long INFINITE = LongMath.encode(4611686018427387903L);
    public static final long NEG_INFINITE = LongMath.encode(-4611686018427387903L);

    public static final long plus(final long millis, final long millis2) {
        final long rightMs = millis2 / 1000000L;
        final long sum = LongMath.sum(millis, rightMs);
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            int flag = DurationFlags.flag;
            return sum * 1000000L + (millis2 - rightMs * 1000000L) << 1;
        }
        return LongMath.encode(sum);
    }
}
