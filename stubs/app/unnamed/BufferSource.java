// Stand-in for the owner of a byte buffer that ByteBufferView slices, as ByteBufferView calls it.
package unnamed;

import java.nio.ByteBuffer;

public interface BufferSource {
    ByteBuffer getBuffer();
}
