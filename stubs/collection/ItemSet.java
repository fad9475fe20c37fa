// Replaces Firestore's ImmutableSortedSet as app/tracker/store/TrackerStore.java (a MemoryTargetCache copy) names it.
package collection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ItemSet<T> implements Iterable<T> {
    public final Set<T> items = new LinkedHashSet<>();

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
