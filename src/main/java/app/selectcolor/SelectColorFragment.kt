/*
 * Lets the user pick a color from two seven-column swatch grids or from a custom color dialog, and
 * every choice goes through viewModel.selectColor. onCreate seeds the view model's selectedColor
 * and colors from the "color" argument. That must happen before showColorDialog, which reads
 * selectedColor with !!. A custom color saved from the dialog is put at the front of a
 * comma-joined preference list capped at seven, and the colors LiveData is then refreshed from the
 * repository.
 */
package app.selectcolor

import ui.HiltBaseBindingFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.showDialog
import app.backgrounds.ColorPalette
import app.backgrounds.putPreference
import app.binding.CustomColorsBinding
import app.ui.views.WeekGridSpacing
import app.galtarex.ColorSelectedListener
import app.ui.base.CustomColorDialog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.common.sheets.color.selectcolor.SelectColorViewModel

class SelectColorFragment : HiltBaseBindingFragment<CustomColorsBinding>(R.layout.fragment_select_color) {

    internal var colorSelectedListener: ColorSelectedListener? = null

    val viewModel by viewModels<SelectColorViewModel>()

    val presetAdapter by lazy {
        ColorAdapter(colors = ColorPalette.PALETTE, onColorChangedListener = PresetColorListener(this))
    }

    val recentAdapter by lazy {
        ColorAdapter(onColorChangedListener = RecentColorListener(this))
    }


    /**
     * Clicks reach this method through the setClickHandler(this) call in createBindingInitializer,
     * and only the add-custom-color layout is handled.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.layoutAddCustomColor) {

            showColorDialog()
        }

    }

    private fun showColorDialog() {
        // Only the Int half of the (Boolean, Int) pair is passed to the dialog as its "color"
        // argument.
        val (_, color) = viewModel.selectedColor.value!!

        val dialog = CustomColorDialog()
        dialog.arguments = bundleOf("color" to color)
        dialog.colorSelectedListener = object : ColorSelectedListener {
            override fun onColorSelected(color: Int) {
                viewModel.selectColor(color)
            }
        }
        // A null color saves nothing.
        dialog.customColorSaver = { color ->
            color?.let {
                val repository = viewModel.colorRepository
                val preferences = repository.prefsStorage
                // With seven stored colors [a..g] and a new x, the saved value is x,a,b,c,d,e,f
                // and g is dropped. A color already in the list is added again, not moved.
                val recentColors = repository.getUsedCustomColors().toMutableList()
                recentColors.add(0, it)
                // Only the 7 most recent custom colors are stored
                val value = recentColors.take(7).joinToString(",") { recent -> recent.toString() }
                preferences.preferences.putPreference(PreferenceKey.USED_CUSTOM_COLORS, value)
                // The list is read back from the repository after the write so that the recent
                // grid's observer sees the stored list.
                viewModel.colors.value = viewModel.colorRepository.getUsedCustomColors()
            }
        }

        showDialog(dialog, null)
    }

    override fun createBindingInitializer(): (CustomColorsBinding) -> Unit = {
        it.setClickHandler(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "color" argument reads as 0, not Int.MIN_VALUE.
        var selectedColor: Int? = requireArguments().getInt("color")

        // Int.MIN_VALUE means no color was passed in; -1 is white
        if (selectedColor == Int.MIN_VALUE) {
            selectedColor = null
        }

        // In both cases an absent color ends up as Int.MIN_VALUE, the same value ColorAdapter uses
        // for no selection.
        val initialColor = selectedColor ?: Int.MIN_VALUE

        with(viewModel) {

            // The view model is seeded only when it is empty, so one that survives recreation
            // keeps the user's current choice instead of going back to the argument.
            if (this.selectedColor.value == null) {
                this.selectedColor.value = false to initialColor
                this.colors.value = colorRepository.getUsedCustomColors()
            }
        }

    }

    override fun onBindingReady() {

        val binding = requireBinding()

        binding.customColorsList.layoutManager = GridLayoutManager(requireContext(), 7, GridLayoutManager.VERTICAL, false)
        // 8 dp converted with the system density and truncated; for example, a density of 2.75
        // gives 22 px.
        val spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
        binding.customColorsList.addItemDecoration(WeekGridSpacing(7, spacing, includeEdge = false))
        binding.customColorsList.setAdapter(presetAdapter)

        binding.classicColorsList.layoutManager = GridLayoutManager(requireContext(), 7, GridLayoutManager.VERTICAL, false)
        binding.classicColorsList.addItemDecoration(WeekGridSpacing(7, (8 * Resources.getSystem().displayMetrics.density).toInt(), includeEdge = false))
        binding.classicColorsList.setAdapter(recentAdapter)

        with(viewModel) {
            // Both LiveData use the same observer class, told apart only by the 0 or 1 argument.
            // Because they are tied to viewLifecycleOwner, they detach when the view is destroyed.
            selectedColor.observe(viewLifecycleOwner, SelectColorObserver(this@SelectColorFragment, 0))
            colors.observe(viewLifecycleOwner, SelectColorObserver(this@SelectColorFragment, 1))

        }
    }


    /**
     * Returns this, so the call can be chained after newInstance.
     */
    fun setColorSelectedListener(colorSelectedListener: ColorSelectedListener?): SelectColorFragment {
        this.colorSelectedListener = colorSelectedListener
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(@ColorInt color: Int): SelectColorFragment {
            val fragment = SelectColorFragment()
            val args = Bundle()
            args.putInt("color", color)
            fragment.arguments = args
            return fragment
        }

        const val DEFAULT_INDEX = 0

    }

}
