// Stand-in for the source object that CompatWrapper is built from.
package unnamed;

public interface CompatSource {
}
