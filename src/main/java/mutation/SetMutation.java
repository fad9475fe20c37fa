/*
 * Mutation that replaces a document's whole data with a stored ObjectValue, plus any field
 * transforms. Both apply paths run prepareMutation, take a clone of the value, overlay the
 * computed transform values with setAll and convert the document to a found document. They differ
 * in the version they use and the state they leave. The three-argument constructor starts with an
 * empty transform list.
 */
package mutation;

import java.util.ArrayList;
import java.util.List;

import document.DocumentKey;
import document.MutableDocument;
import document.ObjectValue;
import time.Timestamp;

public final class SetMutation extends Mutation {
    public final ObjectValue value;

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition) {
        super(key, precondition, new ArrayList());
        this.value = value;
    }

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition, List<FieldTransform> fieldTransforms) {
        super(key, precondition, fieldTransforms);
        this.value = value;
    }

    @Override
    public MaybeDocument applyToLocalView(MutableDocument document, MaybeDocument baseDoc, Timestamp localWriteTime) {
        prepareMutation(document);
        // A failed precondition leaves the document untouched and returns baseDoc. On success the
        // method changes document in place and returns null.
        if (!this.precondition.isValidFor(document)) {
            return baseDoc;
        }
        ObjectValue newData = this.value.clone();
        newData.setAll(computeFieldValues(localWriteTime, document));
        // Local application keeps the document's current version; only the committed path takes
        // the version from the server result.
        document.convertToFoundDocument(document.version, newData);
        document.setHasLocalMutations();
        return null;
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        prepareMutation(document);
        ObjectValue newData = this.value.clone();
        newData.setAll(computeFieldValuesFromBatch(document, mutationResult.transformResults));
        document.convertToFoundDocument(mutationResult.version, newData);
        // The committed path marks the document as having committed mutations instead of calling
        // setHasLocalMutations.
        document.documentState = MutableDocument.DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetMutation that = (SetMutation) o;
        if (!hasSameKeyAndPrecondition(that) || !this.value.equals(that.value) || !this.fieldTransforms.equals(that.fieldTransforms)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode leaves fieldTransforms out, although equals compares them.
        return (baseHashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetMutation{");
        sb.append(baseString());
        sb.append(", value=");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
}
