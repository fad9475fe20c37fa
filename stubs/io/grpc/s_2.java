// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// gRPC Metadata (header names as bytes, values by key).
package io.grpc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public static final Object c = new Object();
    public int b;
    private final List<String[]> entries = new ArrayList<>();

    public boolean e() {
        return b == 0;
    }

    public byte[] g(int index) {
        return entries.get(index)[0].getBytes(StandardCharsets.ISO_8859_1);
    }

    public Object d(f_2 key) {
        Object value = null;
        for (String[] entry : entries) {
            if (entry[0].equals(key.name)) value = entry[1];
        }
        return value;
    }

    public static class f_2 {
        public final String name;

        private f_2(String name) {
            this.name = name;
        }

        public static f_2 a(String name, Object marshaller) {
            return new f_2(name);
        }
    }
}
