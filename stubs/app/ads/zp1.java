// Replaces the ad SDK's shaded protobuf-lite GeneratedMessageLite (obfuscated zp1): v is its dynamic method, r makes a builder, o registers a default instance, u parses, j checks a parsed message.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class zp1<M, B> extends AbstractProtoMessage {
    private static final Map<Class<?>, zp1<?, ?>> defaults = new HashMap<>();

    public abstract Object v(int method, Object arg0, Object arg1);

    public Object r() {
        return v(5, null, null);
    }

    public static void o(Class<?> type, zp1<?, ?> defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public static void j(zp1<?, ?> message) {
        if (message == null) throw new IllegalStateException("Message was not parsed");
    }

    @SuppressWarnings("unchecked")
    public static <T extends zp1<?, ?>> T u(T defaultInstance, bp1 data, mp1 registry) {
        T message = (T) defaultInstance.v(4, null, null);
        try {
            ir1.c.a(message.getClass()).e(message, new gp1(data.D()), registry);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }
}
