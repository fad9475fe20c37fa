// Replaces the ad SDK's shaded protobuf-lite Utf8.UnpairedSurrogateException, caught by app/ads/ProtoWriter.java.
package app.ads;

public class InvalidSurrogateException extends IllegalArgumentException {
    public InvalidSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
