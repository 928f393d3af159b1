/*
 * Builds the home screen as a 20-column grid RecyclerView: a header holding a rotating banner, a
 * login/sign-up block and a member card, followed by news rows. initView sets up the grid and
 * divider, then calls initHomeLayout. That method rebuilds the row list from newsItems, creates
 * the adapter, inflates the header through getHeaderView, wires the button clicks and replays the
 * last banner through setBanner. The card setters (setUserInfoData, setBonus, setMyVoucher,
 * setRedDot) all write through itemHomeVipCardBinding, a lateinit field, so they need
 * initHomeLayout to have run first. The data list is shared: it backs the adapter and also feeds
 * the span-size lookup.
 */
package com.daldatec.malaysia.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.activity.NotificationActivity
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.adapter.HomeAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.DialogCountdownBinding
import com.daldatec.malaysia.databinding.FragmentHomeBinding
import com.daldatec.malaysia.databinding.ItemHomeVipCardBinding
import com.daldatec.malaysia.databinding.LayoutHomeHeaderBinding
import com.daldatec.malaysia.datamodel.coverstory.search.Results
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.news.search.NewsResult
import com.daldatec.malaysia.dialog.CommonDetailDialog
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.MultipleItem
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.view.BannerViewHolder
import com.daldatec.malaysia.viewmodel.MainViewModel
import com.ms.banner.Banner
import com.ms.banner.Transformer
import com.ms.banner.listener.OnBannerClickListener
import org.simple.eventbus.EventBus

