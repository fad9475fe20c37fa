/*
 * Marks whether a load is still running, has succeeded or has failed.
 */
package com.velnofen.quotelab.models

enum class LoadState {
    SUCCESS, ERROR, LOADING
}
