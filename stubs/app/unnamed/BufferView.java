// Stand-in for the buffer view interface that ByteBufferView implements.
package unnamed;

import java.nio.ByteBuffer;

public interface BufferView {
    int size();

    ByteBuffer buffer();

    int type();
}
