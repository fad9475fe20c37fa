// Replaces the ad SDK's shaded protobuf-lite Protobuf (obfuscated ir1; c = the instance, a = the schema of a class). The schema here reads no fields: the messages this copy names carry only defaults.
package app.ads;

public final class ir1 {
    public static final ir1 c = new ir1();

    public or1 a(Class<?> type) {
        return new or1() {
            @Override
            public void e(Object message, gp1 reader, mp1 registry) {
                reader.input.position = reader.input.bytes.length;
            }

            @Override
            public void a(Object message) {
            }
        };
    }
}
