// Stand-in for the object encoder interface (firebase ObjectEncoder), as the ProbeRegistry classes implement it.
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
