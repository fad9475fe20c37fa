/*
 * Holder for rows that carry no item data; binding the Unit item does nothing.
 */
package app.recycler

import android.view.View

abstract class ItemModelHolder(itemView: View) : ItemHolder<Unit>(itemView) {

    override fun bind(item: Unit) {

    }

}
