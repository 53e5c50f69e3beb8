// Stand-in for the base class that CompatWrapper extends.
package unnamed;

public class CompatWrapperBase {
    public CompatWrapperBase() {
    }

    public CompatWrapperBase(CompatSource source) {
    }
}
