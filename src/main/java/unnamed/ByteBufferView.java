/*
 * Wraps a ByteBuffer with an element count and a kind tag, so callers can read size, buffer and
 * type through the BufferView methods. Each constructor fixes the kind: 1 for (count, buffer), 0
 * for a BufferSource, 2 for (buffer, count).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferView implements BufferView {

    public final byte kind;
    public final int count;
    public final ByteBuffer buffer;

    public ByteBufferView(final int count, final ByteBuffer buffer) {
        this.kind = 1;
        this.count = count;
        this.buffer = buffer;
    }

    /**
     * Slices the source buffer and copies its byte order onto the slice, since ByteBuffer.slice()
     * starts big-endian. Count is remaining bytes divided by 4, so 16 remaining bytes give 4 and
     * 10 give 2.
     */
    public ByteBufferView(final BufferSource bufferSource) {
        this.kind = 0;
        final ByteBuffer slice = bufferSource.getBuffer().slice();
        slice.order(bufferSource.getBuffer().order());
        this.buffer = slice;
        this.count = slice.remaining() / 4;
    }

    @Override
    public int size() {
        // Both branches return the same field.
        switch (this.kind) {
            case 1: {
                return this.count;
            }
            default: {
                return this.count;
            }
        }
    }

    public ByteBufferView(final ByteBuffer buffer, final int count) {
        this.kind = 2;
        this.buffer = buffer;
        this.count = count;
    }

    @Override
    public ByteBuffer buffer() {
        switch (this.kind) {
            case 1: {
                return this.buffer;
            }
            default: {
                return this.buffer;
            }
        }
    }

    @Override
    public int type() {
        switch (this.kind) {
            case 1: {
                return 1;
            }
            default: {
                return 2;
            }
        }
    }
}
