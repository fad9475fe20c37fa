/*
 * Holds one quote read from the quotes Firestore collection and lets it move between Android
 * components as a Parcel. Firestore builds it through the no-argument constructor and ignores
 * stored fields the class lacks, while writeToParcel and CREATOR must keep one shared field order.
 */
package com.velnofen.quotelab.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class Quote(
    val quote: String, val language: String, val subCategoryId: String,
    val author: String, val dateOfCreation: String, val tags: MutableList<String>? = null,
    var likesCount: Int = 0, @get:Exclude var isLikesByCurrentUser: Boolean = false
) : BaseModel(), Parcelable {

    // No-argument constructor used when deserializing
    constructor() : this("", "", "", "", "")

    companion object {
        const val COLLECTION_NAME = "quotes"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Quote> {
            override fun createFromParcel(parcel: Parcel): Quote {
                // Reads fields in the exact order writeToParcel writes them; each non-null
                // assertion throws if that string was written as null.
                return Quote(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.createStringArrayList(), parcel.readInt(), parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Quote?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(quote)
        out.writeString(language)
        out.writeString(subCategoryId)
        out.writeString(author)
        out.writeString(dateOfCreation)
        out.writeStringList(tags)
        out.writeInt(likesCount)
        // isLikesByCurrentUser is kept out of Firestore but still carried in the parcel, as 1 for
        // true and 0 for false.
        out.writeInt(if (isLikesByCurrentUser) 1 else 0)
    }
}
