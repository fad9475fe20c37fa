package app.dialogs

import android.view.View
import androidx.annotation.ColorInt
import android.os.Bundle
import app.binding.ActionTextBaseBinding
import app.ui.base.BaseDialogFragment
import com.velnofen.quotelab.R

/** Asks the user to confirm; the button calls the listener, then closes the dialog. */
class ConfirmationDialog : BaseDialogFragment<ActionTextBaseBinding>(R.layout.dialog_confirmation) {

    private var confirmedListener: ConfirmedListener? = null

    fun setConfirmedListener(listener: ConfirmedListener?) {
        confirmedListener = listener
    }

    override fun onBindingReady() {
        val args = requireArguments()
        binding.nameText.text = args.getString("title")
        val description = args.getString("description")
        binding.descriptionText.text = description
        binding.descriptionText.visibility = if (description == null) View.GONE else View.VISIBLE
        args.getString("button_text")?.let { binding.button.text = it }
        if (args.containsKey("button_color")) binding.button.setTextColor(args.getInt("button_color"))
        // Through the binding's click listener: its pending bindings replace the button's own one.
        binding.clickListener = View.OnClickListener { v ->
            if (v === binding.button) {
                confirmedListener?.onConfirmed()
                dismiss()
            }
        }
    }

    interface ConfirmedListener {
        fun onConfirmed()
    }

    companion object {
        fun newInstance(
            title: String,
            description: String? = null,
            buttonText: String? = null,
            @ColorInt buttonColor: Int? = null
        ) = ConfirmationDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putString("button_text", buttonText)
                buttonColor?.let { putInt("button_color", it) }
            }
        }
    }
}
