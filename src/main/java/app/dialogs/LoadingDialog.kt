package app.dialogs

import android.os.Bundle
import app.binding.BaseEmptyBinding
import app.ui.base.BaseDialogFragment
import com.velnofen.quotelab.R

/** A progress dialog that the user cannot dismiss; its owner dismisses it (tag "LoadingDialog"). */
class LoadingDialog : BaseDialogFragment<BaseEmptyBinding>(R.layout.dialog_loading) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }
}
