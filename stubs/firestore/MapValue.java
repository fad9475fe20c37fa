// Replaces Firestore's protobuf MapValue message, built by mutation/ServerTimestampTransform.java.
package firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapValue {
    public final Map<String, Value> fields = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final MapValue value = new MapValue();

        public Builder putFields(String key, Value field) {
            value.fields.put(key, field);
            return this;
        }

        /**
         * Returns the same mutable instance, unlike protobuf, whose built message is unchanged by
         * later puts.
         */
        public MapValue build() {
            return value;
        }
    }
}
