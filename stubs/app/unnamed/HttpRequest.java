// Stand-in for the checker library's location tracker (the name it was given in this app).
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class HttpRequest {
    public Context context;
    public LocationManager locationManager;
    public Object lastLocation;

    public boolean isAvailable() {
        return locationManager != null;
    }

    public Location getLocation() {
        return null;
    }
}
