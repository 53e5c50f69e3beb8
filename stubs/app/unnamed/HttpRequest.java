// Stand-in for the transport's HTTP request (URL, body, API key).
package unnamed;

import java.net.URL;

public final class HttpRequest {
    public URL url;
    public Object body;
    public Object apiKey;

    public HttpRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
