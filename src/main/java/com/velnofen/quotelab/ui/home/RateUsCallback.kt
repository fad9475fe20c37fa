/*
 * Listener that finishes the host activity when the user picks "later".
 */
package com.velnofen.quotelab.ui.home

import app.dialogs.RateUsDialog

class RateUsCallback(private val fragment: HomeFragment): RateUsDialog.RateUsListener {
    override fun onLaterClicked() {
        fragment.requireActivity().finish()
    }
}
