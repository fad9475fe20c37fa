// Replaces Firestore's model.mutation.Precondition (none, or: the document must exist / must not), named by mutation/*.
package mutation;

import java.util.Objects;

import document.MutableDocument;

public final class Precondition {
    public static final Precondition NONE = new Precondition(null);
    public final Boolean exists;

    public Precondition(Boolean exists) {
        this.exists = exists;
    }

    /**
     * Checks existence only, whereas Firestore's Precondition can also require a matching update
     * time.
     */
    public boolean isValidFor(MutableDocument document) {
        return exists == null || exists == document.found;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Precondition && Objects.equals(exists, ((Precondition) o).exists);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(exists);
    }
}
