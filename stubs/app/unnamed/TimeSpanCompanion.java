// Stand-in for the duration companion object (kotlin Duration.Companion), as TimeSpan builds it.
package unnamed;

public final class TimeSpanCompanion {
}
