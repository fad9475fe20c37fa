/*
 * Holds one text layer's view id, colors, shadow, font, stroke, spacing and text as a Parcelable.
 * createFromParcel reads back every value by position in exactly the order writeToParcel wrote
 * them, so the two methods must change together.
 */
package com.velnofen.quotelab.models.args

import android.os.Parcel
import android.os.Parcelable
import app.model.CustomFont

data class TextLayerArgs(
    val viewId: Int,
    val textColor: Int,
    val shadowColor: Int,
    val shadowRadius: Float,
    val shadowDy: Float,
    val shadowDx: Float,
    val textFont: CustomFont,
    val strokeColor: Int,
    val strokeSize: Float,
    val letterSpacing: Float,
    val lineSpacing: Float,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
        parcel.writeInt(textColor)
        parcel.writeInt(shadowColor)
        parcel.writeFloat(shadowRadius)
        // shadowDy is written before shadowDx, and createFromParcel reads them in that same order.
        // Swapping either side alone would exchange the two offsets.
        parcel.writeFloat(shadowDy)
        parcel.writeFloat(shadowDx)
        // The font writes its fields inline at this point, so CustomFont.CREATOR must consume
        // exactly what it wrote before strokeColor can be read correctly.
        textFont.writeToParcel(parcel, flags)
        parcel.writeInt(strokeColor)
        parcel.writeFloat(strokeSize)
        parcel.writeFloat(letterSpacing)
        parcel.writeFloat(lineSpacing)
        parcel.writeString(this.text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextLayerArgs> {
        override fun createFromParcel(parcel: Parcel): TextLayerArgs {
            // The arguments follow constructor order, which matches the write order. The text is
            // written from a non-null property, so the final !! holds.
            return TextLayerArgs(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                CustomFont.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TextLayerArgs?> {
            return arrayOfNulls(size)
        }
    }
}
