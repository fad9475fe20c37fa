// Replaces Firestore's Timestamp (seconds and nanoseconds), named by mutation/*.
package time;

public final class Timestamp {
    public final long seconds;
    public final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
