// Stand-in for the key type of KeyedList, as KeyedList uses it.
package unnamed;

public final class FilterMode {
}
