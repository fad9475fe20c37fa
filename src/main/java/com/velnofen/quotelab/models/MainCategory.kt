/*
 * A top-level category with its order, language, title and shape code.
 */
package com.velnofen.quotelab.models

import androidx.annotation.Keep

@Keep
data class MainCategory(
    val order: Int,
    val language: String,
    val title: String,
    val shapeType: Int,
) : BaseModel() {
    /**
     * No-argument constructor that fills in zero and empty defaults.
     */
    constructor() : this(0, "", "", 0)

    companion object {
        const val COLLECTION_NAME = "mainCategories"

        // Codes allowed for shapeType.
        const val SHAPE_TYPE_VERTICAL_RECTANGLE = 0
        const val SHAPE_TYPE_CIRCLE = 1
        const val SHAPE_TYPE_HORIZONTAL_RECTANGLE = 2
    }
}
