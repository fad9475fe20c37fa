/*
 * Abstract base for protobuf wire-format writers: static helpers compute the encoded size of
 * varints, tags, strings, byte strings and embedded messages, while subclasses supply the write
 * methods. Message sizes are cached on the message, with -1 meaning not yet computed, so each
 * message is measured through its schema only once.
 */
package app.ads;

import java.util.logging.Logger;

import app.output.OutputBase;

public abstract class ProtoWriter extends OutputBase {

    @Deprecated
    public static int computeMessageSizeWithTag(int fieldNumber, ProtoMessage value, MessageSchema schema) {
        int tagSize = computeUInt32Size(fieldNumber << 3);
        int fieldSize = tagSize + tagSize;

        AbstractProtoMessage message = (AbstractProtoMessage) value;
        int serialized = message.getMemoizedSerializedSize();
        if (serialized == -1) {
            serialized = schema.getSerializedSize(message);
            message.setMemoizedSerializedSize(serialized);
        }
        return fieldSize + serialized;
    }

    public static int computeMessageSize(ProtoMessage value, MessageSchema schema) {
        AbstractProtoMessage message = (AbstractProtoMessage) value;
        int serialized = message.getMemoizedSerializedSize();
        if (serialized == -1) {
            serialized = schema.getSerializedSize(message);
            message.setMemoizedSerializedSize(serialized);
        }
        // Length prefix plus body, with no tag: a 300-byte body gives 2 + 300.
        return computeUInt32Size(serialized) + serialized;
    }

    /**
     * Non-negative sizes take the unsigned varint size; negatives take 10 bytes, the longest
     * 64-bit varint.
     */
    public static int computeInt32SizeNoTag(int size) {
        if (size >= 0) {
            return computeUInt32Size(size);
        } else {
            // Must sign-extend.
            return 10;
        }
    }

    /**
     * Size of tagSize << 3, a tag with wire type 0: 15 gives 1 byte and 16 gives 2.
     */
    public static int computeEnumSize(int tagSize) {
        return computeUInt32Size(tagSize << 3);
    }

    /**
     * Length prefix plus UTF-8 byte count. Text with an unpaired surrogate falls back to the
     * length of getBytes in ProtoInternal.charset.
     */
    public static int computeStringSize(String value) {
        int length;
        try {
            length = Utf8Encoder.encodedLength(value);
        } catch (InvalidSurrogateException e) {
            length = value.getBytes(ProtoInternal.charset).length;
        }
        return computeUInt32Size(length) + length;
    }

    /**
     * Seven payload bits per byte: 127 needs 1 byte, 300 needs 2, and any negative int has its top
     * bit set and needs 5.
     */
    public static int computeUInt32Size(int value) {
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        }
        if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        }
        if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        }
        if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * Negative values take 10 bytes. Otherwise, starting from 2, the checks add 4, 2 and 1 bytes
     * as the value passes 35, 21 and 14 bits after shifting: 300 gives 2, and 1 << 20 gives 3.
     */
    public static int computeUInt64Size(long value) {
        if ((value & (0xffffffffffffffffL << 7)) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        int n = 2;
        if ((value & (0xffffffffffffffffL << 35)) != 0) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (0xffffffffffffffffL << 21)) != 0) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (0xffffffffffffffffL << 14)) != 0) {
            n += 1;
        }
        return n;
    }

    public static int computeByteStringSize(ProtoByteString value) {
        int size = value.size();
        return computeUInt32Size(size) + size;
    }

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, ProtoByteString byteString);

    public abstract void writeEnum(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeRawByte(byte value);

    public abstract void writeRawVarint32(int value);

    public abstract void writeRawVarint64(long value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeUInt64NoTag(long value);

    public static final boolean unsafeAvailable = com.google.android.gms.internal.ads.m1_2.e;

    public OutputWriterAdapter output;

    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());

    public ProtoWriter() {
        super(11);
    }

    public ProtoWriter(com.google.android.gms.internal.ads.a0_2 unused){
        super(11);
    }
}
