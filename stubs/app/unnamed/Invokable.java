// Stand-in for the app's bundled one-argument function interface (kotlin Function1), as KindDispatcher implements it.
package unnamed;

public interface Invokable {
    Object invoke(Object value);
}
