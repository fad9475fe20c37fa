package com.velnofen.quotelab.ui.editor

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import app.ads.popBackStack
import app.ads.returnResult
import app.editor.ItemMoveCallback
import app.editor.ManageLayersFragmentArgs as ManageLayersArgs
import app.editor.ManageLayersBaseFragment
import app.editor.TextLayerAdapter
import app.binding.BaseToolbarListBinding
import com.velnofen.quotelab.R

class ManageLayersFragment : ManageLayersBaseFragment<BaseToolbarListBinding>(R.layout.fragment_manage_layers) {

    /**
     * Instance of item touch helper.
     *
     * This is initialized in [onBindingReady]
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    /** Navigation arguments */
    private val argsViewModel: ManageLayersArgs by navArgs()

    /**
     * Lazily creates the adapter from the layers passed in the arguments.
     */
    val adapter: TextLayerAdapter by lazy {
        // Every branch gives a list with the same layers in the same order. The adapter gets a
        // List, not the argument array.
        TextLayerAdapter(
            when (argsViewModel.layers.size) {
                0 -> emptyList()
                1 -> listOf(argsViewModel.layers[0])
                else -> argsViewModel.layers.toList()
            }, StartDragAction(this), RemoveLayerAction(this)
        )
    }

    /**
     * Returns the view ids of the layers in their new order and goes back.
     */
    override val onDone: () -> Unit = {
        returnResult(
            key = "RESULT_ORDERED_VIEW_IDS",
            value = adapter.items.map { it.viewId }
        )
        popBackStack()
    }

    /**
     * Attaches our item touch helper to the recycler view and
     * sets recycler view's adapter after its binding is ready.
     */
    override fun onBindingReady() {
        // The first access to adapter creates it here from the arguments. The touch helper and the
        // recycler view share this one adapter, so onDone reads the order shown on screen.
        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(adapter))

        binding.recyclerView.let {
            itemTouchHelper.attachToRecyclerView(it)
            it.adapter = adapter
        }
    }
}
