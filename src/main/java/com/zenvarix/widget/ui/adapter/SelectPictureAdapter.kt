/*
 * Shows picked pictures, each item a string passed to Glide as the image source, and gives each
 * one a delete button that removes that picture from the adapter's data.
 */
package com.zenvarix.widget.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.databinding.ItemPhotoBinding
import com.zenvarix.widget.utils.GlideUtil

class SelectPictureAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {

        val binding = ItemPhotoBinding.bind(holder.itemView)

        val ivPhoto = binding.ivPhoto
        GlideUtil.loadUrlImage(context, item, ivPhoto)

        binding.ivDel.setOnClickListener {
            // The position is looked up at tap time, not at bind time, so it stays right after
            // earlier rows are removed. A value of -1 means the item is gone, and nothing is
            // removed.
            val itemPosition = getItemPosition(item)
            if (itemPosition != -1) {
                removeAt(itemPosition)
            }
        }
    }
}
