/*
 * Lists border patterns, each item a drawable resource id shown as the icon, and gives the
 * selected row a different background. checked starts at 0, so the first row is highlighted before
 * any tap. A tap stores the new position and rebinds every row.
 */
package com.zenvarix.widget.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.R
import com.zenvarix.widget.databinding.ItemLedBorderTypeBinding

class LedPatternListAdapter(layoutResId: Int) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {
    var checked = 0

    override fun setOnItemClick(v: View, position: Int) {
        this.checked = position
        notifyDataSetChanged()
        super.setOnItemClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val binding = ItemLedBorderTypeBinding.bind(holder.itemView)

        if (getItemPosition(item) == checked) {
            binding.bgType.setBackgroundResource(R.drawable.bg_led_item_select)
        } else {
            binding.bgType.setBackgroundResource(R.drawable.bg_led_item)
        }
        // The item value itself is the drawable resource id.
        binding.ivIcon.setImageResource(item)
    }
}
