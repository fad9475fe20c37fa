// Replaces Firestore's model.DocumentKey (a document path), named by mutation/*.
package document;

public final class DocumentKey {
    public final String path;

    /**
     * Any string is accepted here, whereas Firestore's DocumentKey asserts that the path is a
     * document path.
     */
    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
