// Stand-in for the item that MissingValueException names.
package unnamed;

public final class Requirement {
}
