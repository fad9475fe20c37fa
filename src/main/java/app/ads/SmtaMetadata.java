/*
 * Immutable value holding a capture frame rate and a temporal layer count, carried through Parcels
 * and compared field by field. The Parcel constructor reads the float then the int, the same order
 * writeToParcel writes them, so the two must change together. CREATOR is the Parcelable entry
 * point that rebuilds instances.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmtaMetadata implements MetadataSource {

    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new SmtaMetadataCreator();

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public void applyMetadata(com.google.android.gms.internal.ads.o_2 framework) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata other = (SmtaMetadata) obj;
        return this.captureFrameRate == other.captureFrameRate
                && this.svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // Starts from 17 * 31 = 527, adds the float's hash, multiplies by 31, then adds the layer
        // count; for instance a rate hashing to 0 with 2 layers gives 527 * 31 + 2 = 16339.
        return ((527 + Float.valueOf(this.captureFrameRate).hashCode()) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount="
                + this.svcTemporalLayerCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.captureFrameRate);
        dest.writeInt(this.svcTemporalLayerCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
