/*
 * Contract for field transforms: a local-view value, the committed value, and a base value.
 */
package mutation;

import firestore.Value;
import time.Timestamp;

public interface TransformOperation {
    Value applyToLocalView(Value previousValue, Timestamp localWriteTime);

    Value applyToRemoteDocument(Value previousValue, Value transformResult);

    Value computeBaseValue(Value previousValue);
}
