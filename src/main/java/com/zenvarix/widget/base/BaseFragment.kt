package com.zenvarix.widget.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A screen that inflates [layoutId] and binds it to [VB] through the binding's static bind(View).
 * [binding] is null outside the view's life.
 */
abstract class BaseFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    var binding: VB? = null

    abstract fun getBundleExtras(bundle: Bundle?)

    abstract fun initView(view: View?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        getBundleExtras(arguments)
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Leaves this screen: back to the previous one, or out of the activity when it is the first. */
    fun onFinish() {
        activity?.onBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(view: View): VB {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.rawType != BaseFragment::class.java) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        val vbClass = type.actualTypeArguments[0] as Class<VB>
        return vbClass.getMethod("bind", View::class.java).invoke(null, view) as VB
    }
}
