/*
 * Keeps three first-use flags in Preference delegates under Constants keys, each true by default,
 * and shows them as three LiveData badge flags. Each badgeVisibleN method copies its stored flag
 * into the LiveData of the same name. Each updateBadgeVisibleN writes only false to the stored
 * flag. The badge LiveData keeps its old value until badgeVisibleN is called again.
 */
package com.zenvarix.widget.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lambda.common.http.Preference
import com.zenvarix.widget.Constants

class MainViewModel : ViewModel() {
    //壁纸第一次使用提示
    private var preWallpaperVisible by Preference(Constants.pre_wallpaper_first_visible, true)

    //icon第一次使用提示
    private var preIconVisible by Preference(Constants.pre_icon_first_visible, true)

    //组件第一次使用提示
    private var preWidgetVisible by Preference(Constants.pre_widget_first_visible, true)

    val badgeVisible1 = MutableLiveData<Boolean>()

    val badgeVisible2 = MutableLiveData<Boolean>()

    val badgeVisible3 = MutableLiveData<Boolean>()

    fun badgeVisible1() {
        badgeVisible1.value = preWallpaperVisible
    }

    fun badgeVisible2() {
        badgeVisible2.value = preIconVisible
    }

    fun badgeVisible3() {
        badgeVisible3.value = preWidgetVisible
    }

    fun updateBadgeVisible1() {
        preWallpaperVisible = false
    }

    fun updateBadgeVisible2() {
        preIconVisible = false
    }

    fun updateBadgeVisible3() {
        preWidgetVisible = false
    }
}
