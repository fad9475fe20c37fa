// Replaces the ad SDK's shaded protobuf-lite ByteOutput, the base of app/ads/ProtoWriter.java.
package app.output;

public abstract class OutputBase {
    public final int kind;

    public OutputBase(int kind) {
        this.kind = kind;
    }
}
