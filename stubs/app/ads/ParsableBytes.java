// Replaces ExoPlayer's ParsableByteArray (as bundled in the ad SDK): the reads AdHelpers' Vorbis comment helpers make.
package app.ads;

import java.nio.charset.Charset;

public class ParsableBytes {
    private final byte[] data;
    private int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Four bytes, least significant first. */
    public long readLittleEndianUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= ((long) readUnsignedByte()) << (8 * i);
        }
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }
}
