/*
 * Shows one image whose drawable id arrives in the fragment arguments as a FragmentParamVo stored
 * under Constants.fragment_key. getBundleExtras keeps the parsed value, and initView puts it on
 * ivIcon only when one was stored.
 */
package com.zenvarix.widget.ui.explain

import android.os.Bundle
import android.view.View

import com.zenvarix.widget.Constants
import com.zenvarix.widget.R
import com.zenvarix.widget.base.BaseFragment
import com.zenvarix.widget.data.vo.FragmentParamVo
import com.zenvarix.widget.databinding.FragmentExplainChildrenBinding

class ExplainChildrenFragment : BaseFragment<FragmentExplainChildrenBinding>(R.layout.fragment_explain_children) {

    private var params: FragmentParamVo? = null

    override fun getBundleExtras(bundle: Bundle?) {
        params = bundle?.getParcelable(Constants.fragment_key)
    }

    override fun initView(view: View?) {
        // A missing bundle, missing value or null picId leaves ivIcon untouched.
        params?.picId?.let {
           binding?.ivIcon?.setImageResource(it)
        }
    }

}
