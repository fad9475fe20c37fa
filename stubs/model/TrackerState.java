// Replaces Firestore's SnapshotVersion as app/tracker/store/TrackerStore.java names it (INITIAL = none yet).
package model;

public final class TrackerState {
    public static final TrackerState INITIAL = new TrackerState(0L);
    public final long timestamp;

    public TrackerState(long timestamp) {
        this.timestamp = timestamp;
    }
}
