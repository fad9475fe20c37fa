// Replaces the ad SDK's shaded protobuf-lite CodedOutputStreamWriter, held by app/ads/ProtoWriter.java.
package app.ads;

public class OutputWriterAdapter {
    public final ProtoWriter output;

    public OutputWriterAdapter(ProtoWriter output) {
        this.output = output;
    }
}
