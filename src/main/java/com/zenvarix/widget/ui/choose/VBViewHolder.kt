/*
 * Holds a row's view binding, so adapters reach its views through vb.
 */
package com.zenvarix.widget.ui.choose

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)
