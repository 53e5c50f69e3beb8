// Stand-in for the function arity check (kotlin TypeIntrinsics.beforeCheckcastToFunctionOfArity), as ContinuationUtils calls it.
package unnamed;

public final class FunctionArity {
    public static void check(int arity, Object function) {
    }
}
