/*
 * Binds theme list rows for a load-more list, where a row either shows a preview image and
 * download count or shows the same card under a native ad slot. For ad rows, each bind builds an
 * ad adapter for the scene given to the constructor. When that adapter's close callback reports
 * the showing status, a copy of the item with isAd cleared is inserted right after it, and the
 * original is marked isAdSuccess. The check on the next item's id stops later callbacks from
 * inserting a second copy.
 */
package com.zenvarix.widget.ui.adapter

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import com.zenvarix.widget.ad.CustomNativeView
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.databinding.AdUnifiedListBinding
import com.zenvarix.widget.databinding.ItemListAdVBinding
import com.zenvarix.widget.databinding.ItemThemeBinding
import com.zenvarix.widget.utils.GlideUtil
import com.zenvarix.widget.utils.toUrl
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdAdapter
import com.lambda.adlib.adapter.LambdaMaxAdAdapter

/**
 * scene is passed unchanged to every ad adapter this class builds.
 */
class ThemeAdapter(private val scene: Int) :
    BaseMultiItemQuickAdapter<ThemeDto.ThemeDataDto, BaseViewHolder>(),
    LoadMoreModule {

    init {
        // itemType 0 is a plain theme card; itemType 1 wraps the same card (includeItemTheme)
        // under an ad slot that covers it once an ad fills it.
        addItemType(0, R.layout.item_theme)
        addItemType(1, R.layout.item_list_ad_v)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeDto.ThemeDataDto) {
        if (item.itemType == 1) {
            val binding = ItemListAdVBinding.bind(holder.itemView)
            // With a null preview list the image load is skipped, and only the first preview entry
            // is ever used.
            val img: String? = item.preview?.get(0)
            if (img != null) {
                GlideUtil.loadUrlImage(context,img.toUrl(),binding.includeItemTheme.ivIcon,R.drawable.demo);
            }
            // The name field shows the download count, not a name.
            binding.includeItemTheme.tvName.text = item.downloadCount.toString()
            // The cast requires the adapter's context to be an Activity, and a new ad adapter and
            // callback are created on each bind of the row.
            val nativeAdapter = LambdaMaxAdAdapter(context as Activity, scene, Constants.nativeId,
                object : LambdaAdAdapter.OnAdapterClose<LambdaMaxAdAdapter>() {
                    override fun onLoad(
                        adapter: LambdaMaxAdAdapter,
                        status: Int
                    ) {
                        super.onLoad(adapter, status)

                    }

                    override fun onClose(
                        adapter: LambdaMaxAdAdapter,
                        status: Int
                    ) {
                        super.onClose(adapter, status)
                        // Only a close reported with the AD_SHOWING status leads to an insert; any
                        // other status does nothing beyond the base call.
                        if (status == LambdaAd.AD_SHOWING) {
                            // Example: an ad item at position 3 in a list of 5 checks position 4,
                            // and if that item has a different id, a copy goes in at 4. A later
                            // callback then finds the copy's equal id and adds nothing. An ad item
                            // in the last position never gets a copy.
                            if (getItemPosition(item) + 1 < data.size && getItem(getItemPosition(item) + 1).id != item.id) {
                                val handler = Handler()
                                // Posting delays the insert and the isAdSuccess flag until this
                                // close callback has returned.
                                handler.post {
                                    // The copy keeps the id, which the next-item check depends on;
                                    // only isAd is cleared.
                                    val tempBean = item.copy()
                                    tempBean.isAd = false
                                    addData(getItemPosition(item) + 1, tempBean)
                                    item.isAdSuccess = true
                                }
                            }
                        }
                    }
                })
            // A new ad view is inflated and filled on every bind of this row, then placed into
            // fl_list_ad.
            nativeAdapter.showAutoNative(
                holder.getView<ViewGroup>(R.id.fl_list_ad), CustomNativeView.populateNativeAdView(
                    context,
                    AdUnifiedListBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.ad_unified_list, null)
                    ),
                ), false, MainActivity.lambdaNativeAd
            )
        } else {
            val binding = ItemThemeBinding.bind(holder.itemView)
            val img: String? = item.preview?.get(0)
            if (img != null) {
                GlideUtil.loadUrlImage(context,img.toUrl(),binding.ivIcon,R.drawable.demo);
            }
            binding.tvName.text = item.downloadCount.toString()
        }
    }
}
