// Replaces Firestore's protobuf Value message (string, timestamp or map), built by mutation/ServerTimestampTransform.java.
package firestore;

import com.google.protobuf.q0_2;
import com.google.protobuf.q_2;

public final class Value extends q_2 {
    public String stringValue;
    public q0_2 timestampValue;
    public MapValue mapValue;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setStringValue(Value value, String text) {
        value.stringValue = text;
    }

    public static final class Builder extends q_2.a_2 {
        public Builder() {
            super(new Value());
        }

        public Builder setTimestampValue(q0_2.b_2 timestamp) {
            ((Value) j).timestampValue = timestamp.l();
            return this;
        }

        /**
         * Unlike protobuf's oneof Value, a map and a timestamp set here can both stay set.
         */
        public Builder setMapValue(MapValue.Builder map) {
            ((Value) j).mapValue = map.build();
            return this;
        }

        @Override
        public Value l() {
            return (Value) j;
        }
    }
}
