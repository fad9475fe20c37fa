/*
 * Navigation direction that carries a quote's text under the key "text", the same key
 * EditQuoteTextFragmentArgs.fromBundle reads back.
 */
package app.editor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R

data class ActionEditQuoteText(val text: String) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_edit_quote_text

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("text", this.text)
            return result
        }
}
