/*
 * Holds a copied FragmentParamVo and an install-dialog flag as LiveData for observers.
 */
package com.zenvarix.widget.ui.install.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvarix.widget.data.vo.FragmentParamVo

class InstallWallpaperViewModel : ViewModel() {

    private val _data = MutableLiveData<FragmentParamVo>()
    val data = _data

    var showInstallDialog = MutableLiveData<Boolean>()

    fun isShowInstallDialog(show: Boolean){
        // Uses setValue, which LiveData only allows on the main thread.
        showInstallDialog.value =show
    }
    fun updateData(data: FragmentParamVo?) {
        // Stores a copy, so later edits by the caller don't change what observers hold.
        _data.value = data?.copy()
    }
}
