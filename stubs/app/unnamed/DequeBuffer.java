// Stand-in for the bundled array deque (kotlin ArrayDeque), as CallbackAdapter appends to it.
package unnamed;

public interface DequeBuffer {
    void addLast(Object element);
}
