/*
 * A generic RecyclerView adapter with a single view type. It keeps its own copy of the items and
 * binds each row through ItemHolder.bind.
 */
package app.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<T>(items: List<T>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<T>()

    abstract fun createViewHolder(parent: ViewGroup): ItemHolder<T>

    override fun getItemCount() = items.size

    /**
     * The unchecked cast relies on createViewHolder returning an ItemHolder for the same T.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder<T>).bind(items[position])
    }

    init {
        // Here items is the constructor parameter, which shadows the property. A null list leaves
        // the adapter empty.
        items?.let { this.items.addAll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    fun getItem(position: Int): T {
        return items[position]
    }
    
    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        // Tells RecyclerView that every row may have changed, so all visible rows are bound again.
        notifyDataSetChanged()
    }

}
