/*
 * An empty page fragment: its view, data and business hooks do nothing, and the layout shown comes
 * from bindLayout.
 */
package com.norvilor.amallb2b_android.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import com.norvilor.amallb2b_android.R
import com.norvilor.amallb2b_android.base.BaseFramgent

class FragmentBusinessDistrict : BaseFramgent() {


    companion object {

        fun newInstance(id: Int): FragmentBusinessDistrict {
            val fragment = FragmentBusinessDistrict()
            val bundle = Bundle()
            // The id is stored in the fragment arguments under this key, so it survives when the
            // system re-creates the fragment.
            bundle.putInt("fragmentbusinessdistrict", id)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
    }

    override fun initData(saveInstanceState: Bundle?) {
    }


    override fun bindLayout(): Int = R.layout.pager_businessdistrict
    override fun doBusiness(mContext: Context?) {
    }

    override fun getReloadData() {
    }
}