/**
 * Implements View.OnClickListener so the fragment itself can be handed to EventHelper.click along
 * with the header and card buttons. onClick then dispatches on the view id.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {
    private lateinit var mainViewModel: MainViewModel
    var isError:Boolean = false
    lateinit var layoutHomeHeaderBinding: LayoutHomeHeaderBinding
    lateinit var itemHomeVipCardBinding: ItemHomeVipCardBinding
    /**
     * Stays null until setMyVoucher stores a count.
     */
    var myVoucherNumber: Int? = null
    lateinit var homeAdapter: HomeAdapter
    lateinit var gridDivider: RecyclerViewDivider
    /**
     * Backing list of the adapter, also read by the span-size lookup. initHomeLayout clears it and
     * then refills it from newsItems.
     */
    var data: MutableList<MultipleItem> = mutableListOf()
    var newsItems: MutableList<NewsResult> = mutableListOf()
    /**
     * Copy of the current banner results. The number of indicator dots, the page-to-dot mapping
     * and the banner click lookup all index into this list.
     */
    var mList: MutableList<Results> = mutableListOf()
    //banner
    val mIndicatorSelectedResId = R.drawable.indicator
    val mIndicatorUnselectedResId = R.drawable.indicator2
    /**
     * Last list passed to setBanner. initHomeLayout passes it back in, so a layout rebuild shows
     * the same banner pages again.
     */
    var bannerData: List<Results> = mutableListOf()

    override fun getContentView(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        super.initView()

        ViewUtil.immersionBar(immersionBar, binding.viewStatus, true)
        // Twenty spans. Every news row gets spanSize 10 in getMultipleItemData, so two rows share
        // each grid line.
        binding.rvHome.layoutManager = GridLayoutManager(activity, 20)
        gridDivider = RecyclerViewDivider.with(activity)
            .color(ContextCompat.getColor(activity, R.color.blue_dark_bg))
            .size(ViewUtil.dpToPx(16))
            .build()
        gridDivider.addTo(binding.rvHome)
        initHomeLayout()
        binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    //combine Banner + login button + card part
    fun getHeaderView(): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Both bindings are inflated against rvHome's parent only to get layout params; they are
        // not attached there. The header reaches the screen through the adapter, and the card
        // through setCardLayout.
        layoutHomeHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.layout_home_header, binding.rvHome.parent as ViewGroup, false)
        itemHomeVipCardBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_vip_card, binding.rvHome.parent as ViewGroup, false)


        // An empty token is treated as logged out. In that case the login block is shown and
        // setCardLayout is skipped, so the card is never placed into its frame.
        val token = User.getMemberToken(activity)
        if (token != "") {
            layoutHomeHeaderBinding.layoutLogIn.visibility = View.GONE
            setCardLayout()
        } else {
            layoutHomeHeaderBinding.layoutLogIn.visibility = View.VISIBLE
        }

        return layoutHomeHeaderBinding.root
    }


    /**
     * Adds one dot per entry in mList, with the first one selected. indicatorImages is filled in
     * the same order as mList, which onPageSelected relies on. An empty mList leaves the indicator
     * with no dots.
     */
    fun initIndicator(indicatorImages: MutableList<ImageView>) {
        layoutHomeHeaderBinding.indicator.removeAllViews()
        for (i in 0 until mList.size) {
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = ViewUtil.dpToPx(4)
            params.rightMargin = ViewUtil.dpToPx(4)
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId)
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId)
            }
            indicatorImages.add(imageView)
            layoutHomeHeaderBinding.indicator.addView(imageView, params)
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_login -> {
                // Each branch returns early when Tools.isFastClick reports true for that button's
                // own key, so a repeated tap on one button does not open a second screen or
                // dialog.
                if (Tools.isFastClick("btn_login")){
                    return
                }
                val intent = Intent(activity, SignActivity::class.java)
                val bundle = Bundle()
                // The login and sign-up branches differ only in which Config key is set to true in
                // the extras. That flag is what tells SignActivity which entry point was used.
                bundle.putBoolean(Config.KEY_HOME_LOGIN, true)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            }
            R.id.btn_sign_up -> {
                if (Tools.isFastClick("btn_sign_up")){
                    return
                }
                val intent = Intent(activity, SignActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean(Config.KEY_HOME_SIGN_UP, true)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            }
            R.id.btn_qr -> {
                if (Tools.isFastClick("btn_qr")){
                    return
                }
                val dialog: BaseDialogFragment<DialogCountdownBinding> = CountdownDialog("qr", "")
                dialog.show(childFragmentManager, "countdownDialog")
            }
            R.id.btn_notification -> {
                if (Tools.isFastClick("btn_notification")){
                    return
                }
                gotoActivitySlideRight(NotificationActivity::class.java);
            }

            R.id.btn_logo -> {
                // With no network, only a toast is shown. Otherwise MainActivity.TAB_MEMBER is
                // posted on EventBus under the tag "change_tab" for whichever subscriber switches
                // tabs.
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM);
                    return
                }
                EventBus.getDefault().post(MainActivity.TAB_MEMBER, "change_tab")
            }
        }
    }

    //住入資料
    fun getMultipleItemData(): List<MultipleItem> {
        // Even indices get item type 2 and odd indices type 3, each with span 10. For example,
        // three news items give types 2, 3, 2. This only appends to data, so a second call without
        // clearing would duplicate every row.
        for (i in newsItems.indices) {
            if (i % 2 == 0)
                data.add(MultipleItem(2, newsItems[i], 10))
            else
                data.add(MultipleItem(3, newsItems[i], 10))
        }
        return data
    }

    fun initHomeLayout() {
        val token = User.getMemberToken(activity)
        // When logged out, the news list is emptied, so the grid shows only the header.
        if (token == "") {//Account error or not Log in
            newsItems.clear() //清空new list
        }

        //setting gridLayout for recycleView
        data.clear() //清空recycle
        // data must be cleared just before this call; otherwise the rows from the previous build
        // would stay in the list ahead of the new ones.
        getMultipleItemData()
        homeAdapter = HomeAdapter(data, activity)
        // Positions inside data return that item's stored span. Any position past the end of data
        // returns 0.
        homeAdapter.setGridSpanSizeLookup(GridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (position < data.size)
                data[position].spanSize
            else
                0
        })

        binding.rvHome.setAdapter(homeAdapter)
        // getHeaderView is what inflates layoutHomeHeaderBinding and itemHomeVipCardBinding. The
        // click wiring and card filling below must therefore come after this line.
        homeAdapter.setHeaderView(getHeaderView(), 0)

        // btn click
        val views = arrayOf(
            itemHomeVipCardBinding.btnQr, itemHomeVipCardBinding.btnNotification,
            itemHomeVipCardBinding.btnLogo, layoutHomeHeaderBinding.btnLogin, layoutHomeHeaderBinding.btnSignUp
        )
        EventHelper.click(this, *views)

        // Fills the card from the cached User.memberInfo, using the same type mapping as
        // setUserInfoData. When that info is null, the card keeps its inflated defaults.
        if (User.getMemberToken(activity) != "") {
            val infoModel = User.memberInfo
            if (infoModel != null) {
                var member_name = String.format(activity.getString(R.string.home_card_name), infoModel.results.member_info.name)
                itemHomeVipCardBinding.txtCardName.text = member_name


                val typeName: String
                val bgMipmapId: Int
                // Type codes "2" to "5" map to Bronze, Silver, Gold and Platinum. Any other value,
                // "1" included, falls to Regular.
                when (infoModel.results.member_info.type) {
                    "2" -> {
                        typeName = "Bronze"
                        bgMipmapId = R.mipmap.bg_card_bronze
                    }
                    "3" -> {
                        typeName = "Silver"
                        bgMipmapId = R.mipmap.bg_card_silver
                    }
                    "4" -> {
                        typeName = "Gold"
                        bgMipmapId = R.mipmap.bg_card_gold
                    }
                    "5" -> {
                        typeName = "Platinum"
                        bgMipmapId = R.mipmap.bg_card_platinum
                    }
                    //"1"
                    else -> {
                        typeName = "Regular"
                        bgMipmapId = R.mipmap.bg_card_regular
                    }
                }
                itemHomeVipCardBinding.llCardBg.background = ContextCompat.getDrawable(activity, bgMipmapId)
                itemHomeVipCardBinding.tvLevel.text = typeName

                member_name = String.format(activity.getString(R.string.home_card_name), infoModel.results.member_info.name)
                itemHomeVipCardBinding.txtCardName.text = member_name
            }
        }
        setBanner(bannerData)
    }

    fun setBanner(results: List<Results>) {
        bannerData = results
        // Captured by the page listener below. It holds the last selected page, so that page's dot
        // can be switched back to unselected when the page changes.
        var viewPagerPosition = 0
        val indicatorImages: MutableList<ImageView> = ArrayList()
        //將輪播連結清空
        mList.clear()
        for (data in results) {
            mList.add(data)
        }
        // Each call builds a fresh Banner and removes whatever the frame held before, so only one
        // banner is ever shown.
        val banner = Banner(requireActivity())
        // A single detail dialog instance is shared by every banner click made on this banner.
        val dialog = CommonDetailDialog()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(ViewUtil.dpToPx(20), 0, ViewUtil.dpToPx(20), 0)
        banner.layoutParams = layoutParams
        val frameLayoutParams = layoutHomeHeaderBinding.layoutBannerFrame.layoutParams as LinearLayout.LayoutParams
        frameLayoutParams.width = ViewUtil.getScreenWidth(activity)
        // The frame is as wide as the screen and 0.7 times as tall. For example, a width of 1080
        // px gives a height of 756 px.
        frameLayoutParams.height = (frameLayoutParams.width * 0.7).toInt()
        frameLayoutParams.gravity = Gravity.CENTER
        layoutHomeHeaderBinding.layoutBannerFrame.layoutParams = frameLayoutParams
        layoutHomeHeaderBinding.layoutBannerFrame.removeAllViews()
        layoutHomeHeaderBinding.layoutBannerFrame.addView(banner)


        //get indicator
        initIndicator(indicatorImages)


        banner.setAutoPlay(true)
            .setDelayTime(3500)
            .setPages(mList, BannerViewHolder())
            .setBannerStyle(0)
            .setBannerAnimation(Transformer.ZoomOutSlide)
            .setOnBannerClickListener(OnBannerClickListener { datas, position ->
                if (Tools.isFastClick(mList[position].brand_id))
                    return@OnBannerClickListener
                val result = mList[position] //取出res data
                // An entry with a null redirect_url opens the cover-story detail dialog. Any other
                // entry opens its URL through CustomTools.openBrowserInside.
                if (result.redirect_url == null) {
                    dialog.setCoverData(result)
                    dialog.show(childFragmentManager, "coverStoryDetailDialog")
                } else {
                    CustomTools.openBrowserInside(activity, result.redirect_url, "", "", true)
                }
            }).start()

        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                //set indicator
                if (mList.isNotEmpty()) {
                    indicatorImages[(viewPagerPosition + mList.size) % mList.size].setImageResource(
                        mIndicatorUnselectedResId
                    )
                    indicatorImages[(position + mList.size) % mList.size].setImageResource(
                        mIndicatorSelectedResId
                    )
                    viewPagerPosition = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun setCardLayout() {
        val contentLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The card content is inset 20 dp on each side, 4 dp at the top and 2 dp at the bottom.
        contentLayoutParams.setMargins(ViewUtil.dpToPx(20), ViewUtil.dpToPx(4), ViewUtil.dpToPx(20), ViewUtil.dpToPx(2))
        itemHomeVipCardBinding.layoutVipCardContent.layoutParams = contentLayoutParams

        val width = ViewUtil.getScreenWidth(activity)
        val frameLayoutParams = layoutHomeHeaderBinding.layoutVipCardFrame.layoutParams as LinearLayout.LayoutParams
        frameLayoutParams.width = width
        // The card frame is 0.52 of the screen width tall, truncated to an int. For example, 1080
        // px gives 561 px.
        frameLayoutParams.height = (width * 0.52).toInt()
        frameLayoutParams.gravity = Gravity.CENTER
        layoutHomeHeaderBinding.layoutVipCardFrame.layoutParams = frameLayoutParams
        layoutHomeHeaderBinding.layoutVipCardFrame.removeAllViews()
        // Moves the card content into the header frame. This only happens for a logged-in user,
        // when getHeaderView finds a token.
        layoutHomeHeaderBinding.layoutVipCardFrame.addView(itemHomeVipCardBinding.layoutVipCardContent)
    }

    /**
     * Repeats the name and type mapping from initHomeLayout, using fresh member data. It needs the
     * header to have been inflated first.
     */
    fun setUserInfoData(userData: InfoModel) {
        val member_name = String.format(activity.getString(R.string.home_card_name), userData.results.member_info.name)
        itemHomeVipCardBinding.txtCardName.text = member_name

        val typeName: String
        val bgMipmapId: Int
        when (userData.results.member_info.type) {
            "2" -> {
                typeName = "Bronze"
                bgMipmapId = R.mipmap.bg_card_bronze
            }
            "3" -> {
                typeName = "Silver"
                bgMipmapId = R.mipmap.bg_card_silver
            }
            "4" -> {
                typeName = "Gold"
                bgMipmapId = R.mipmap.bg_card_gold
            }
            "5" -> {
                typeName = "Platinum"
                bgMipmapId = R.mipmap.bg_card_platinum
            }
            //"1"
            else -> {
                typeName = "Regular"
                bgMipmapId = R.mipmap.bg_card_regular
            }
        }
        itemHomeVipCardBinding.llCardBg.background = ContextCompat.getDrawable(activity, bgMipmapId)
        itemHomeVipCardBinding.tvLevel.text = typeName

    }

    fun setBonus(result: BonusModel) {
        // Thousands separators are removed before toFloat, because "1,234" would throw
        // NumberFormatException while "1234" parses to 1234.0. The displayed point text keeps the
        // commas; only the unit label uses the parsed value.
        val points = result.results.bonus_summary_info.total_points.replace(",", "") //移除千分位
        itemHomeVipCardBinding.tvPoints.text = result.results.bonus_summary_info.total_points
        itemHomeVipCardBinding.points.text = CustomTools.getPointsUnit(points.toFloat())
    }

    /**
     * The count is kept in myVoucherNumber as well as shown, and CustomTools.getSheetsUnit picks
     * the unit label for it.
     */
    fun setMyVoucher(number: Int) {
        myVoucherNumber = number
        itemHomeVipCardBinding.tvVouchers.text = number.toString()
        itemHomeVipCardBinding.tvSheetUnit.text = CustomTools.getSheetsUnit(number)

    }

    fun setRedDot(count: Int) {
        // Any nonzero count shows the dot, negatives included. Only zero hides it.
        if (count != 0) {
            itemHomeVipCardBinding.imgRedDot.visibility = View.VISIBLE
        } else {
            itemHomeVipCardBinding.imgRedDot.visibility = View.GONE
        }
    }

    fun setMainViewModel(myViewModel: MainViewModel) {
        mainViewModel = myViewModel
    }

    /**
     * Only replaces the list held by this fragment. The grid rows change when initHomeLayout next
     * rebuilds data.
     */
    fun setNewsItem(_data: MutableList<NewsResult>) {
        newsItems.clear()
        // newsItems keeps its own copy, so clearing it here or in initHomeLayout never empties the
        // caller's list, even when the caller passes the same list again.
        newsItems = _data.toMutableList()
    }

    /**
     * The only effect is to reset isError when it is set.
     */
    override fun customDialogOk() {
        if (isError) {
            isError = false
        }
    }

    override fun customDialogCancel() {

    }
}
