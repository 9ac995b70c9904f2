/*
 * Holds one FragmentParamVo as LiveData, which updateData replaces.
 */
package com.zenvarix.widget.ui.install.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvarix.widget.data.vo.FragmentParamVo

class InstallViewModel : ViewModel() {
    val paramVo = MutableLiveData<FragmentParamVo>()

    fun updateData(data: FragmentParamVo?) {
        // Observers get a copy rather than the caller's object, and a null argument clears the
        // value.
        paramVo.value = data?.copy()
    }
}
