// Stand-in for the log backend's transport backend (clocks, endpoint, URL parsing).
package unnamed;

import android.os.SystemClock;

import java.net.MalformedURLException;
import java.net.URL;

public final class CctBackend implements TransportBackend {
    public interface Clock {
        long getTime();
    }

    public final Clock wallClock = System::currentTimeMillis;
    public final Clock uptimeClock = SystemClock::elapsedRealtime;
    public URL endpoint;

    public static URL parseUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
