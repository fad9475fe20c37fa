// Stand-in for the smarteist auto-image-slider's SliderViewAdapter (the library is not served):
// a PagerAdapter that makes one ViewHolder per page through onCreateViewHolder/onBindViewHolder.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> : PagerAdapter() {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreateViewHolder(container)
        onBindViewHolder(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as ViewHolder).itemView)
    }

    override fun isViewFromObject(view: View, item: Any) = (item as ViewHolder).itemView === view

    // Every page is rebuilt after refresh(), so changed items show.
    override fun getItemPosition(item: Any) = POSITION_NONE

    fun refresh() = notifyDataSetChanged()

    open class ViewHolder(val itemView: View)
}
