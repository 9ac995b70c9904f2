/*
 * Binds MediaInfo entries to image tiles, and one sentinel path turns a tile into a camera entry.
 * A tile whose path equals Constants.take_photo shows the s_ic_camera drawable, and a tap on it
 * calls onTakePhotoListener. Every other tile loads its file through Coil, and a tap passes the
 * entry to onClickListener.
 */
package com.valrenex.toonface.ui.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.zenvarix.widget.Constants
import com.zenvarix.widget.R
import com.zenvarix.widget.databinding.ItemImageBinding
import com.zenvarix.widget.ui.choose.BaseAdapter
import com.zenvarix.widget.ui.choose.VBViewHolder
import com.zenvarix.widget.ui.choose.vo.MediaInfo
import java.io.File

class ImageAdapter : BaseAdapter<MediaInfo, ItemImageBinding>() {
    var onClickListener : ((MediaInfo) -> Unit)? =null
    var onTakePhotoListener:(() -> Unit)? =null

    override fun convert(holder: VBViewHolder<ItemImageBinding>, item: MediaInfo) {
        // Strings compare by value with ==, so any path equal to the sentinel is treated as the
        // camera entry.
        if (item.path == Constants.take_photo){
            val ivImg = holder.vb.ivImg
            Coil.imageLoader(ivImg.context)
                .enqueue(ImageRequest.Builder(ivImg.context).data(R.drawable.s_ic_camera).target(ivImg).build())
        }else {
            val ivImg = holder.vb.ivImg
            Coil.imageLoader(ivImg.context)
                .enqueue(ImageRequest.Builder(ivImg.context).data(File(item.path)).target(ivImg).build())
        }
        // The click re-checks the same captured item, so each tile's tap follows the branch chosen
        // for its image.
        holder.vb.root.setOnClickListener {
            if (item.path == Constants.take_photo){
                onTakePhotoListener?.invoke()
            }else {
                onClickListener?.invoke(item)
            }
        }
    }

    override fun createVB(parent: ViewGroup, viewType: Int): ItemImageBinding {
        // attachToRoot is false because the RecyclerView attaches the view when it lays out the
        // tile.
        return ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
