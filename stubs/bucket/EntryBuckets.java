// Replaces Firestore's ReferenceSet (document keys per target id) as app/tracker/store/TrackerStore.java names it.
package bucket;

import java.util.HashMap;
import java.util.Map;

import collection.ItemSet;
import model.TrackerItem;

public class EntryBuckets {
    private final Map<Integer, ItemSet<TrackerItem>> buckets;

    public EntryBuckets(int initialCapacity) {
        buckets = new HashMap<>(initialCapacity);
    }

    public ItemSet<TrackerItem> get(int bucket) {
        ItemSet<TrackerItem> set = buckets.get(bucket);
        return set != null ? set : new ItemSet<>();
    }

    public void add(ItemSet<TrackerItem> items, int bucket) {
        ItemSet<TrackerItem> set = buckets.get(bucket);
        if (set == null) buckets.put(bucket, set = new ItemSet<>());
        for (TrackerItem item : items) set.items.add(item);
    }

    public void remove(ItemSet<TrackerItem> items, int bucket) {
        ItemSet<TrackerItem> set = buckets.get(bucket);
        if (set != null) for (TrackerItem item : items) set.items.remove(item);
    }
}
