package app.model

import com.velnofen.quotelab.models.AspectRatio

/**
 * Data class equality compares uri, aspect ratio and requesting fragment id.
 */
data class GalleryImageResponse(val uri: String, val imageAspectRatio: AspectRatio, val requestingFragmentId: String)
