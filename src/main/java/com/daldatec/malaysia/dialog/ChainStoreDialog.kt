/*
 * Shows a list of brands as a full-width panel pinned to the top of the screen and records the one
 * the user picks. The list is read from locally saved data and handed to ChainStoreAdapter, which
 * calls back into onItemClicked with the chosen code and name. The host activity, captured in
 * onAttach, is used for loading the list, for the status bar view and for preferences. A pick is
 * saved to the shared preferences cache and passed to whichever view models were supplied.
 */
package com.daldatec.malaysia.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.ChainStoreAdapter
import com.daldatec.malaysia.callback.ChainStoreAdapterListener
import com.daldatec.malaysia.databinding.DialogChainStoreBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.GameViewModel
import com.daldatec.malaysia.viewmodel.MainViewModel
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Each view model may be given here or later through its setter, and any that is left null is
 * skipped when a brand is picked.
 */
class ChainStoreDialog(
    private var mainViewModel: MainViewModel? = null,
    private var myVoucherViewModel: MyVoucherViewModel? = null,
    private var gameViewModel: GameViewModel? = null
) : DialogFragment(), ChainStoreAdapterListener {
    lateinit var rxActivity: RxAppCompatActivity

    lateinit var binding: DialogChainStoreBinding

    var contentView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_chain_store, container, false)
        // The window is styled before the view is returned, because requestFeature has to run
        // before the window's content is set.
        dialog!!.window!!.attributes.windowAnimations =
            R.style.TopDialog_Animation
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.TOP)
        // Full width with wrapped height, together with top gravity, makes the dialog a strip
        // across the top of the screen.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.contentView = binding.root
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewUtil.setStatusView(rxActivity, binding.statusBarView)
        // Brands come from the store named "brand_list" and are read under the same key as
        // BrandInfo objects.
        val dataList = PoorPerformanceDataSave(rxActivity, "brand_list")
            .getDataList("brand_list", BrandInfo::class.java)

        val chainStoreAdapter = ChainStoreAdapter(requireContext(), dataList)
        chainStoreAdapter.setOnChainStoreAdapterListener(this)
        binding.rvChainStore.apply {
            layoutManager = LinearLayoutManager(rxActivity)

            adapter = chainStoreAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be an RxAppCompatActivity, or this cast throws a ClassCastException.
        rxActivity = context as RxAppCompatActivity
    }

    override fun onItemClicked(code: String, name: String) {
        // An empty code together with an empty name closes the dialog without changing the saved
        // choice or any view model.
        if (code == "" && name == "") {
            dismiss()
            return
        }
        // Only the code is cached, under "chain_store_code", and only the name goes to the view
        // models.
        SharePreManager.getInstance(rxActivity).setCacheModule("chain_store_code", code)
        mainViewModel?.setSelectChainStoreName(name)
        myVoucherViewModel?.setSelectChainStoreName(name)
        gameViewModel?.setSelectChainStoreName(name)
        dismiss()
    }

    fun setMainViewModel(viewModel: MainViewModel) {
        mainViewModel = viewModel
    }

    fun setMyVoucherViewModel(viewModel: MyVoucherViewModel) {
        myVoucherViewModel = viewModel
    }

    fun setGameViewModel(viewModel: GameViewModel) {
        gameViewModel = viewModel
    }
}
