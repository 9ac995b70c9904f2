/*
 * Shows theme icons read-only, loading each item's img URL into iv_icon, and takes part in paging
 * through LoadMoreModule. No clicks are handled here.
 */
package com.zenvarix.widget.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.R
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.utils.GlideUtil

class PreviewIconAdapter(layoutResId: Int) :
    BaseQuickAdapter<ThemeDto.IconsDTO, BaseViewHolder>(layoutResId), LoadMoreModule {


    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ThemeDto.IconsDTO) {
        val img = item.img
        // When img is null no load is started, and iv_icon is left unchanged.
        if (img != null) {
            GlideUtil.loadUrlImage(context, img, holder.getView(R.id.iv_icon))
        }
    }
}
