/*
 * Keeps one string in LiveData, set through from(), which stores an empty string when given null.
 */
package com.zenvarix.widget.ui.widget.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zenvarix.widget.ApiViewModel
import com.zenvarix.widget.data.repository.AppRepositorySource

class WidgetViewModel(appRepositorySource: AppRepositorySource) : ApiViewModel(appRepositorySource) {

    private val _from = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so code outside the view model can also write it.
     */
    val from: MutableLiveData<String> = _from


    fun from(from: String?) {
        _from.value = from ?: ""
    }


}
