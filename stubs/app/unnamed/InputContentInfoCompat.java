// Stand-in for the content info wrapper (androidx InputContentInfoCompat), as InputCommitWrapper builds it.
package unnamed;

public final class InputContentInfoCompat {
    public InputContentInfoCompat(ContentInfoHolder holder) {
    }
}
