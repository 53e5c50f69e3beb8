// Stand-in for the app's bundled value box (kotlin.jvm.internal.Ref-style holder).
package unnamed;

public final class CounterBox {
    public final Object value;

    public CounterBox(Object value) {
        this.value = value;
    }
}
