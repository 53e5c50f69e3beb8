// Stand-in for the checker library's event sender that checkers report through.
package unnamed;

public class AppEventSender {
    public void reportPin(String kind, String value) {
    }
}
