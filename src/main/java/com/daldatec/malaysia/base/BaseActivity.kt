/*
 * Abstract data-binding activity that subclasses extend by naming a layout and overriding empty
 * hook methods. onCreate sets up the immersion status bar, marks the window secure, creates an
 * HttpManager bound to this activity, inflates the layout into dataBind and then calls the hooks
 * in a fixed order. The gotoActivity helpers start other activities through thisActivity,
 * optionally passing extras, finishing the caller or playing a slide animation.
 */
package com.daldatec.malaysia.base

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.CustomDialogListener
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.recentapps_tool.RecentAppsThumbnailHidingActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity<B : ViewDataBinding> : RecentAppsThumbnailHidingActivity(),
    CustomDialogListener {
    lateinit var immersionBar: ImmersionBar
    lateinit var dataBind: B
    lateinit var thisActivity: RxAppCompatActivity
    val TAG= javaClass.simpleName

    lateinit var httpManager:HttpManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        //禁用录屏截屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        httpManager= HttpManager(this)
        // thisActivity must be set before setContentView, which receives it, and every hook below
        // runs after dataBind is assigned, so any hook can read it.
        this.thisActivity = this
        dataBind = DataBindingUtil.setContentView(thisActivity, getLayoutId());
        // Hooks run in the order initView, init, initParams, initAdapter, initNet, initData, so a
        // subclass whose hook needs another's result must follow it.
        initView()
        init()
        initParams()
        initAdapter()
        initNet();
        initData()
    }



    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化默认的一些样式
     */
    open fun initStatusBar() {
        immersionBar = ImmersionBar.with(this)
            .keyboardEnable(true)
        immersionBar.init()
    }
    open fun initNet(){}

    open fun initData(){}

    open fun init(){}

    open fun initAdapter() {}

    open fun initView() {}

    open fun initParams() {}

    fun gotoActivitySlideRight(clazz: Class<*>) {
        thisActivity.startActivity(Intent(thisActivity, clazz))
        // The slide-in-right and slide-out-left pair is applied to the transition just started, so
        // this call has to come after startActivity.
        overridePendingTransition(
            R.anim.activity_slide_in_right,
            R.anim.activity_slide_out_left
        )
    }

    fun gotoActivity(clazz: Class<*>) {
        thisActivity.startActivity(Intent(thisActivity, clazz))
    }





    fun gotoActivity(clazz: Class<*>, bundle: Bundle, isFinish: Boolean = false) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle)
        thisActivity.startActivity(intent)
        // With isFinish true the caller is finished right after the target starts, so back
        // navigation skips it.
        if (isFinish) thisActivity.finish()
    }



    override fun onResume() {
        super.onResume()
        thisActivity=this

    }


    override fun setTurnScreenOn(turnScreenOn: Boolean) {
        super.setTurnScreenOn(turnScreenOn)
    }
}
