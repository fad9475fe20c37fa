package app.model

import android.os.Parcel
import android.os.Parcelable

data class CustomFont(
    val language: String,
    val sampleText: String,
    val path: String,
    val editorOnly: Boolean = false,
    val isPremium: Boolean = false
) : Parcelable {

    /**
     * There is no separator, so different language/path splits can give the same string.
     */
    val languageAndPath: String
        get() = language + path

    /**
     * Reads fields in exactly the order writeToParcel writes them, with booleans sent as 0/1 ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(sampleText)
        parcel.writeString(path)
        parcel.writeInt(if (editorOnly) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomFont> {
        override fun createFromParcel(parcel: Parcel): CustomFont = CustomFont(parcel)
        override fun newArray(size: Int): Array<CustomFont?> = arrayOfNulls(size)
    }
}
