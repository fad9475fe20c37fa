/*
 * Holds state and events shared across the host screen.
 */
package com.velnofen.quotelab.ui.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnofen.quotelab.models.LoadState
import app.model.GalleryImageResponse
import permissions.SingleLiveEvent as HostEventSource
import quote.repo.QuoteRepository

class HostViewModel(val quoteRepository: QuoteRepository): ViewModel() {

    /**
     * Starts as false, and nothing in this class updates it.
     */
    val isOnline = MutableLiveData(false)
    val openQuoteEvent = HostEventSource<GalleryImageResponse>()
    val bannerVisible = HostEventSource<Boolean>()
    val quoteEvent = HostEventSource<LoadState>()
    val refreshEvent = HostEventSource<Unit>()

    /**
     * Only quoteEvent and bannerVisible have setter methods; the other public sources are assigned
     * directly by callers.
     */
    fun postQuote(loadState: LoadState) {
        quoteEvent.value = loadState
    }

    fun setBannerVisible(visible: Boolean) {
        bannerVisible.value = visible
    }
}
