/*
 * Describes one subcategory from the subCategories Firestore collection, including display order,
 * parent category id, image and social links, and lets it move between Android components as a
 * Parcel. Firestore uses the no-argument constructor and ignores unknown stored fields, while the
 * parcel is written and read in one fixed order.
 */
package com.velnofen.quotelab.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class SubCategory(
    val title: String, val bio: String?, val order: Int, val mainCategoryId: String,
    val language: String, val imageUrl: String, val defaultImages: MutableList<String>? = null,
    val instagramUrl: String? = null, val facebookUrl: String? = null,
    val twitterUrl: String? = null, val pinterestUrl: String? = null,
    @JvmField var isAvailableForUser: Boolean = false, val defaultQuotationMarksVisibility: Boolean = true
) : BaseModel(), Parcelable {

    // No-argument constructor used when deserializing
    constructor() : this("", "", 0, "", "", "")

    companion object {
        const val COLLECTION_NAME = "subCategories"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubCategory> {
            override fun createFromParcel(parcel: Parcel): SubCategory {
                // Mirrors writeToParcel field by field; bio and the four social URLs are read as
                // nullable, while the other strings are asserted non-null.
                return SubCategory(
                    parcel.readString()!!, parcel.readString(), parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.createStringArrayList(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SubCategory?> { return arrayOfNulls(size) }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(bio)
        out.writeInt(order)
        out.writeString(mainCategoryId)
        out.writeString(language)
        out.writeString(imageUrl)
        out.writeStringList(defaultImages)
        out.writeString(instagramUrl)
        out.writeString(facebookUrl)
        out.writeString(twitterUrl)
        out.writeString(pinterestUrl)
        // Both booleans travel as ints, 1 for true and 0 for false, and are decoded with != 0 in
        // createFromParcel.
        out.writeInt(if (isAvailableForUser) 1 else 0)
        out.writeInt(if (defaultQuotationMarksVisibility) 1 else 0)
    }
}
