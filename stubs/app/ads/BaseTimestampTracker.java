// Replaces ExoPlayer's audio timestamp poller base, extended by app/ads/AudioTimestampTracker.java.
package app.ads;

import android.media.AudioTrack;

public abstract class BaseTimestampTracker {
    public AudioTrack audioTrack;
    public boolean isTimed;

    public void reset(AudioTrack track, boolean isTimed) {
        this.audioTrack = track;
        this.isTimed = isTimed;
    }

    public abstract boolean updateTimestamp();

    public abstract long getTimestampNanos();

    public abstract long getPositionFrames();
}
