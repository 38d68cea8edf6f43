// Stand-in for the game's FriendlyByteBuf (class_2540): a byte buffer with the block position codec.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readIndex;

    public class_2540 method_10807(class_2338 pos) {
        bytes.putLong(pos.method_10063());
        return this;
    }

    public class_2338 method_10811() {
        long value = bytes.getLong(readIndex);
        readIndex += Long.BYTES;
        return class_2338.method_10092(value);
    }

    public int readableBytes() { return bytes.position() - readIndex; }
}
