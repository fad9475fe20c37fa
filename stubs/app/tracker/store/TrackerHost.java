// Replaces Firestore's MemoryPersistence (which holds the reference delegate) as app/tracker/store/TrackerStore.java names it.
package app.tracker.store;

public class TrackerHost {
    public final IndexListener indexListener;

    public TrackerHost(IndexListener indexListener) {
        this.indexListener = indexListener;
    }
}
