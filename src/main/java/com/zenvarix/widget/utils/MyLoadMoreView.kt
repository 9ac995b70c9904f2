/*
 * Supplies the load-more footer for the adapter library's load-more support by inflating one
 * layout and returning its four state views: loading, complete, end and failed.
 */
package com.zenvarix.widget.utils

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.R

class MyLoadMoreView: BaseLoadMoreView() {
    /**
     * Every state view below is looked up by id inside this inflated layout, so each of those ids
     * must exist in it.
     */
    override fun getRootView(parent: ViewGroup) = parent.getItemView(R.layout.load_more_simple)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
