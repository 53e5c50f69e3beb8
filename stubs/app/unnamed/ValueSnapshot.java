// Stand-in for a snapshot value stored by LatestValueHolder (nothing is called on it).
package unnamed;

public class ValueSnapshot {
}
