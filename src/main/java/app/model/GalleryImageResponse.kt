/*
 * Carries a chosen image URI, its aspect ratio and the id of the requesting fragment.
 */
package app.model

import com.velnofen.quotelab.models.AspectRatio2

data class GalleryImageResponse(val uri: String, val imageAspectRatio: AspectRatio2, val requestingFragmentId: String)
