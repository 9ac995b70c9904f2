/*
 * Models a theme list parsed from JSON through Gson field names, where each theme has preview and
 * wallpaper image lists, app icon entries and widget definitions. Theme entries are Parcelable so
 * they can pass between Android components, and they report an item type so a multi-type adapter
 * can show ad slots apart from real themes. Icon and widget entries keep image paths relative to
 * the server and build full URLs only when read, by putting a fixed asset host in front.
 */
package com.zenvarix.widget.data.dto

import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class ThemeDto(
    @SerializedName("list") var list: ArrayList<ThemeDataDto>? = null,
) {
    @Parcelize
    data class ThemeDataDto(
        @SerializedName("id") var id: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("downloadCount") val downloadCount: Int? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName(value = "preview", alternate = arrayOf("previewUrl")) val preview: List<String>? = null,
        @SerializedName("thumbUrl") val thumbUrl: List<String>? = null,
        @SerializedName(value = "wallpaper", alternate = arrayOf("wallpaperUrl")) val wallpaper: List<String>? = null,
        @SerializedName("icons") val icons: List<IconsDTO>? = null,//应用图标
        @SerializedName("widgets") val widgets: ArrayList<WidgetsDTO>? = null,
        var isAd: Boolean? = null,//这个是为了标记是否是广告，如果是广告则这个字段值为true
        var isAdSuccess: Boolean? = null,//这个是为了标记广告加载是否成功，如果失败则这个字段值为false
        ) : Parcelable , MultiItemEntity{
        /**
         * Only an isAd of true gives type 1; a null or false isAd gives 0, so the adapter treats
         * the entry as a normal theme.
         */
        override val itemType: Int get() {
            if (null == isAd) {
                return 0
            } else {
                return if (isAd!!) 1 else 0
            }
        }


    }


    @Parcelize
    class IconsDTO : Parcelable {
        @SerializedName("img")
        private var _img: String? = null
        /**
         * Each read puts the host in front of the stored path, so passing a value from this getter
         * back into the setter would add the host twice.
         */
        var img: String?
            get() = "https://assets.example" + _img
            set(value) {
                _img = value
            }

        var len: Int? = null
        @SerializedName("pkgName")
        var pkgName: String? = null
    }

    @Parcelize
    data class WidgetsDTO(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("img") private val img: String? = null,
        @SerializedName("textColor") val textColor: String? = null,
        @SerializedName("font") val font: String? = null,
        @SerializedName("widgetLayout") val widgetLayout: Int? = null,
        @SerializedName("imgL") private val imgL: String? = null,
        @SerializedName("imgM") private val imgM: String? = null,
        @SerializedName("imgS") private val imgS: String? = null,
        @SerializedName("bgL") val bgL: String? = null,
        @SerializedName("bgM") val bgM: String? = null,
        @SerializedName("bgS") val bgS: String? = null,
        @SerializedName("bgSec") val bgSec: String? = null,
        @SerializedName("layoutSec") val layoutSec: Int? = null,
    ) : Parcelable {
        /**
         * A null or empty path gives an empty string, not the bare host; for example, an img of
         * icon.png returns the host followed by icon.png. The three size getters below follow the
         * same rule.
         */
        fun getImg(): String = if (TextUtils.isEmpty(img)) "" else "https://assets.example" + img
        fun getImgL(): String = if (TextUtils.isEmpty(imgL)) "" else "https://assets.example" + imgL
        fun getImgM(): String = if (TextUtils.isEmpty(imgM)) "" else "https://assets.example" + imgM
        fun getImgS(): String = if (TextUtils.isEmpty(imgS)) "" else "https://assets.example" + imgS
    }
}
