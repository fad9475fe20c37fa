// Replaces Firestore's core.Target (the key of a cached target) as app/tracker/store/TrackerStore.java names it.
package entry;

public final class EntryKey {
    public final String query;

    public EntryKey(String query) {
        this.query = query;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && query.equals(((EntryKey) o).query);
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }
}
