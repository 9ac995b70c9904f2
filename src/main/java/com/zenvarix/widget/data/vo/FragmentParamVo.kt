package com.zenvarix.widget.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a screen hands the next one in its arguments, under Constants.fragment_key ("params"). */
@Parcelize
data class FragmentParamVo(
    val picId: Int? = null
) : Parcelable
