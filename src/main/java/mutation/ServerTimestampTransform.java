/*
 * Transform that marks a field as set by the server clock. The local view is a sentinel map
 * holding a server_timestamp type, the local write time and, when present, the previous value.
 * Once the write is committed, the server's result replaces it unchanged, and no base value is
 * kept.
 */
package mutation;

import com.google.protobuf.q0_2;
import com.google.protobuf.q_2;

import firestore.MapValue;
import firestore.Value;
import time.Timestamp;

public class ServerTimestampTransform implements TransformOperation {
    public static final ServerTimestampTransform INSTANCE = new ServerTimestampTransform();

    @Override
    public Value applyToLocalView(Value value, Timestamp localWriteTime) {
        q_2.a_2 typeBuilder = Value.newBuilder();
        typeBuilder.n();
        Value.setStringValue((Value) typeBuilder.j, "server_timestamp");
        Value serverTimestampValue = (Value) typeBuilder.l();
        Value.Builder localWriteTimeBuilder = Value.newBuilder();
        q0_2.b_2 timestampBuilder = q0_2.I();
        timestampBuilder.r(localWriteTime.seconds);
        timestampBuilder.q(localWriteTime.nanoseconds);
        localWriteTimeBuilder.setTimestampValue(timestampBuilder);
        Value localWriteTimeValue = localWriteTimeBuilder.l();
        MapValue.Builder mapBuilder = MapValue.newBuilder();
        mapBuilder.putFields("__type__", serverTimestampValue);
        mapBuilder.putFields("__local_write_time__", localWriteTimeValue);
        // A null previous value leaves the __previous_value__ key out of the map rather than
        // storing an empty entry.
        if (value != null) {
            mapBuilder.putFields("__previous_value__", value);
        }
        Value.Builder resultBuilder = Value.newBuilder();
        resultBuilder.setMapValue(mapBuilder);
        return resultBuilder.l();
    }

    @Override
    public Value computeBaseValue(Value previousValue) {
        return null;
    }

    @Override
    public Value applyToRemoteDocument(Value previousValue, Value transformResult) {
        // previousValue is ignored, so the committed field takes exactly what the server returned.
        return transformResult;
    }
}
