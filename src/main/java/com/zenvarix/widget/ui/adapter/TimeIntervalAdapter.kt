/*
 * Turns a list of interval values in seconds into labels and highlights the row whose position
 * equals mCheckPos. Items arrive as Any and go through Number to Int before binding, and nothing
 * here changes mCheckPos.
 */
package com.zenvarix.widget.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.R
import com.zenvarix.widget.databinding.ItemTimeIntervalBinding

class TimeIntervalAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    var mCheckPos = 0 //选中的position

    override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, (item as Number).toInt())
    }

    fun convert(holder: BaseViewHolder, item: Int) {
        val binding = ItemTimeIntervalBinding.bind(holder.itemView)
        binding.tvInterval.text = getInterval(item)
        // The position comes from looking the value up in the list, so duplicate values both
        // resolve to the first index.
        if (mCheckPos == getItemPosition(item)) {
            binding.tvInterval.setBackgroundResource(R.drawable.shape_time_interval_s)
            binding.tvInterval.setTextColor(ContextCompat.getColor(context, R.color.background))
        } else {
            binding.tvInterval.setBackgroundResource(R.drawable.shape_time_interval_n)
            binding.tvInterval.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        }
    }

    /*
    间隔转分钟（秒）
     */
    private fun getInterval(second: Int): String {
        // Integer division drops the remainder: 45 gives "45" plus the seconds text, and 90 gives
        // "1" plus the minutes text.
        val minute: Int = second / 60
        if (minute < 1) {
            return second.toString() + context.getString(R.string.txt_second)
        }
        return minute.toString() + context.getString(R.string.txt_min)
    }
}
