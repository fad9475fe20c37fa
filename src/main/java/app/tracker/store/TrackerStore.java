/*
 * Keeps tracker entries in a hash map keyed by EntryKey, tracks the largest index and timestamp
 * ever stored, and holds the current TrackerState. It also groups TrackerItem sets into
 * EntryBuckets. Bucket changes go through addAll and removeAll, which update the buckets and then
 * tell the host's index listener about every item.
 */
package app.tracker.store;

import bucket.EntryBuckets;
import collection.ItemSet;
import entry.EntryKey;
import model.TrackerItem;
import model.TrackerState;

import java.util.HashMap;
import java.util.Map;

public final class TrackerStore implements EntryStore {

    public final TrackerHost host;
    public final Map<EntryKey, StoreEntry> entries = new HashMap<>();
    public final EntryBuckets buckets = new EntryBuckets(14);
    public TrackerState state = TrackerState.INITIAL;
    public long maxTimestamp = 0;
    public int maxIndex = 0;

    public TrackerStore(TrackerHost host) {
        this.host = host;
    }
    
    @Override
    public StoreEntry getEntry(EntryKey key) {
        return entries.get(key);
    }

    @Override
    public ItemSet<TrackerItem> getBucket(int key) {
        return buckets.get(key);
    }

    @Override
    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    public TrackerState getState() {
        return state;
    }

    @Override
    public void putEntry(StoreEntry entry) {
        // An entry with an existing key replaces the old one. maxIndex and maxTimestamp never
        // decrease, so they can still reflect a replaced entry. Both start at 0, so negative
        // values never raise them.
        entries.put(entry.key, entry);
        // Keep track of the highest index and timestamp seen so far
        if (entry.index > maxIndex) {
            maxIndex = entry.index;
        }
        if (entry.timestamp > maxTimestamp) {
            maxTimestamp = entry.timestamp;
        }
    }

    @Override
    public void add(StoreEntry entry) {
        putEntry(entry);
    }

    @Override
    public void setState(TrackerState state) {
        this.state = state;
    }

    @Override
    public void addAll(ItemSet<TrackerItem> items, int bucket) {
        buckets.add(items, bucket);
        // The listener is read from the host on each call and notified only after the bucket
        // change, once per item in iteration order.
        IndexListener listener = host.indexListener;
        for (TrackerItem item : items) {
            listener.onAdded(item);
        }
    }

    @Override
    public void removeAll(ItemSet<TrackerItem> items, int bucket) {
        buckets.remove(items, bucket);
        IndexListener listener = host.indexListener;
        for (TrackerItem item : items) {
            listener.onRemoved(item);
        }
    }
}
