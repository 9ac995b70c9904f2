/*
 * Pages theme and battery lists from the repository into two LiveData holders. Each loader
 * launches in viewModelScope, collects the repository flow, publishes every emission and then
 * advances its own page counter. initData and initBatteryData reset their counter to 1 before
 * loading. loadData and getCategoryData share the theme counter, so mixing them moves both through
 * the same pages.
 */
package com.zenvarix.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvarix.widget.data.ApiResponse
import com.zenvarix.widget.data.Resource
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.data.repository.AppRepositorySource
import com.lambda.common.http.Preference
import kotlinx.coroutines.launch
import com.zenvarix.widget.utils.JsonUtils

abstract class ApiViewModel(
    private val appRepositorySource: AppRepositorySource
) : ViewModel() {

    /**
     * Receives theme pages from both loadData and getCategoryData.
     */
    val data = MutableLiveData<Resource<ApiResponse<ThemeDto>>>()
    val battery = MutableLiveData<Resource<List<ThemeDto.ThemeDataDto>>>()

    // Theme page to request next; page 1 marks the first result.
    private var count = 1
    // Battery page to request next, counted apart from the theme pages.
    private var batteryCount = 1

    fun initData() {
        count = 1
        loadData()
    }

    fun initBatteryData() {
        batteryCount = 1
        getBatteryData()
    }

    fun getCategoryData(category: String) {
        viewModelScope.launch {
            appRepositorySource.getTheme(count).collect {
                // Removes from each theme the widgets outside the given category, then removes
                // themes left with no widgets, before the page is published.
                it.data?.data?.list?.apply {
                    forEach {
                        it.widgets!!.removeAll {
                            it.category != category
                        }
                    }
                    removeAll {
                        it.widgets.isNullOrEmpty()
                    }
                }
                data.value = it
                count++
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            appRepositorySource.getTheme(count).collect {
                // Only the first-page emission gets count 1 set on the result; later pages keep
                // the count they arrive with.
                if (1 == count) {
                    it.count = 1
                }
                data.value = it
                if (1 == count) {
                    if (it.data?.data != null) {
                        // Keeps the first three themes of the first page as local data.
                        var localData by Preference(Constants.pre_last_still_wallpaper_local, "")
                        try {
                            val themeDto = ThemeDto().apply {
                                list = ArrayList()
                            }
                            // With fewer than three themes, subList throws, the catch prints the
                            // trace and localData is not written.
                            it.data?.data?.list?.subList(0, 3)?.let {
                                themeDto.list?.addAll(it)
                            }
                            localData = JsonUtils.toJson(themeDto)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                count++
            }
        }
    }

    fun getBatteryData() {
        viewModelScope.launch {
            appRepositorySource.getBattery(batteryCount).collect {
                if (1 == batteryCount) {
                    it.count = 1
                }
                battery.value = it
                // Advances once per collected emission, so the next getBatteryData call requests
                // the following page.
                batteryCount++
            }
        }
    }

}
