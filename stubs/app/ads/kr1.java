// Replaces the ad SDK's shaded protobuf-lite RawMessageInfo (obfuscated kr1): default instance, info string, field objects.
package app.ads;

public final class kr1 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public kr1(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
