// Stand-in for the coroutine library's buffered shared flow (kotlinx internal), as the fragments call it.
package unnamed;

public final class BufferedFlow {
    public int offset;
    public int floor;
    public int length;

    public int startIndex() {
        return 0;
    }

    public void updateBounds(int start, int floor, int lower, int end) {
    }
}
