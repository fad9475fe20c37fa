/*
 * Base for models that carry a string id and a version number.
 */
package com.velnofen.quotelab.models

import androidx.annotation.Keep

@Keep
open class BaseModel(
    var id: String = "",
    var versionNumber: Long = 0
)
