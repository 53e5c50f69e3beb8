// Stand-in for the event transport's encoded payload.
package unnamed;

public final class EncodedData {
    public PayloadEncoding encoding;
    public byte[] bytes;
}
