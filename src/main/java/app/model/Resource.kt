package app.model

import com.velnofen.quotelab.models.LoadState

/**
 * Pairs a LoadState with optional data and message; either may be null.
 */
data class Resource<out T>(val status: LoadState, val data: T?, val message: String?)
