// Stand-in for two library types the fragments both call HttpRequest: the transport's request (URL, body, API key) and the checker's location tracker.
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.net.URL;

public class HttpRequest {
    public Object body;
    public Object apiKey;
    public Context context;
    public LocationManager locationManager;
    public Object lastLocation;

    public HttpRequest() {
    }

    public HttpRequest(URL url, Object body, String apiKey) {
        this.body = body;
        this.apiKey = apiKey;
    }

    public boolean isAvailable() {
        return locationManager != null;
    }

    public Location getLocation() {
        return null;
    }
}
