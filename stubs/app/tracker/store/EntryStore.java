// Replaces Firestore's TargetCache interface, implemented by app/tracker/store/TrackerStore.java.
package app.tracker.store;

import collection.ItemSet;
import entry.EntryKey;
import model.TrackerItem;
import model.TrackerState;

public interface EntryStore {
    StoreEntry getEntry(EntryKey key);

    ItemSet<TrackerItem> getBucket(int key);

    int getMaxIndex();

    TrackerState getState();

    void putEntry(StoreEntry entry);

    void add(StoreEntry entry);

    void setState(TrackerState state);

    void addAll(ItemSet<TrackerItem> items, int bucket);

    void removeAll(ItemSet<TrackerItem> items, int bucket);
}
