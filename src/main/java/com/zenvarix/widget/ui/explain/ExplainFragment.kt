/*
 * Builds a four-page guide on ViewPager2, each page an ExplainChildrenFragment that receives one
 * drawable id through its arguments. A page-change callback then bolds the matching dot of four
 * indicator images and sets the title text for that page. initView also hides the host activity's
 * banner, so this fragment must be hosted by MainActivity or the cast throws.
 */
package com.zenvarix.widget.ui.explain

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import com.zenvarix.widget.base.BaseFragment
import com.zenvarix.widget.data.vo.FragmentParamVo
import com.zenvarix.widget.databinding.FragmentExplainBinding

class ExplainFragment : BaseFragment<FragmentExplainBinding>(R.layout.fragment_explain) {

    override fun getBundleExtras(bundle: Bundle?) {
    }

    override fun initView(view: View?) {
        (requireActivity() as MainActivity).hideBanner()

        // The left icon closes this screen through onFinish.
        binding?.ivLeft?.setOnClickListener {
            onFinish()
        }

        // The adapter is tied to this fragment, so pages are created and restored within its
        // lifecycle.
        binding?.viewpager?.adapter = object : FragmentStateAdapter(this@ExplainFragment) {
            override fun getItemCount(): Int {
                // Must stay at four to match the four drawables below and the four dots in
                // showCircle.
                return 4
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = ExplainChildrenFragment()
                val bundle = Bundle()
                // The else branch only runs if the count exceeds four; that page then gets a null
                // picId and shows no image.
                val vo = FragmentParamVo(picId = when (position) {
                    0 -> R.drawable.r_1
                    1 -> R.drawable.r_2
                    2 -> R.drawable.r_3
                    3 -> R.drawable.r_4
                    else -> null
                })

                // Same key the child reads in getBundleExtras, so both sides must keep using it.
                bundle.putParcelable(Constants.fragment_key, vo)
                fragment.arguments = bundle
                return fragment
            }
        }

        binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showCircle(position)
            }
        })

    }

    /**
     * Every dot is reset to the plain circle first, so only the selected one stays bold; a
     * position outside 0 to 3 leaves all four plain and the title unchanged.
     */
    private fun showCircle(pos: Int) {
        binding?.iv1?.setImageResource(R.drawable.ic_circle)
        binding?.iv2?.setImageResource(R.drawable.ic_circle)
        binding?.iv3?.setImageResource(R.drawable.ic_circle)
        binding?.iv4?.setImageResource(R.drawable.ic_circle)

        when (pos) {
            0 -> {
                binding?.iv1?.setImageResource(R.drawable.ic_circle_bold)
                binding?.tvName?.setText(R.string.tab_name_1)
            }
            1 -> {
                binding?.iv2?.setImageResource(R.drawable.ic_circle_bold)
                binding?.tvName?.setText(R.string.tab_name_2)
            }
            2 -> {
                binding?.iv3?.setImageResource(R.drawable.ic_circle_bold)
                binding?.tvName?.setText(R.string.tab_name_3)
            }
            3 -> {
                binding?.iv4?.setImageResource(R.drawable.ic_circle_bold)
                binding?.tvName?.setText(R.string.tab_name_4)
            }
        }
    }

}
