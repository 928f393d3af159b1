/*
 * Shows the member tab: a greeting and membership level, totals for points, vouchers and
 * transactions, and a list of member functions. setBonus, setCost and setMyVoucher each store one
 * result and call setInfo, which repaints only once all three are present. The point and
 * transaction buttons fetch record history through RecordViewModel and open a dialog with the
 * result. List rows are dispatched by title to activities, dialogs, the in-app browser, sign-out
 * or account deletion. Every CustomDialog here reports back through the same callback, and the
 * isDeleteAccount, isDeleteAccountComplete and isError flags tell customDialogOk which dialog was
 * confirmed.
 */
package com.daldatec.malaysia.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.GamesActivity
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.activity.MyVouchersActivity
import com.daldatec.malaysia.adapter.MemberFunctionAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.OnMemberFunctionListener
import com.daldatec.malaysia.databinding.FragmentMemberBinding
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryModel
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.dialog.MyPointDialog
import com.daldatec.malaysia.dialog.MyTransactionDialog
import com.daldatec.malaysia.dialog.TermDialog
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.RecordViewModel
import org.simple.eventbus.EventBus

/**
 * Acts as the click listener for the header buttons, the row listener for the function list, and
 * the OK/cancel target of every CustomDialog it shows.
 */
class MemberFragment : BaseFragment<FragmentMemberBinding>(), View.OnClickListener,
    OnMemberFunctionListener {
    /**
     * Assigned in initView; every call* method and MyPointDialog depend on it, so none of them may
     * run before initView.
     */
    lateinit var recordViewModel: RecordViewModel

    lateinit var memberAdapter: MemberFunctionAdapter
    /**
     * Backing list shared by the adapter and onFunctionClicked; rows are looked up by position and
     * then dispatched by title.
     */
    var allItems = mutableListOf<FilterModel>()
    /**
     * Stays null until setMyVoucher is called. setDefaultInfo does not reset it, so a count
     * received earlier is still used by later setInfo calls.
     */
    var myVoucherNumber: Int? = null
    var bonusModel: BonusModel? = null
    var costModel: CostModel? = null

    /**
     * Set whenever a server error message is shown, so that pressing OK on that message only
     * clears the flag instead of signing out.
     */
    var isError: Boolean = false

    /**
     * Set while the delete-confirmation dialog is open; customDialogOk checks it before any other
     * flag.
     */
    var isDeleteAccount: Boolean = false
    /**
     * Set after a successful deactivation, so that OK on the completion dialog signs the user out
     * and switches to the home tab.
     */
    var isDeleteAccountComplete: Boolean = false

    /**
     * Created once in initView and reused. setInfo and the point button refresh its bonus data
     * before each show.
     */
    lateinit var myPointDialog: MyPointDialog
    /**
     * Replaced with a new instance on every successful cost result, so it is only initialized
     * after the first one.
     */
    lateinit var myTransactionDialog: MyTransactionDialog
    lateinit var termDialog: TermDialog
    lateinit var countdownDialog: CountdownDialog


    /**
     * Builds the view model, dialogs and function list. This must finish before setInfo or any
     * click handler runs, because they all use these lateinit fields.
     */
    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(
            immersionBar,
            binding.viewStatus,
            true
        )
        recordViewModel = RecordViewModel(httpManager, activity)

        termDialog = TermDialog()
        countdownDialog = CountdownDialog("qr", "")

        myPointDialog = MyPointDialog(recordViewModel)

        val linearLayoutManager = LinearLayoutManager(activity)
        memberAdapter = MemberFunctionAdapter(activity)
        // The adapter is given allItems itself, and onFunctionClicked reads rows from that same
        // list.
        memberAdapter.setData(getFunctionList())
        memberAdapter.setListener(this)
        binding.rvMember.apply {
            layoutManager = linearLayoutManager
            adapter = memberAdapter
        }


    }

    override fun init() {
        super.init()
        // The greeting is only filled from cached member info when a member token is stored;
        // setUserInfoData can overwrite it later.
        if (User.getMemberToken(activity) != "") {
            User.memberInfo?.let {
                var helloName: String = activity.getString(R.string.home_card_name)
                helloName = String.format(helloName, it.results.member_info.name)
                binding.tvHelloName.text = helloName
            }
        }
        // Routes the four header views to onClick.
        EventHelper.click(
            this,
            binding.btnMyPoint,
            binding.btnMyTransaction,
            binding.btnMyVoucher,
            binding.tvHelloName
        )

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_member
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_my_point -> {
                // Each control uses its own isFastClick key, so a quick tap on one control does
                // not block a different one.
                if (Tools.isFastClick("btn_my_point")) {
                    return
                }

                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // The dialog reads its bonus data in initView: hand it the latest bonus, or wait for one.
                bonusModel?.let { myPointDialog.setBonusData(it) } ?: return
                // Passing true shows loading while the history loads. The dialog opens only if the
                // history request returns RC 1.
                callBonusHistory(true)
            }
            R.id.btn_my_transaction -> {
                if (Tools.isFastClick("btn_my_transaction")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // Unlike the point button, this does not need any cached model. The dialog is
                // built from the fetched cost result.
                callCost(true)
            }
            R.id.btn_my_voucher -> {
                if (Tools.isFastClick("btn_my_voucher")) {
                    return
                }
                val intent = Intent(activity, MyVouchersActivity::class.java)
                // Started through the activity with Config.FUNC_MAIN_PAGE, so the result goes to
                // the activity rather than to this fragment.
                activity.startActivityForResult(intent, Config.FUNC_MAIN_PAGE)
                activity.overridePendingTransition(
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            }
            R.id.tv_hello_name -> {
                if (Tools.isFastClick("tv_hello_name")) {
                    return
                }

            }

        }
    }

    // The same dialog callback serves delete, delete-complete, error and sign-out dialogs
    override fun customDialogOk() {
        // The order matters. A pending delete confirmation wins, then the deletion-complete
        // notice, then an error message. Anything else is treated as the sign-out confirmation,
        // which sets no flag.
        if(isDeleteAccount){
            // Deactivation runs asynchronously, so the flag is cleared before its result arrives.
            // Success then sets isDeleteAccountComplete instead.
            callDeactivateAccount()
            isDeleteAccount = false
        } else {
            if (isDeleteAccountComplete) {
                isDeleteAccountComplete = false
                User.userSignOut(activity)
                EventBus.getDefault().post(MainActivity.TAB_HOME, "change_tab")
            } else if (isError) {
                isError = false
            } else {
                callUnbindMemberToken()
            }
        }

    }

    /**
     * Only the delete confirmation needs undoing on cancel. The other dialogs either have no
     * cancel button or set no flag.
     */
    override fun customDialogCancel() {
        if (isDeleteAccount) {
            isDeleteAccount = false
        }
    }

    /**
     * Sets the greeting and the level badge. Types "1" to "5" map to one badge each, for example
     * "3" gives member_silver with "Silver Member". Any other value keeps bg_card_regular with
     * "Regular".
     */
    fun setUserInfoData(userInfoData: InfoModel) {
        var helloName: String = activity.getString(R.string.home_card_name)
        helloName = String.format(helloName, userInfoData.results.member_info.name)
        binding.tvHelloName.text = helloName
        var levelBg: Int = R.mipmap.bg_card_regular
        var levelText = "Regular"
        when (userInfoData.results.member_info.type) {
            "1" -> {
                levelBg = R.mipmap.member_regular
                levelText = "Regular Member"
            }
            "2" -> {
                levelBg = R.mipmap.member_bronze
                levelText = "Bronze Member"
            }
            "3" -> {
                levelBg = R.mipmap.member_silver
                levelText = "Silver Member"
            }
            "4" -> {
                levelBg = R.mipmap.member_gold
                levelText = "Gold Member"
            }
            "5" -> {
                levelBg = R.mipmap.member_platinum
                levelText = "Platinum Member"
            }
        }
        binding.tvLevel.background = ContextCompat.getDrawable(activity, levelBg)
        binding.tvLevel.text = levelText
    }

    /**
     * Requests cost records from CustomTools.getRecordStartDate() up to today, formatted
     * yyyy-MM-dd. observe(this) ties the observer to this fragment's lifecycle, so each call adds
     * one more observer for the new LiveData.
     */
    fun callCost(showLoading: Boolean) {
        val costLiveData = recordViewModel.getCostLiveData(
            User.getMemberToken(activity),
            CustomTools.getRecordStartDate(),
            Tools.getTodayDateTime("yyyy-MM-dd"), 1, showLoading
        )

        costLiveData.observe(this, object : Observer<CostModel> {
            override fun onChanged(result: CostModel) {
                // RC is compared as text "0" here. That case signs the user out and posts
                // "main_works_finish" instead of showing any dialog.
                if (result.rcrm.RC.toString() == "0") {
                    User.userSignOut(activity)
                    EventBus.getDefault().post(1, "main_works_finish")
                } else if (result.rcrm.RC == 1) {
                    myTransactionDialog =
                        MyTransactionDialog(result, recordViewModel)
                    myTransactionDialog.show(childFragmentManager, "myTransactionDialog")
                } else {
                    // Any RC other than 0 or 1 shows the server message RM. isError makes the
                    // following OK press only dismiss.
                    isError = true
                    CustomTools.showCustomDialog(activity, this@MemberFragment, result.rcrm.RM, "", false)
                }
            }
        })
    }

    /**
     * Requests bonus history over the same date range as callCost. On success, the history is
     * loaded into the shared myPointDialog before it is shown.
     */
    fun callBonusHistory(showLoading: Boolean) {
        val bonusHistoryLiveData = recordViewModel.getBonusHistoryLiveData(
            User.getMemberToken(activity),
            CustomTools.getRecordStartDate(),
            Tools.getTodayDateTime("yyyy-MM-dd"), 1, showLoading
        )

        bonusHistoryLiveData.observe(this, object : Observer<BonusHistoryModel> {
            override fun onChanged(result: BonusHistoryModel) {
                if (result.rcrm.RC == 1) {
                    myPointDialog.setBonusHistoryData(result)
                    myPointDialog.show(childFragmentManager, "myPointDialog")
                } else {
                    isError = true
                    CustomTools.showCustomDialog(activity, this@MemberFragment, result.rcrm.RM, "", false)
                }
            }
        })
    }

    fun setBonus(result: BonusModel) {
        bonusModel = result
        setInfo()
    }

    fun setCost(result: CostModel) {
        costModel = result
        setInfo()
    }

    fun setMyVoucher(number: Int) {
        myVoucherNumber = number
        setInfo()
    }

    /**
     * Clears the bonus and cost models, so setInfo stays blank until both arrive again.
     * myVoucherNumber is left as it is.
     */
    fun setDefaultInfo() {
        bonusModel = null
        costModel = null
        binding.tvPoints.text = "0"
        binding.tvPointUnit.text = "MSP Point Malaysia"
        binding.tvSheetUnit.text = "Sheet"
        binding.tvSheets.text = "0"
        binding.tvTransaction.text = "0"
    }

    fun setInfo() {
        // Nothing is painted until all three values are set. For example, after setBonus and
        // setCost but before setMyVoucher, the zeros from setDefaultInfo stay.
        if (bonusModel != null && costModel != null && myVoucherNumber != null) {
            bonusModel?.let {
                // Commas are stripped only for the numeric unit choice. For "1,234", the view
                // still shows "1,234", while getPointsUnit receives 1234.0f. A value that is not
                // numeric after stripping makes toFloat throw.
                val points = it.results.bonus_summary_info.total_points.replace(",", "")
                binding.tvPoints.text = it.results.bonus_summary_info.total_points
                binding.tvPointUnit.text = CustomTools.getPointsUnit(points.toFloat())
                // Keeps the point dialog in step with the latest summary, even if the point button
                // is never pressed.
                myPointDialog.setBonusData(it)
            }
            costModel?.let {
                binding.tvTransaction.text = it.results.transaction_data.total_cost
            }
            myVoucherNumber?.let {
                binding.tvSheets.text = it.toString()
                binding.tvSheetUnit.text = CustomTools.getSheetsUnit(it)
            }
        }
    }

    /**
     * Rows are numbered in insertion order: 0 QR code, 1 profile, 2 survey, 3 games, 4 terms, 5
     * delete account, 6 sign out.
     */
    fun getFunctionList(): MutableList<FilterModel> {
        // The list is cleared first so repeated calls don't duplicate rows. The adapter and
        // onFunctionClicked index into this same list.
        allItems.clear()
        allItems.add(FilterModel(getString(R.string.my_qr_code), ""))
        allItems.add(FilterModel(getString(R.string.my_profile), ""))
        allItems.add(FilterModel(getString(R.string.survey), ""))
        allItems.add(FilterModel(getString(R.string.games), ""))
        allItems.add(FilterModel(getString(R.string.terms_title), ""))
        allItems.add(FilterModel(getString(R.string.delete_my_account), ""))
        allItems.add(FilterModel(getString(R.string.sign_out), ""))

        return allItems
    }

    /**
     * Member function item clicked
     */
    override fun onFunctionClicked(pos: Int) {

        // pos must be a valid index into allItems. The action is chosen by comparing titles with
        // the same string resources used to build the list, so titles must stay distinct.
        val item = allItems[pos]
        val title = item.filterTitle

        if(title == getString(R.string.my_qr_code)){
            if (Tools.isFastClick("btn_qr_code")) {
                return
            } else {
                countdownDialog.show(childFragmentManager, "countdownDialog")
            }
        } else if (title == getString(R.string.my_profile)){
            if (Tools.isFastClick("btn_profile")) {
                return
            } else {
                val intent = Intent(activity, MyProfileActivity::class.java)
                activity.startActivityForResult(intent, Config.FUNC_MAIN_PAGE)
                activity.overridePendingTransition(
                    R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left
                )
            }
        } else if (title == getString(R.string.survey)){
            // The survey link from the cached category data gets the member token appended as a
            // user_access_token query parameter before it opens in the in-app browser.
            var hyperlink = getSurveyDomain()
            hyperlink += "&user_access_token=${User.getMemberToken(activity.baseContext)}"
            CustomTools.openBrowserInside(activity, hyperlink, "", "Survey", false)
            return
        }
        else if (title == getString(R.string.terms_title)){
            if (Tools.isFastClick("btn_terms")) {
                return
            } else {
                termDialog.show(childFragmentManager, "termDialog")
            }
        } else if (title == getString(R.string.games)){
            if (Tools.isFastClick("btn_games")) {
                return
            } else {
                gotoActivitySlideRight(GamesActivity::class.java)
            }
        }
        else if (title == getString(R.string.delete_my_account)){
            // The confirmation is shown only while the fragment is attached. Its OK goes to
            // customDialogOk, where isDeleteAccount selects the deactivation path.
            if (isAdded) {
                val dialog = CustomDialog(activity)
                dialog.setOnClickListener(this)
                dialog.setCancelable(false)
                dialog.setContent(getString(R.string.delete_account_check))
                dialog.setIsShowTitle(false)
                dialog.setIsShowCancel(true)
                dialog.setBtnOkBackground(R.drawable.dialog_btn_bg_solid_red)
                dialog.setBtnCancelBackground(R.drawable.dialog_btn_bg_solid_blue)
                dialog.setBtnCancelTextColor(android.R.color.white)
                dialog.setBtnOkTextColor(android.R.color.white)
                dialog.setBtnOkText(R.string.qr_code_positive_button_confirm)
                dialog.show()
                isDeleteAccount = true
            }
            isDeleteAccount = true
        }  else if (title == getString(R.string.sign_out)){
            // This dialog sets no flag, so its OK reaches the final branch of customDialogOk and
            // unbinds the member token.
            if (isAdded) {
                val dialog = CustomDialog(activity)
                dialog.setOnClickListener(this)
                dialog.setCancelable(false)
                dialog.setContent(getString(R.string.sign_out_check))
                dialog.setIsShowTitle(false)
                dialog.setIsShowCancel(true)
                dialog.show()
            }
        }

    }

    /**
     * Without a network, only a toast is shown and the user stays signed in.
     */
    fun callUnbindMemberToken() {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        val liveData = recordViewModel.getUnbindLiveData(
            User.getMemberToken(activity)
        )
        liveData.observe(this, object : Observer<CommonModel> {
            override fun onChanged(result: CommonModel) {
                // Success is checked as the number 1.0. Sign-out then posts TAB_HOME under the
                // "change_tab" tag so subscribers switch to the home tab.
                if (result.rcrm.RC == 1.0) {
                    User.userSignOut(activity)
                    EventBus.getDefault().post(MainActivity.TAB_HOME, "change_tab")
                } else {
                    isError = true
                    CustomTools.showCustomDialog(activity, this@MemberFragment, result.rcrm.RM, "", false)
                }
            }
        })
    }

    fun callDeactivateAccount() {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        // Unlike the other requests, no member token is passed here.
        val liveData = recordViewModel.postDeactivateAccountLiveData()
        liveData.observe(this, object : Observer<CommonModel> {
            override fun onChanged(result: CommonModel) {
                // RC may come as the text "1" or as the number 1 (read as 1.0).
                if (result.rcrm.RC.toString().toDoubleOrNull() == 1.0) {
                    // Set before the completion dialog is shown, so its OK button, the only one
                    // shown, takes the sign-out path in customDialogOk.
                    isDeleteAccountComplete = true
                    val dialog = CustomDialog(activity)
                    dialog.setOnClickListener(this@MemberFragment)
                    dialog.setCancelable(false)
                    dialog.setContent("")
                    dialog.setTitle(getString(R.string.delete_account_complete))
                    dialog.setIsShowCancel(false)
                    dialog.show()
                } else {
                    isError = true
                    CustomTools.showCustomDialog(activity, this@MemberFragment, result.rcrm.RM, "", false)
                }
            }
        })
    }

    // Finds the survey link of the current mall in the cached category data
    fun getSurveyDomain(): String {
        // Stays empty when no matching mall or survey entry is found. The caller then appends the
        // token parameter to that empty value.
        var result = ""
        val data = PoorPerformanceDataSave(
            requireContext(),
            Config.CATEGORY
        ).getData(Config.CATEGORY, Category::class.java)
        // Requires the cached category and its mall list to exist, or the !! throws. Only malls
        // whose summary equals the cached chain store code are searched.
        for (mall in data?.mall!!) {
            if (mall.summary == SharePreManager.getInstance(requireContext())
                    .getCacheModule(Config.CHAIN_STORE_CODE)
            ) {
                // The break leaves only the inner loop. If several malls match, the survey entry
                // of the last one wins.
                for (shop in mall.subcategory!!) {
                    if (shop.title.toString().contains("Survey")) {
                        shop.summary?.let { result = it }
                        break
                    }
                }
            }
        }
        // Returns the summary of the first subcategory whose title contains "Survey" in the last
        // matching mall.
        return result
    }
}
