/*
 * Bundles a quote, its author, an optional background URL, font and related image list, and an
 * aspect ratio into one Parcelable value. writeToParcel and createFromParcel must handle the
 * fields in the same order, because a Parcel is read purely by position.
 */
package com.velnofen.quotelab.models.args

import android.os.Parcel
import android.os.Parcelable
import com.velnofen.quotelab.models.AspectRatio2
import app.model.CustomFont

data class EditorArgs(
    val quote: String = "",
    val author: String = "",
    val backgroundUrl: String? = null,
    val font: CustomFont? = null,
    val relatedImages: List<String>? = null,
    val imageAspectRatio: AspectRatio2 = AspectRatio2.RATIO_9X16
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quote)
        parcel.writeString(author)
        parcel.writeString(backgroundUrl)
        // A leading 0 marks a missing font, 1 a font that follows
        val font = this.font
        if (font == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            font.writeToParcel(parcel, flags)
        }
        // writeStringList records null differently from an empty list, so createStringArrayList
        // gives back null rather than an empty list.
        parcel.writeStringList(relatedImages)
        // The ratio travels as its enum name, and valueOf maps it back. Renaming an entry makes
        // parcels written under the old name fail to read.
        parcel.writeString(imageAspectRatio.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorArgs> {
        override fun createFromParcel(parcel: Parcel): EditorArgs {
            // The arguments are read in write order. The !! on the quote, author and ratio name
            // hold because those were written from non-null properties.
            return EditorArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomFont.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                AspectRatio2.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EditorArgs?> {
            return arrayOfNulls(size)
        }
    }
}
