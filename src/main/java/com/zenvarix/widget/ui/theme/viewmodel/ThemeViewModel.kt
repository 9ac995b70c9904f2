/*
 * Keeps two one-time hint flags in Preference delegates, true by default, and copies them into
 * LiveData for observers. Each visible method pushes its stored flag into its LiveData. Each hide
 * method first writes false and then pushes it, so observers see the hint go away at once.
 */
package com.zenvarix.widget.ui.theme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenvarix.widget.ApiViewModel
import com.zenvarix.widget.data.repository.AppRepositorySource
import com.lambda.common.http.Preference
import com.zenvarix.widget.Constants

class ThemeViewModel(appRepositorySource: AppRepositorySource) :
    ApiViewModel(appRepositorySource) {
    //DIY文字图标只会提示一次
    private var zenvaRixHint by Preference(Constants.pre_diy_icon_hint_first, true)

    //DIY组件只会提示一次
    private var diyWidgetHint by Preference(Constants.pre_diy_widget_hint_first, true)

    val visibleZenvaRixHint = MutableLiveData<Boolean>()


    val visibleWidgetIconHint = MutableLiveData<Boolean>()

    fun hideZenvaRixHint() {
        zenvaRixHint = false
        // Called after the write, so the LiveData gets the new false value and not the old one.
        visibleZenvaRixHint()
    }

    fun hideDiyWidgetHint() {
        diyWidgetHint = false
        visibleDiyWidgetHint()
    }

    fun visibleZenvaRixHint() {
        visibleZenvaRixHint.value = zenvaRixHint
    }

    fun visibleDiyWidgetHint() {
        visibleWidgetIconHint.value = diyWidgetHint
    }
}
