// Replaces Firestore's model.mutation.MutationResult (commit version and transform results), read by mutation/*.
package mutation;

import java.util.List;

import firestore.Value;
import time.Timestamp;

public final class MutationResult {
    public final Timestamp version;
    public final List<Value> transformResults;

    public MutationResult(Timestamp version, List<Value> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
