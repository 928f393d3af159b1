/*
 * Shows the mall functions for the current chain store as a list in the rvMall RecyclerView.
 * setMallFunction receives a Category and picks the mall whose summary equals the chain store code
 * cached in SharePreManager. It filters that mall's subcategories and gives the kept ones to a
 * MallFunctionAdapter with a vertical LinearLayoutManager. Apart from applying immersionBar to the
 * status view, the other overrides add nothing to the base class.
 */
package com.daldatec.malaysia.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MallFunctionAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.FragmentMallBinding
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.category.search.Subcategory
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.MultipleItem
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.ViewUtil

class MallFragment : BaseFragment<FragmentMallBinding>(), View.OnClickListener {

    var data: MutableList<MultipleItem> = arrayListOf()
    lateinit var mallAdapter : MallFunctionAdapter

    override fun getContentView(): Int {
        return R.layout.fragment_mall
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, binding.viewStatus,true)

    }

    override fun init() {
        super.init()
    }

    override fun initData() {
        super.initData()
    }

    override fun customDialogCancel() {

    }

    override fun customDialogOk() {

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            else -> {

            }
        }
    }

    /**
     * Does nothing if no mall summary matches the cached code, so rvMall keeps whatever adapter it
     * already had. The matched mall's subcategory list must be non-null, or the !! throws.
     */
    fun setMallFunction(data : Category) {
            for (mall in data.mall) {
                // The cached code is read again for each mall.
                if (mall.summary == SharePreManager.getInstance(requireContext()).getCacheModule(Config.CHAIN_STORE_CODE)) {
                        val mutableList: MutableList<Subcategory> = arrayListOf()
                        // Game and survey entries are left out of the mall function list
                        for (subcategory in mall.subcategory!!) {
                            // The match is a case-sensitive substring check: a title such as "Mini
                            // Game" is dropped, while "mini game" is kept.
                            if (!subcategory.title.toString().contains("Game") && !subcategory.title.toString().contains("Survey")){
                                mutableList.add(subcategory)
                                // A new layout manager and adapter are built each time an entry is
                                // kept, all over the same growing list, so rvMall ends up showing
                                // every kept entry. If every entry is filtered out, nothing is
                                // set.
                                var layoutManager = LinearLayoutManager(this.activity)
                                mallAdapter = MallFunctionAdapter(this.activity)
                                mallAdapter.setData(mutableList)
                                binding.rvMall.layoutManager = layoutManager
                                binding.rvMall.adapter = mallAdapter
                            }

                        }
                    // Stops at the first matching mall, so any later mall with the same summary is
                    // ignored.
                    break
                }
            }

    }

}
