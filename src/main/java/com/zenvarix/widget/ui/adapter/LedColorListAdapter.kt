/*
 * Lists colour gradients, each item a list of colour ints painted left to right in a rounded
 * GradientDrawable, and marks one row as selected. checked starts at -1, so no row is marked until
 * a tap stores its position.
 */
package com.zenvarix.widget.ui.adapter

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.databinding.ItemLedColorsBinding
import com.zenvarix.widget.utils.ScreenUtils
import com.zenvarix.widget.utils.extension.invisible
import com.zenvarix.widget.utils.extension.visible
import android.view.View

class LedColorListAdapter(layoutResId: Int) :
    BaseQuickAdapter<List<Int>, BaseViewHolder>(layoutResId) {
    var checked = -1

    override fun setOnItemClick(v: View, position: Int) {
        this.checked = position
        // A full refresh is needed so the old row loses its mark while the new one gains it, and
        // only then is the click passed on.
        notifyDataSetChanged()
        super.setOnItemClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: List<Int>) {
        val binding = ItemLedColorsBinding.bind(holder.itemView)

        if (getItemPosition(item) == checked) {
            binding.ivSelected.visible()
        } else {
            binding.ivSelected.invisible()
        }
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, item.toIntArray()
        )
        // The 10 dp radius is converted to pixels, so the corners look alike on screens of any
        // density.
        gradientDrawable.cornerRadius = ScreenUtils.dp2px(context, 10).toFloat()
        binding.ivColor.setImageDrawable(gradientDrawable)
    }
}
