// Stand-in for the bundled abstract collection (kotlin AbstractCollection) whose toString CallbackAdapter serves.
package unnamed;

public abstract class CollectionBase {
}
