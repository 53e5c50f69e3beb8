// Stand-in for the Flutter workmanager plugin's background worker, with the accessor CallbackAdapter calls.
package dev.fluttercommunity.workmanager;

import kotlin.Result;

public class BackgroundWorker {
    public static Object i(BackgroundWorker worker, Result result) {
        return null;
    }
}
