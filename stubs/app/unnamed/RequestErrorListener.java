// Stand-in for the session error listener (camera SessionConfig.ErrorListener), as RequestExecutor implements it.
package unnamed;

public interface RequestErrorListener {
    void onError(Request request, RequestError error);
}
