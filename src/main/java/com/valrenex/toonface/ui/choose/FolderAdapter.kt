/*
 * Binds each FolderInfo row to an item view. The folder's first image loads asynchronously into
 * the thumbnail through Coil, the name is shown, and a tap passes the folder to onClickListener.
 */
package com.valrenex.toonface.ui.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.zenvarix.widget.databinding.ItemFolderBinding
import com.zenvarix.widget.ui.choose.BaseAdapter
import com.zenvarix.widget.ui.choose.VBViewHolder
import java.io.File
import com.zenvarix.widget.ui.choose.vo.FolderInfo

class FolderAdapter : BaseAdapter<FolderInfo, ItemFolderBinding>() {
    var onClickListener : ((FolderInfo) -> Unit)? =null
    var onAllImgListener:(() -> Unit)? =null
    override fun convert(holder: VBViewHolder<ItemFolderBinding>, item: FolderInfo) {
        val ivImg = holder.vb.ivImg
        // Expects item.images to hold at least one entry. An empty list throws
        // IndexOutOfBoundsException while binding.
        Coil.imageLoader(ivImg.context)
            .enqueue(ImageRequest.Builder(ivImg.context).data(File(item.images[0].path)).target(ivImg).build())
        holder.vb.tvName.text = item.name
        holder.vb.root.setOnClickListener {
            onClickListener?.invoke(item)
        }
    }

    override fun createVB(parent: ViewGroup, viewType: Int): ItemFolderBinding {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
