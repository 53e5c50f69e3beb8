// Stand-in for the transport's HTTP request runner: no transport here, so every request fails with IOException.
package unnamed;

import java.io.IOException;

public final class RequestRunner {
    public final Object source;

    public RequestRunner(Object source) {
        this.source = source;
    }

    public HttpResponse execute(HttpRequest request) throws IOException {
        throw new IOException("no HTTP transport in this build");
    }
}
