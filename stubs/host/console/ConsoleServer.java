// Stand-in for the store's console (the /api/connect/v1 server): a loopback JDK HTTP server fed by a jobs file.
package console;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves GET /jobs, POST /results, POST /events and POST /heartbeat under /api/connect/v1.
 * The jobs file, read on every request, is {"blocked": reason or null, "jobs": [{"id","type","payload"}]}:
 * each job is handed out once; while "blocked" is set every request gets 403 {"error": reason}.
 * GET /jobs carries an ETag and answers 304 to a matching If-None-Match.
 * Everything received is kept, and one line a request is printed.
 */
public final class ConsoleServer {
    /** One request as received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final JSONObject body;

        Received(String method, String path, Map<String, List<String>> headers, JSONObject body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final String BASE = "/api/connect/v1";
    private final Path jobsFile;
    private final HttpServer server;
    private final Set<String> handedOut = new HashSet<>();
    public final List<Received> received = new ArrayList<>();
    public final List<JSONObject> results = new ArrayList<>();
    public final List<JSONObject> events = new ArrayList<>();
    public final List<JSONObject> heartbeats = new ArrayList<>();
    public final List<String> lines = new ArrayList<>();

    public ConsoleServer(int port, Path jobsFile) throws IOException {
        this.jobsFile = jobsFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE + "/", this::handle);
    }

    public ConsoleServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The origin the app is pointed at. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (JSONException | RuntimeException e) {
            print("bad request: " + e);
            send(ex, 400, "{\"error\":\"bad_request\"}");
        }
    }

    private void serve(HttpExchange ex) throws IOException, JSONException {
        {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(BASE.length());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? null : new JSONObject(text);
            received.add(new Received(method, path, ex.getRequestHeaders(), body));
            JSONObject file = new JSONObject(Files.readString(jobsFile));
            String blocked = file.optString("blocked", "");
            if (!file.isNull("blocked") && !blocked.isEmpty()) {
                print(method + " " + path + " -> 403 blocked: " + blocked);
                send(ex, 403, new JSONObject().put("error", blocked));
                return;
            }
            switch (method + " " + path) {
                case "GET /jobs": {
                    JSONArray jobs = new JSONArray();
                    JSONArray all = file.optJSONArray("jobs");
                    for (int i = 0; all != null && i < all.length(); i++) {
                        JSONObject job = all.getJSONObject(i);
                        if (!handedOut.contains(job.getString("id"))) jobs.put(job);
                    }
                    JSONObject out = new JSONObject().put("jobs", jobs);
                    String etag = "\"" + Integer.toHexString(out.toString().hashCode()) + "\"";
                    ex.getResponseHeaders().set("ETag", etag);
                    if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
                        print("GET /jobs -> 304");
                        ex.sendResponseHeaders(304, -1);
                        return;
                    }
                    for (int i = 0; i < jobs.length(); i++) handedOut.add(jobs.getJSONObject(i).getString("id"));
                    print("GET /jobs -> " + jobs.length() + " job(s)");
                    send(ex, 200, out);
                    return;
                }
                case "POST /results": {
                    JSONArray items = body.getJSONArray("results");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject r = items.getJSONObject(i);
                        results.add(r);
                        print("result: job " + r.optString("job_id") + " " + r.optString("status")
                            + (r.isNull("detail") ? "" : " (" + r.optString("detail") + ")"));
                    }
                    send(ex, 200, new JSONObject().put("ok", true));
                    return;
                }
                case "POST /events": {
                    JSONArray items = body.getJSONArray("events");
                    for (int i = 0; i < items.length(); i++) {
                        events.add(items.getJSONObject(i));
                        print("event: " + items.getJSONObject(i).optString("type"));
                    }
                    send(ex, 200, new JSONObject().put("ok", true));
                    return;
                }
                case "POST /heartbeat": {
                    heartbeats.add(body);
                    print("heartbeat: battery " + body.opt("battery_pct") + "%, network " + body.opt("network")
                        + ", queue depth " + body.opt("queue_depth"));
                    send(ex, 200, new JSONObject().put("ok", true));
                    return;
                }
                default:
                    print(method + " " + path + " -> 404");
                    send(ex, 404, new JSONObject().put("error", "not_found"));
            }
        }
    }

    private void print(String line) {
        lines.add(line);
        System.out.println("[console] " + line);
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
