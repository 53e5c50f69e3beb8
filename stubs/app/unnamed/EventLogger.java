// Stand-in for the start-up hub's logger (library internal), as DataStoreUpdateLambda calls it.
package unnamed;

public abstract class EventLogger {
    public static void decode(byte[] data, byte[] key) {
    }

    public abstract void log(String message);
}
