// Replaces the ad SDK's shaded protobuf-lite CodedInputStreamReader (obfuscated gp1) over a coded input.
package app.ads;

public class gp1 {
    public final fp1 input;

    public gp1(fp1 input) {
        this.input = input;
        input.b = this;
    }
}
