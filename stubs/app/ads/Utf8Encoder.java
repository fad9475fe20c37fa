// Replaces the ad SDK's shaded protobuf-lite Utf8.encodedLength, used by app/ads/ProtoWriter.java.
package app.ads;

public final class Utf8Encoder {
    public static int encodedLength(String text) throws InvalidSurrogateException {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= text.length() || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new InvalidSurrogateException(i, text.length());
                }
                length += 4;
                i++;
            } else {
                length += 3;
            }
        }
        // Protobuf throws when the total overflows an int; this stub returns it unchecked.
        return length;
    }
}
