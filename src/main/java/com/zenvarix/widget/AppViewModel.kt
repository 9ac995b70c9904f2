/*
 * Holds UI state as LiveData flags and keeps per-key show counts and downloaded item lists in
 * string preferences. Counting methods split a comma-joined preference and count matching keys,
 * and the add methods append to it. Downloaded items are stored as JSON separated by ';' in one of
 * four preferences picked by a type of 0 to 3, and are parsed back by getDownloadListByType. Most
 * setters assign LiveData.value directly, so they must be called on the main thread. closeAdHide
 * sets a flag that makes later noAdShow calls do nothing.
 */
package com.zenvarix.widget

import android.widget.RemoteViews
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.utils.PackagesUtils
import com.lambda.common.http.Preference
import com.zenvarix.widget.utils.RemoteConfigUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zenvarix.widget.utils.JsonUtils

class AppViewModel : ViewModel() {

    val requestDisplayApp: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Comma-joined keys with one entry per recorded install; a key's count is how many times it
     * appears.
     */
    private var preResourceEnterLimitList: String by Preference(Constants.pre_resource_enter_limit, "")
    /**
     * Comma-joined keys with one entry per recorded download, shared by all types.
     */
    private var preResourceEnterLimitListDownload: String by Preference(Constants.pre_resource_enter_limit_download, "")
    /**
     * JSON entries joined by ';' for type 0; types 1 to 3 use the three properties below.
     */
    private var preResourceEnterLimitListDownloadTheme: String by Preference(Constants.pre_resource_enter_limit_download_theme, "")
    private var preResourceEnterLimitListDownloadWallpaper: String by Preference(Constants.pre_resource_enter_limit_download_wallpaper, "")
    private var preResourceEnterLimitListDownloadIcon: String by Preference(Constants.pre_resource_enter_limit_download_icon, "")
    private var preResourceEnterLimitListDownloadWidget: String by Preference(Constants.pre_resource_enter_limit_download_widget, "")

    /**
     * 是否关闭了无广告
     */
    private var isCloseNoAd = false

    /**
     * 进入预览的次数
     */
    private var mEnterPreviewCount = 0

    /**
     * 进入预览次数+1
     */
    fun enterPreview() {
        mEnterPreviewCount++
    }

    /**
     * Counts below begin never show; from begin, every (step + 1)th entry shows, so with begin 2
     * and step 3 the counts 2, 6 and 10 show.
     */
    fun isEnterPreviewShowAd(): Boolean {
        // Shows on every (step + 1)th entry counted from begin; with begin 2 and step 3 that is
        // counts 2, 6, 10. A count below begin never shows.
        return mEnterPreviewCount >= RemoteConfigUtils.resource_enter_begin && (mEnterPreviewCount - RemoteConfigUtils.resource_enter_begin   ) % (RemoteConfigUtils.resource_enter_step + 1) == 0
    }

    /**
     * 次数限制
     */
    fun isInstallCanShow(key: String): Boolean {
        // The stored string ends with ',', so the last split element is empty and matches no
        // non-empty key.
        val list = preResourceEnterLimitList.split(",")
        var num = 0
        for (i in list) {
            if (i == key) {
                num++
            }
        }

        // A limit of 0 turns the cap off. With limit 3 and a key recorded twice, 2 < 3 returns
        // true; a third record makes it false.
        if (RemoteConfigUtils.resource_enter_limit == 0) {
            return true
        } else {
            return num < RemoteConfigUtils.resource_enter_limit
        }
    }

    /**
     * 添加一次记录到列表
     */
    fun addInstallList(key: String) {
        preResourceEnterLimitList = preResourceEnterLimitList + key + ","
    }

    /**
     * 次数限制
     */
    fun isDownloadCanShow(key: String, type: Int): Boolean {
        // The type argument is not read; every type counts against the same download key list.
        val list = preResourceEnterLimitListDownload.split(",")
        var num = 0
        for (i in list) {
            if (i == key) {
                num++
            }
        }
        if (RemoteConfigUtils.resource_enter_limit == 0) {
            return true
        } else {
            return num < RemoteConfigUtils.resource_enter_limit
        }
    }

    /**
     * 添加一次记录到列表
     */
    fun addDownloadKeyList(key: String) {
        // Entries only grow; nothing here removes them.
        preResourceEnterLimitListDownload += "$key,"
    }

