// Stand-in for the transport's HTTP response (status, redirect, next-request delay).
package unnamed;

import java.net.URL;

public final class HttpResponse {
    public int status;
    public URL redirectUrl;
    public long nextRequestMillis;
}
