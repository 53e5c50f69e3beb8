// Stand-in for the SDK's preference key holder whose limit ServiceHub reads.
package unnamed;

public final class PrefKeys {
    public static int limit;
}
