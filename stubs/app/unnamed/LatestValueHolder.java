// Stand-in for a holder of the latest snapshot.
package unnamed;

public class LatestValueHolder {
    public ValueSnapshot latest;
}
