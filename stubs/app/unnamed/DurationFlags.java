// Stand-in for the duration flag holder (kotlin DurationJvm), as TimeSpan reads it.
package unnamed;

public final class DurationFlags {
    public static int flag;
}
