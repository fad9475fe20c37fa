/*
 * On dialog confirmation, clears the editor view model's state, then pops the fragment off the
 * back stack.
 */
package com.velnofen.quotelab.ui.editor

import app.ads.popBackStack
import app.dialogs.ConfirmationDialog

class EditorActionListener(private val fragment: EditorFragment) :
    ConfirmationDialog.ConfirmedListener {
    override fun onConfirmed() {
        fragment.viewModel.resetState()
        fragment.popBackStack()
    }
}
