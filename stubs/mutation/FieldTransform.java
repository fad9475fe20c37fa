// Replaces Firestore's model.mutation.FieldTransform (a field and its transform), named by mutation/*.
package mutation;

public final class FieldTransform {
    public final String fieldPath;
    public final TransformOperation operation;

    public FieldTransform(String fieldPath, TransformOperation operation) {
        this.fieldPath = fieldPath;
        this.operation = operation;
    }
}
