// Stand-in for the checker library's task that runs a checker's evaluation (kind byte as given).
package unnamed;

import android.content.Context;

public final class FdProvider {
    public final Context context;
    public final LocationChecker checker;
    public final byte kind;

    public FdProvider(Context context, LocationChecker checker, byte kind) {
        this.context = context;
        this.checker = checker;
        this.kind = kind;
    }

    public OpResult call() {
        return LocationChecker.evaluateMockLocation(context, checker);
    }
}
