// Replaces the ad SDK's shaded protobuf-lite AbstractMessageLite (its memoized size), measured by app/ads/ProtoWriter.java.
package app.ads;

public abstract class AbstractProtoMessage implements ProtoMessage {
    private int memoizedSerializedSize = -1;

    public int getMemoizedSerializedSize() {
        return memoizedSerializedSize;
    }

    public void setMemoizedSerializedSize(int size) {
        memoizedSerializedSize = size;
    }
}
