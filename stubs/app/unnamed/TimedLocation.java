// Stand-in for the checker library's location with the time it was taken.
package unnamed;

import android.location.Location;

public final class TimedLocation {
    public final Location location;
    public final long time;

    public TimedLocation(Location location, long time) {
        this.location = location;
        this.time = time;
    }
}
