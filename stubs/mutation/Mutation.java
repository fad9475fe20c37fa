// Replaces Firestore's model.mutation.Mutation, the base of mutation/SetMutation.java and VerifyMutation.java.
package mutation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import document.DocumentKey;
import document.MutableDocument;
import firestore.Value;
import time.Timestamp;

public abstract class Mutation {
    public final DocumentKey key;
    public final Precondition precondition;
    public final List<FieldTransform> fieldTransforms;

    public Mutation(DocumentKey key, Precondition precondition) {
        this(key, precondition, new ArrayList<>());
    }

    public Mutation(DocumentKey key, Precondition precondition, List<FieldTransform> fieldTransforms) {
        this.key = key;
        this.precondition = precondition;
        this.fieldTransforms = fieldTransforms;
    }

    public abstract MaybeDocument applyToLocalView(MutableDocument document, MaybeDocument baseDoc, Timestamp localWriteTime);

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult);

    public void prepareMutation(MutableDocument document) {
        if (!document.key.equals(key)) throw new IllegalArgumentException("Can only apply a mutation to a document with the same key");
    }

    /**
     * Reads each transform's field by its whole path as one top-level key, whereas Firestore
     * resolves dotted paths into nested maps.
     */
    public Map<String, Value> computeFieldValues(Timestamp localWriteTime, MutableDocument document) {
        Map<String, Value> values = new HashMap<>();
        for (FieldTransform transform : fieldTransforms) {
            values.put(transform.fieldPath, transform.operation.applyToLocalView(document.data.fields.get(transform.fieldPath), localWriteTime));
        }
        return values;
    }

    public Map<String, Value> computeFieldValuesFromBatch(MutableDocument document, List<Value> serverValues) {
        Map<String, Value> values = new HashMap<>();
        // Unlike Firestore, which asserts that the counts match, nothing checks serverValues
        // against the transform count: fewer values throw IndexOutOfBoundsException and extra ones
        // are ignored.
        for (int i = 0; i < fieldTransforms.size(); i++) {
            FieldTransform transform = fieldTransforms.get(i);
            values.put(transform.fieldPath, transform.operation.applyToRemoteDocument(document.data.fields.get(transform.fieldPath), serverValues.get(i)));
        }
        return values;
    }

    public boolean hasSameKeyAndPrecondition(Mutation other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    public int baseHashCode() {
        return key.hashCode() * 31 + precondition.hashCode();
    }

    public String baseString() {
        return "key=" + key + ", precondition=" + precondition;
    }
}
