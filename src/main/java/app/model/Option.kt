/*
 * Parcelable title with an optional description and an optional icon resource. The nullable icon
 * is written as a presence flag of 0 or 1, followed by the value only when the flag is 1. The
 * Parcel constructor reads in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Option(val title: String, val description: String? = null, val icon: Int? = null) : Parcelable {

    /** The form the Java callers use; the last argument is unused. */
    constructor(title: String, description: String?, icon: Int, unused: Int) : this(title, description, icon)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // A null description needs no flag, because writeString accepts null and readString
        // returns it.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
