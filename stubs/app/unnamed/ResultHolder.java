// Stand-in for a holder of a ready result, read by CallbackAdapter.
package unnamed;

public class ResultHolder {
    public Object result;
}
