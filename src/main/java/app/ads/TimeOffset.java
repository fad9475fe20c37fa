/*
 * Value type whose single field positionUs is set to Long.MIN_VALUE + 1 by both constructors, the
 * one taking a TimeSource included, so any two instances are equal under equals. The hash mixes
 * fixed int and float bit patterns with the factor 31, which keeps equal instances on one hash.
 */
package app.ads;

public final class TimeOffset {

    public final long positionUs;

    public TimeOffset(time.TimeSource timeSource) {
        this.positionUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffset)) {
            return false;
        }
        TimeOffset other = (TimeOffset) obj;
        return this.positionUs == other.positionUs;
    }

    @Override
    public int hashCode() {
        // every instance holds the same values, so the hash is built from constants
        int timeHash = (int) -9223372034707292159L;
        int result = (Float.floatToIntBits(-3.4028235E38f)
                + ((timeHash * 31 + timeHash) * 31 + timeHash) * 31) * 31;
        return Float.floatToIntBits(-3.4028235E38f) + result;
    }

    public TimeOffset() {
        this.positionUs = -9223372036854775807L;
    }
}
