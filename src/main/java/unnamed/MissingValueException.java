/*
 * Unchecked exception carrying the Requirement that was absent; its message is "Missing " followed
 * by that item.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    public final Requirement item;

    // item this exception refers to
    public MissingValueException(Requirement item) {
        this.item = item;
    }

    @Override
    public final String getMessage() {
        return "Missing " + item;
    }
}
