// Replaces Firestore's model.MaybeDocument (a document that may be missing), returned by mutation/*.
package mutation;

import document.DocumentKey;

public class MaybeDocument {
    public final DocumentKey key;

    public MaybeDocument(DocumentKey key) {
        this.key = key;
    }
}
