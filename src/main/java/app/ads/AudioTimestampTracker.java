/*
 * Reads the audio track's timestamp and extends its frame position into a running total that keeps
 * counting across wraps. updateTimestamp refreshes the shared AudioTimestamp and the totals, and
 * both getters return what the last successful read stored; a failed read changes nothing. reset
 * clears the wrap state for a new track.
 */
package app.ads;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker extends BaseTimestampTracker {

    public final AudioTimestamp timestamp;
    public long lastFramePosition;
    public long wrapCount;
    public long totalFramePosition;

    public AudioTimestampTracker() {
        super();
        this.timestamp = new AudioTimestamp();
    }

    @Override
    public void reset(AudioTrack track, boolean isTimed) {
        super.reset(track, isTimed);
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.totalFramePosition = 0L;
    }

    @Override
    public boolean updateTimestamp() {
        boolean updated = audioTrack.getTimestamp(timestamp);
        if (updated) {
            long framePosition = timestamp.framePosition;
            // a smaller position than before counts as a 32-bit wraparound
            if (lastFramePosition > framePosition) {
                wrapCount += 1L;
            }
            lastFramePosition = framePosition;
            // Example: last position 4294967000, new position 100, so wrapCount becomes 1 and the
            // total is 100 + 4294967296 = 4294967396.
            totalFramePosition = framePosition + (wrapCount << 32);
        }
        return updated;
    }

    @Override
    public long getTimestampNanos() {
        return timestamp.nanoTime;
    }

    @Override
    public long getPositionFrames() {
        return totalFramePosition;
    }
}
