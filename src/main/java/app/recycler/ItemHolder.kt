/*
 * Base row holder that binds one item of type T and exposes the Context of its view.
 */
package app.recycler

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ItemHolder<T>(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
    val context: Context
        get() = itemView.context

}
