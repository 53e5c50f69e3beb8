// Stand-in for the app's bundled triple type (kotlin.Triple as compiled into the app).
package unnamed;

public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
