// Replaces the ad SDK's shaded protobuf-lite ExtensionRegistryLite (obfuscated mp1; a() = the empty registry).
package app.ads;

public final class mp1 {
    private static final mp1 EMPTY = new mp1();

    public static mp1 a() {
        return EMPTY;
    }
}