    /**
     * 添加一次记录到列表
     */
    fun addDownloadList(
        item: ThemeDto.ThemeDataDto,
        type: Int
    ) {
        // Duplicates are found by a substring test on the serialized JSON, so an item whose JSON
        // is already in the list is not added again. A type outside 0 to 3 stores nothing.
        val str = JsonUtils.toJson(item)
        when(type){
            0->{
                if (!preResourceEnterLimitListDownloadTheme.contains(str)){
                    preResourceEnterLimitListDownloadTheme ="${preResourceEnterLimitListDownloadTheme}$str;"
                }
            }
            1->{
                if (!preResourceEnterLimitListDownloadWallpaper.contains(str)){
                    preResourceEnterLimitListDownloadWallpaper ="${preResourceEnterLimitListDownloadWallpaper}$str;"
                }
            }
            2->{
                if (!preResourceEnterLimitListDownloadIcon.contains(str)){
                    preResourceEnterLimitListDownloadIcon ="${preResourceEnterLimitListDownloadIcon}$str;"
                }
            }
            3->{
                if (!preResourceEnterLimitListDownloadWidget.contains(str)){
                    preResourceEnterLimitListDownloadWidget ="${preResourceEnterLimitListDownloadWidget}$str;"
                }
            }
        }
    }

    /**
     * 获取当前模式下的数据
     */
    fun getDownloadListByType(type: Int): List<ThemeDto.ThemeDataDto> {
        // Any other type falls back to the theme list.
        val list = when (type) {
            0 -> {
                preResourceEnterLimitListDownloadTheme.split(";")
            }
            1 -> {
                preResourceEnterLimitListDownloadWallpaper.split(";")
            }

            2 -> {
                preResourceEnterLimitListDownloadIcon.split(";")
            }

            3 -> {
                preResourceEnterLimitListDownloadWidget.split(";")
            }
            else -> {
                preResourceEnterLimitListDownloadTheme.split(";")
            }
        }

        val returnList = mutableListOf<ThemeDto.ThemeDataDto>()
        for (item in list) {
            // Each stored string ends with ';', so the final split element is empty and the loop
            // stops there; an empty preference returns an empty list.
            if (item.isEmpty()) break
            returnList.add(JsonUtils.fromJson(item, ThemeDto.ThemeDataDto::class.java))

        }
        return returnList
    }

    /**
     * 重置显示请求
     */
    fun initRequestDisplayApp() {
        // Assigning value is only allowed on the main thread.
        requestDisplayApp.value = false
    }

    /**
     * 请求显示
     */
    fun requestDisplayApp() {
        requestDisplayApp.value = true
    }

    /**
     * 关闭并隐藏无广告
     */
    fun closeAdHide() {
        // The flag is set before hiding, so noAdShow is ignored for the rest of this view model's
        // life.
        isCloseNoAd = true
        noAdHide()
    }

    private val _remoteViews = MutableLiveData<RemoteViews>()
    /**
     * Exposes the same mutable object, so callers can also set it.
     */
    val remoteViews = _remoteViews

    fun updateData(views: RemoteViews) {
        _remoteViews.value = views
    }

    internal val _appList = MutableLiveData<ArrayList<AppUtils.AppInfo>>()

    val appList = _appList

    fun appList() {
        // App info is loaded on the IO dispatcher, then assigned on Main because setting value
        // needs the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val list = PackagesUtils.getAllAppInfo(App.app, true, true)
            launch(Dispatchers.Main) {
                _appList.value = list
            }
        }
    }

    private val _pos = MutableLiveData<Int>()

    val pos = _pos

    val chargingPopShowOrRetract = MutableLiveData<Boolean>()

    fun chargingPopShow() {
        chargingPopShowOrRetract.value = true
    }

    fun chargingPopRetract() {
        chargingPopShowOrRetract.value = false
    }

    fun pos(position: Int?) {
        // A null position is stored as 0.
        _pos.value = position ?: 0
    }


    val bannerShow = MutableLiveData<Boolean>()

    fun bannerShow() {
        bannerShow.value = true
    }

    fun bannerHide() {
        bannerShow.value = false
    }


    val noAdShow = MutableLiveData<Boolean>()

    fun noAdShow() {
        // isCloseNoAd is only set by closeAdHide, so once that runs the banner stays hidden.
        if (isCloseNoAd) {
            return
        } else {
            noAdShow.value = true
        }
    }

    fun noAdHide() {
        noAdShow.value = false
    }
}
