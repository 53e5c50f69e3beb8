/*
 * Subclass that adds only constructors, passing an optional source on to CompatWrapperBase.
 */
package unnamed;

public class CompatWrapper extends CompatWrapperBase {
    public CompatWrapper() {
    }

    public CompatWrapper(CompatSource source) {
        super(source);
    }
}
