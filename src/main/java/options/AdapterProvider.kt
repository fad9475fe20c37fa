/*
 * Lazy initializer that builds the sheet's adapter from its arguments; a missing options list
 * throws, and a missing selected index reads as 0.
 */
package options

import app.model.Option

internal class AdapterProvider(private val fragment: OptionsBottomSheet) :
    () -> OptionsAdapter {
    override fun invoke(): OptionsAdapter {
        val arguments = fragment.requireArguments()
        val options = arguments.getParcelableArrayList<Option>("options_list")!!
        val selected = arguments.getInt("selected_item")
        return OptionsAdapter(options, selected, ItemClickForwarder(fragment))

    }
}
