// Stand-in for the start-up hub's build flags (library internal), as DataStoreUpdateLambda reads them.
package unnamed;

public final class FeatureFlags {
    public static boolean primaryEnabled;
    public static boolean secondaryEnabled;
}
