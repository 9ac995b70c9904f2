/*
 * Binds wallpaper and theme rows for a load-more list, either as a plain card or as the same card
 * beneath a native ad slot. Each ad-row bind creates an ad adapter for a fixed scene and inflates
 * a fresh ad view into the slot. When the ad reports a fill on load, a copy of the item with isAd
 * cleared is inserted right after it, unless the next item already has the same id. The original
 * item is then marked isAdSuccess.
 */
package com.zenvarix.widget.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import com.zenvarix.widget.ad.CustomNativeView
import com.zenvarix.widget.ad.MyAdConfig
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.databinding.AdUnifiedListBinding
import com.zenvarix.widget.databinding.ItemListAdVBinding
import com.zenvarix.widget.databinding.ItemThemeBinding
import com.zenvarix.widget.utils.GlideUtil
import com.zenvarix.widget.utils.toUrl
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdAdapter
import com.lambda.adlib.adapter.LambdaMaxAdAdapter

class WallpaperAdapter :
    BaseMultiItemQuickAdapter<ThemeDto.ThemeDataDto, BaseViewHolder>(),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.item_theme)
        addItemType(1, R.layout.item_list_ad_v)
    }

    /**
     * Theme-type items show their first wallpaper entry and all other items their first thumbUrl
     * entry. A null list skips the image load.
     */
    private fun showNormal(binding: ItemThemeBinding, item: ThemeDto.ThemeDataDto) {
        val img: String? = if (item.type == Constants.type_theme) {
            item.wallpaper?.get(0)
        } else {
            item.thumbUrl?.get(0)
        }
        if (img != null) {
            GlideUtil.loadUrlImage(context,img.toUrl(),binding.ivIcon,R.drawable.demo);
        }
        binding.tvName.text = item.downloadCount.toString()
    }

    override fun convert(holder: BaseViewHolder, item: ThemeDto.ThemeDataDto) {
        if (item.itemType == 1) {
            ItemListAdVBinding.bind(holder.itemView)
            // The theme card included inside the ad row is bound and filled the same way as a
            // plain row.
            val binding = ItemThemeBinding.bind(holder.getView(R.id.include_item_theme))
            showNormal(binding, item)
            // This requires an Activity context, and the ad scene is fixed to SCENE_43 here.
            val nativeAdapter = LambdaMaxAdAdapter(context as Activity, MyAdConfig.SCENE_43, Constants.nativeId,
                object : LambdaAdAdapter.OnAdapterClose<LambdaMaxAdAdapter>() {
                    override fun onClose(
                        adapter: LambdaMaxAdAdapter,
                        status: Int
                    ) {
                        super.onClose(adapter, status)
                    }

                    override fun onLoad(
                        adapter: LambdaMaxAdAdapter,
                        status: Int
                    ) {
                        super.onLoad(adapter, status)
                        // Here the insert is driven by a load that reports AD_FILL, and it runs
                        // directly inside the callback without being posted.
                        if (status == LambdaAd.AD_FILL){
                            // Example: an ad item at position 2 in a list of 4 checks position 3,
                            // and if its id differs, the copy goes in at 3. Later fills then see
                            // the matching id and skip the insert. An ad item in the last position
                            // gets no copy.
                            if (getItemPosition(item) + 1 < data.size && getItem(getItemPosition(item) + 1).id != item.id) {
                                // The copy keeps the same id, which the check above relies on;
                                // only isAd is cleared.
                                val tempBean = item.copy()
                                tempBean.isAd = false
                                addData(getItemPosition(item) + 1, tempBean)
                                item.isAdSuccess = true
                            }
                        }
                    }

                })
            // A new ad view is inflated from ad_unified_list and placed into fl_list_ad on every
            // bind.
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
            showNormal(binding, item)
        }
    }
}
