// Replaces Firestore's ReferenceDelegate (told of keys added to and removed from targets) as app/tracker/store/TrackerStore.java names it.
package app.tracker.store;

import model.TrackerItem;

public interface IndexListener {
    void onAdded(TrackerItem item);

    void onRemoved(TrackerItem item);
}
