/*
 * Abstract data-binding dialog fragment shown as a full-screen, transparent, title-less dialog
 * with a horizontal animation. onAttach stores the host as an RxAppCompatActivity, onCreate builds
 * an HttpManager from it and applies the full-screen style, onCreateView inflates getContentView()
 * into binding and configures the dialog window, and onActivityCreated runs the status bar setup
 * and the subclass hooks. initNetWork is rerun on every resume, and show() catches any exception
 * raised while the dialog is added.
 */
package com.daldatec.malaysia.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.CustomDialogListener
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxDialogFragment

abstract class BaseDialogFragment<T : ViewDataBinding> : RxDialogFragment(),CustomDialogListener {
    var contentView: View? = null
    // Fragment's own getActivity() is final, so this one is named otherwise on the JVM.
    @get:JvmName("getRxAppCompatActivity")
    lateinit var activity: RxAppCompatActivity
    lateinit var binding: T
    lateinit var httpManager:HttpManager
    lateinit var immersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity can be read here because onAttach runs before onCreate.
        httpManager= HttpManager(activity)
        //设置全屏
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }



    /**
     * 初始化默认的一些样式
     */
    open fun initStatusBar() {
        immersionBar = ImmersionBar.with(this)
            .keyboardEnable(true)
            .navigationBarColor(android.R.color.black)
            .statusBarDarkFont(true)
        immersionBar.init()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        // The dialog already exists when onCreateView runs, so its window is set up before the
        // inflated root is placed into it; window features such as FEATURE_NO_TITLE must be
        // requested before content is set.
        dialog!!.apply {
            window!!.attributes.windowAnimations =
                R.style.FragmentDialogAnimationHorizontal
            //去除标题
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            //默认透明
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT in both directions, together with the transparent background, lets the
            // bound layout cover the whole screen.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The screen stays on for as long as this dialog window is showing.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        contentView = binding.root
        return contentView
    }

    @CallSuper
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A remove transaction for this fragment is committed before showing it; any exception
            // from either step is printed and dropped, so show never throws to its caller.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }



    override fun onDestroyView() {
        // Child views are detached from the root before the base teardown runs; nothing is done
        // when the root is not a ViewGroup.
        if (view is ViewGroup) {
            (view as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an RxAppCompatActivity, so every
        // host must extend it.
        activity = context as RxAppCompatActivity
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hooks run only once the view and binding exist; the order differs from BaseActivity,
        // with initData before init and two extra hooks, initListener and initRefresh, at the end.
        initStatusBar()
        initView()
        initData()
        init()
        initAdapter()
        initNet()
        initListener()
        initRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike initNet, which runs once per activity creation.
        initNetWork()
    }


    /**
     * 用于初始化view
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData() {}


    /**
     * 初始化网络
     */
    open fun initNet() {}

    /**
     * 初始化网络有内容的时候
     */
    open fun initNetWork() {}


    /**
     * 初始化adapter
     */
    open fun initAdapter() {}

    /**
     * 添加监听事件
     */
    open fun initListener() {}

    /**
     * 刷新操作
     */
    open fun initRefresh() {}

    /**
     * 初始化其他
     */
    open fun init() {}

    /**
     * 初始化布局ID
     */
    abstract fun getContentView(): Int

    fun gotoActivity( clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }
    fun gotoActivitySlideBottom( clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }
    fun gotoActivitySlideRight( clazz: Class<*>) {
        activity.startActivity(Intent(activity, clazz))
    }
    /**
     * 为了接收传入的数组
     */
    open fun initArgsData() {}
}
