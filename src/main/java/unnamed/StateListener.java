/*
 * Callback contract for reset, request checks, visibility, enabled state and events.
 */
package unnamed;

public interface StateListener {

    void reset();

    boolean canHandle(Session session, Request request);

    void setVisible(boolean shouldShow);
    void setEnabled(boolean enabled);

    void onEvent(Event event);
}
