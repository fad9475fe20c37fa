// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// LocalDocumentsView.
package k9;

public class h_2 {
    public final n_2.RemoteDocumentCache remoteDocuments;
    public final n_2.MutationQueue mutationQueue;
    public final Object overlays;
    public final Object indexManager;

    public h_2(n_2.RemoteDocumentCache remoteDocuments, n_2.MutationQueue mutationQueue, Object overlays, Object indexManager) {
        this.remoteDocuments = remoteDocuments;
        this.mutationQueue = mutationQueue;
        this.overlays = overlays;
        this.indexManager = indexManager;
    }

    /** The local documents for keys. */
    public Object a(z8.e_2<l9.j_2> keys) {
        return keys;
    }
}
