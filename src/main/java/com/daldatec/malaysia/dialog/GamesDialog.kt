/*
 * Shows a full-screen dialog whose only wired control is a back button that dismisses it.
 * onCreateView inflates the binding and sets up the window and system bars; onActivityCreated,
 * which comes later, then attaches the click listener to the binding's back view. show first
 * removes this fragment from the manager so it can be shown again, and onDestroyView empties the
 * root view before the view is released.
 */
package com.daldatec.malaysia.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.gyf.immersionbar.ImmersionBar
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.GamesAdapter
import com.daldatec.malaysia.databinding.DialogGamesBinding
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

@Deprecated("更換為Activity")
class GamesDialog(private val activity: RxAppCompatActivity) : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogGamesBinding

    lateinit var gamesAdapter: GamesAdapter

    private var gridDivider: RecyclerViewDivider? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        EventHelper.click(this, binding.imgLeft)
        super.onActivityCreated(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the size comes from setLayout on the window below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_games, null, false)
        dialog!!.window!!.attributes.windowAnimations = R.style.FragmentDialogAnimationHorizontal
        // Requesting no title must happen before the window gets its content, which the dialog
        // adds after this view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity.baseContext, R.color.dialog_background)))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ViewUtil.setStatusView(activity, binding.statusBarView)
        ImmersionBar.with(this).navigationBarColor(android.R.color.black).statusBarDarkFont(true).init()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    @CallSuper
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()

            // The removal lets the add done by super.show go through when this fragment is still
            // added; any exception from either step is printed instead of thrown.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (view is ViewGroup) {
            val viewGroup: ViewGroup = view as ViewGroup
            viewGroup.removeAllViews()
        }
        super.onDestroyView()
    }



    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                // A tap that the fast-click check flags for this key is ignored.
                if (Tools.isFastClick("img_left")) {
                    return
                }
                dismiss()
            }
        }
    }






}
