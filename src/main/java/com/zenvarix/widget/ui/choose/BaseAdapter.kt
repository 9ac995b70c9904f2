/*
 * Keeps the rows in data and hands each bound position's item, with its view holder, to convert.
 * Subclasses supply the row binding through createVB.
 */
package com.zenvarix.widget.ui.choose

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a list; subclasses inflate the row binding and bind one item.
 */
abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<VBViewHolder<VB>>() {

    val data: MutableList<T> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: Collection<T>?) {
        // The given items are copied, so later changes to the caller's collection don't reach the
        // adapter. A null list leaves the adapter empty, and every row is redrawn.
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    abstract fun convert(holder: VBViewHolder<VB>, item: T)

    abstract fun createVB(parent: ViewGroup, viewType: Int): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        return VBViewHolder(createVB(parent, viewType))
    }

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int) {
        convert(holder, data[position])
    }

    override fun getItemCount(): Int = data.size
}
