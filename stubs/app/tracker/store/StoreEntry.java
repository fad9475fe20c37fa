// Replaces Firestore's TargetData (target, id, sequence number) as app/tracker/store/TrackerStore.java names it.
package app.tracker.store;

import entry.EntryKey;

public final class StoreEntry {
    public final EntryKey key;
    public final int index;
    public final long timestamp;

    public StoreEntry(EntryKey key, int index, long timestamp) {
        this.key = key;
        this.index = index;
        this.timestamp = timestamp;
    }
}
