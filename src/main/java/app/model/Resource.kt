/*
 * Pairs a load state with optional data and a message, exposed as Java fields.
 */
package app.model

import com.velnofen.quotelab.models.LoadState

data class Resource<out T>(@JvmField val status: LoadState, @JvmField val data: T?, @JvmField val message: String?)
