/*
 * Binds one icon-theme row: the theme icon loaded from its URL, the installed app's current icon
 * looked up by package name, and a check mark. Selection lives in mCheckList as adapter positions,
 * and tapping the row toggles one and rebinds that row. The host sets onClickInstall and
 * onClickReplace, which receive the row position, and the install callback also receives the
 * loaded theme drawable.
 */
package com.zenvarix.widget.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.R
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.databinding.ItemInstallIconBinding
import com.zenvarix.widget.utils.GlideUtil
import com.zenvarix.widget.utils.PackagesUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallIconAdapter(layoutResId: Int) :
    BaseQuickAdapter<ThemeDto.IconsDTO, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Holds checked row positions, not items; row taps add or remove them, and convert reads them
     * to pick the check icon.
     */
    var mCheckList: MutableList<Int> = mutableListOf()
    /**
     * Gets the row position and the drawable already shown in iv_icon, and is not called while
     * that image view is still empty.
     */
    var onClickInstall: ((Int, Drawable) -> Unit)? = null
    /**
     * Gets the row position when the installed-app icon is tapped.
     */
    var onClickReplace: ((Int) -> Unit)? = null

    @SuppressLint("CheckResult", "SetTextI18n", "SuspiciousIndentation")
    override fun convert(holder: BaseViewHolder, item: ThemeDto.IconsDTO) {
        val binding = ItemInstallIconBinding.bind(holder.itemView)
        // A null img throws here, before any view of the row is bound.
        val img = item.img!!
        GlideUtil.loadUrlImage(context, img, binding.ivIcon)

        // Look up the installed app's current icon off the main thread, then show it if the row
        // still holds this item; a recycled row has been tagged with another.
        binding.ivIconLocal.tag = item
        CoroutineScope(Dispatchers.IO).launch {
            // A null pkgName skips the lookup, so drawable stays null and the row gets the
            // fallback icon.
            val drawable = item.pkgName?.let { PackagesUtils.getBean(context, it) }
            launch(Dispatchers.Main) {
                if (binding.ivIconLocal.tag !== item) return@launch
                // iv_ed is shown only when an installed icon was found, and hidden otherwise.
                if (drawable == null) {
                    binding.ivIconLocal.setImageResource(R.drawable.unknows)
                    binding.ivEd.visibility = View.GONE
                } else {
                    binding.ivIconLocal.setImageDrawable(drawable)
                    binding.ivEd.visibility = View.VISIBLE
                }
            }
        }

        if (mCheckList.contains(getItemPosition(item))) {
            binding.ivCheck.setImageResource(R.drawable.main_select_on)
        } else {
            binding.ivCheck.setImageResource(R.drawable.main_select)
        }

        binding.clAll.setOnClickListener {
            if (mCheckList.contains(getItemPosition(item))) {
                // On a MutableList<Int>, remove takes the value, so this drops the position number
                // itself rather than the entry at that index.
                mCheckList.remove(getItemPosition(item))
            } else {
                mCheckList.add(getItemPosition(item))
            }
            // Rebinding only this row makes convert redraw its check mark from the updated list.
            notifyItemChanged(getItemPosition(item))
        }
        binding.ivIconLocal.setOnClickListener {
            onClickReplace?.invoke(getItemPosition(item))
        }

        binding.tvInstall.setOnClickListener {
            val drawable = binding.ivIcon.drawable
            // A null drawable means nothing has been set on iv_icon yet, so the user is asked to
            // try later instead.
            if (null == drawable) {
                Toast.makeText(context, R.string.try_later, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onClickInstall?.invoke(getItemPosition(item), drawable)
        }
    }
}
