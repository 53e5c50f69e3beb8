// Stand-in for WorkManager's status query runnable (androidx.work.impl.utils), with the accessor CallbackAdapter calls.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class StatusRunnable {
    public static Object e(UUID id, WorkDatabase database) {
        return null;
    }
}
