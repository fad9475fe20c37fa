// Replaces Firestore's DocumentKey as app/tracker/store/TrackerStore.java names it.
package model;

public final class TrackerItem {
    public final String path;

    public TrackerItem(String path) {
        this.path = path;
    }
}
