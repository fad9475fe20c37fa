// Replaces Firestore's model.MutableDocument, named by mutation/*.
package document;

import time.Timestamp;

/**
 * Holds a document's key, version, data and sync state; its setters return nothing, unlike
 * Firestore's, which return the document.
 */
public final class MutableDocument {
    public enum DocumentState { SYNCED, HAS_LOCAL_MUTATIONS, HAS_COMMITTED_MUTATIONS }

    public final DocumentKey key;
    public Timestamp version;
    public ObjectValue data = new ObjectValue();
    public boolean found;
    public DocumentState documentState = DocumentState.SYNCED;

    public MutableDocument(DocumentKey key) {
        this.key = key;
    }

    public void convertToFoundDocument(Timestamp version, ObjectValue data) {
        this.version = version;
        this.data = data;
        this.found = true;
        this.documentState = DocumentState.SYNCED;
    }

    public void setHasLocalMutations() {
        documentState = DocumentState.HAS_LOCAL_MUTATIONS;
    }
}
