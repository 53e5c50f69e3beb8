// Stand-in for the checker library's base class of device checks.
package unnamed;

import android.content.Context;

public abstract class BaseChecker {
    public final NestedScrollDelegate store;
    public final AppEventSender sender;

    public BaseChecker(NestedScrollDelegate store, AppEventSender sender) {
        this.store = store;
        this.sender = sender;
    }

    public static void unmask(byte[] data, byte[] key) {
    }

    public abstract void handlePermissionState(Context context);

    public void addEntry(String tag, String value) {
    }

    public void addCommand(String tag, String value) {
    }

    public void reportHost(String host) {
    }

    public void commitAll(String tag, OpResult result) {
    }
}
