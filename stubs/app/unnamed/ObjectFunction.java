// Stand-in for the one-argument function type (kotlin Function1 as compiled into the app), as CallbackAdapter implements it.
package unnamed;

public interface ObjectFunction {
    Object invoke(Object p);
}
