/*
 * Abstract data-binding fragment hosted by an RxAppCompatActivity. onAttach stores the host,
 * onCreate sets up the immersion bar, builds an HttpManager from the host and lets subclasses read
 * arguments through initArgsData, onCreateView inflates getContentView() into binding, and
 * onViewCreated runs the remaining hooks. initNetWork reruns on each resume, and the gotoActivity
 * helpers all start the target through the stored host.
 */
package com.daldatec.malaysia.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.daldatec.malaysia.callback.CustomDialogListener
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment

abstract class BaseFragment<T : ViewDataBinding> : RxFragment(),CustomDialogListener {
    var contentView: View? = null
    // Fragment's own getActivity() is final, so this one is named otherwise on the JVM.
    @get:JvmName("getRxAppCompatActivity")
    lateinit var activity: RxAppCompatActivity
    lateinit var binding: T
    lateinit var httpManager:HttpManager
    lateinit var immersionBar: ImmersionBar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so overrides of initStatusBar and initArgsData must not
        // touch binding.
        initStatusBar()
        // activity is already set here because onAttach runs before onCreate.
        httpManager= HttpManager(activity)
        initArgsData()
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getContentView(),
            container,
            false
        )
        contentView = binding.getRoot()
        return contentView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an RxAppCompatActivity, so every
        // host must extend it.
        activity = context as RxAppCompatActivity
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Hooks run from onViewCreated, so each of them can use binding and the view passed in.
        initView()
        initData()
        init()
        initAdapter()
        initNet();
        initListener()
        initRefresh();
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, whereas initNet runs once per view creation.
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
     * 添加监听事件
     */
    open fun initListener() {}

    /**
     * 刷新操作
     */
    open fun initRefresh() {}

    /**
     * 初始化adapter
     */
    open fun initAdapter() {}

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
