/*
 * Shows and edits the signed-in member's profile inside MyProfileActivity. initData fills the form
 * from the cached User.memberInfo, the user picks an area, a sub-area and a favourite mall from
 * bottom-sheet lists, and btn_save checks the fields and posts a JSON update through the
 * activity's memberViewModel. Area lists arrive asynchronously: onAttach requests the "03" list,
 * and truncateCountryData stores each response as a truncated display list plus a full-name list.
 * The first country response calls initArea, which restores the member's area key and may request
 * another list. Saving sets the activity's isUpdatePhoneSuccess flag, and that flag decides
 * whether closing clears the cached member info.
 */
package com.daldatec.malaysia.fragment.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.BottomListDialogListener
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentMyProfileBinding
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.datamodel.TruncateAreaModel
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.area.AreaListModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.member.update.request.Address
import com.daldatec.malaysia.datamodel.member.update.request.MemberInfo
import com.daldatec.malaysia.datamodel.member.update.request.UpdateRequestModel
import com.daldatec.malaysia.dialog.BottomListDialog
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.ArrayList

/**
 * Handles its own click, radio, bottom-list, custom-dialog and key callbacks, so every dialog it
 * opens with this as listener reports back through bottomListDialogOk or customDialogOk.
 */
class MyProfileFragment : BaseFragment<FragmentMyProfileBinding>(), View.OnClickListener, RadioGroup.OnCheckedChangeListener, BottomListDialogListener, FragmentKeyEventListener {

    override fun getContentView(): Int {
        return R.layout.fragment_my_profile
    }

    /**
     * One transaction, begun in initView with the slide animations already set. The
     * change-password and change-phone clicks each call replace on it and commit it.
     */
    private lateinit var fragmentTransactionIn: FragmentTransaction //用来确认是哪个FragmentTransaction
    /**
     * Recomputed by changeErrorStroke on each save click. While true, save() is not called and the
     * input_incorrect dialog is shown instead.
     */
    private var isModifyError: Boolean = false //用来确认是否有Modify Account Error
    private lateinit var myProfileActivity: MyProfileActivity
    /**
     * Set in initData from User.memberInfo. When that is null, initData returns early and this
     * stays uninitialized, which truncateCountryData checks with isInitialized before it calls
     * initArea.
     */
    private lateinit var userInfoData: InfoModel   //用来中转InfoModel
    /**
     * Kept in step with the radio group by onCheckedChanged and sent unchanged by getUpdateData.
     */
    private var gender = "M"   //用来确认选择了男还是女
    /**
     * Display copies whose names are cut to 38 characters. truncateCountryData fills each one in
     * the same loop as the matching full-name list below, so index i in both lists refers to the
     * same area.
     */
    private var countryTruncateList: MutableList<TruncateAreaModel> =
        ArrayList() //初始化countryTruncateList容器
    private var stateTruncateList: MutableList<TruncateAreaModel> =
        ArrayList() //初始化stateTruncateList容器
    private var klTruncateList: MutableList<TruncateAreaModel> = //初始化klTruncateList容器
        ArrayList()
    /**
     * Replaced in initData by CustomTools.initFromList. Each entry's filterContent is the area
     * name shown in tvFrom, and its filterTitle is the key that is stored in areaKey.
     */
    private var fromList: MutableList<FilterModel> =
        ArrayList() //初始化fromList容器，用来接收CustomTool里的from数据
    /**
     * Chooses which sub-area list the other-states row opens and whether the postcode is required.
     * It starts at "03", so onAttach requests that list first; initArea or a from-list pick then
     * sets it to the member's or the chosen area.
     */
    private var areaKey = "03" //用来接收from里的地区说明符
    /**
     * Compared with areaKey after each from-list pick, so the sub-area text is cleared only when
     * the area really changes.
     */
    private var lastAreaKey = "01" //用来接收上一个from里的地区说明符
    /**
     * Iso code of the last picked sub-area. While it is empty, getUpdateData resends the member's
     * stored Postcode instead of building a new one.
     */
    private var postCodeOtherStates = "" //用接用来接收从中转函数里传来的其它区的邮编
    private var brandInfoList: MutableList<BrandInfo> =
        ArrayList()  //初始化brandInfoList容器，用来装List<BrandInfo>
    /**
     * Set from the member's first love_brand match in initData, or from a mall pick. getUpdateData
     * sends it as both love_brand and recommandStore.
     */
    private var favoriteMallCode = "" //用来接收个人信息中MallName的code码
    /**
     * Untruncated sub-area name that is submitted as address.district. It starts as the member's
     * District and is replaced on each sub-area pick.
     */
    var otherState = ""   //用来接收其它区的Name,提交编辑信息时需要其它区的Name
    var klList: MutableList<TruncateAreaModel> = //装吉隆坡所有的名字，没经过去除空格和格式化
        ArrayList()
    var stateList: MutableList<TruncateAreaModel> =  //装州属所有的名字，没经过去除空格和格式化
        ArrayList()
    var countryList: MutableList<TruncateAreaModel> = //装国家所有的名字，没经过去除空格和格式化
        ArrayList()

    /**
     * Wires the listeners and loads the brand list here. brandInfoList must already be filled when
     * initData searches it for the member's favourite mall.
     */
    override fun initView() {
        super.initView()

        fragmentTransactionIn=
            requireFragmentManager().beginTransaction() //begin a FragmentTransaction with fragment manager
        // setCustomAnimations applies only to operations added to this transaction after the call,
        // which here means the later replace calls in onClick.
        fragmentTransactionIn.setCustomAnimations(  //fragment切换时的动画
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left
        )
        binding.toolBar.tvTitle.text = getString(R.string.my_profile) // 使tvTitle的内容显示为My Profile
        // The listener is registered before rbM is checked, so the default check already runs
        // onCheckedChanged and sets gender to "M".
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.rbM.isChecked = true //Gender的默认选择M

        EventHelper.click( //为这些view设置点击监听
            this,
            binding.toolBar.imgLeft,
            binding.rlChangePassword,
            binding.rlChangePhone,
            binding.btnSave,
            binding.rlFrom,
            binding.rlOtherStates,
            binding.rlMall
        )
        CustomEventHelper.etFocusChangeListener(//执行CustomEventHelper里的etFocusChangeListener，为指定View提供EditText来源
            activity,
            R.drawable.bg_edit_stoke1,
            binding.etName,
            binding.etEmail,
            binding.etPostcode
        )

        val poorPerformanceDataSave = PoorPerformanceDataSave(activity, Config.BRAND_LIST)
        // The cached brand list is filtered so that brands with an empty code never reach the mall
        // dialog or the love_brand match.
        filterBrandInfo(poorPerformanceDataSave.getDataList(Config.BRAND_LIST, BrandInfo::class.java))
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment. callAreaList
     * runs here, before initData, with areaKey still "03", so the country list is the first one
     * requested.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Once registered here, key events the activity forwards reach onFragmentKeyEvent below.
        myProfileActivity = activity as MyProfileActivity
        myProfileActivity.setFragmentKeyEventListener(this) //设置onFragmentKeyEvent是由MyProfileFragment执行，否则由MyProfileActivity执行
        callAreaList(areaKey)

    }
    /**
     * Fills the form from the cached member info. With none cached, it returns before any field is
     * set, so every view keeps its layout default.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        super.initData()
        fromList = CustomTools.initFromList()   //执行CustomTools中的initFromList函数
        val user = User

        userInfoData = user.memberInfo ?: return //没有会员信息时直接返回
        val member_Info =
            userInfoData.results.member_info //取getResult里的getMember_Info()参数,赋值给member_Info为了简化代码
        //tvMember_Type
        val memberType = when (member_Info.type) {
            "1" -> "Regular Member"
            "2" -> "Bronze Member"
            "3" -> "Silver Member"
            "4" -> "Gold Member"
            "5" -> "Platinum Member"
            else -> "Regular Member"
        }
        // Any type other than "2" to "5", including unknown values, is shown as Regular Member.
        binding.tvMemberType.text = memberType

        //tvMember_Number
        val strMemberNumber = activity.getString(R.string.member_number)
        // member_number is a format string whose one argument is filled with member_id;
        // date_of_enrollment is filled the same way below.
        binding.tvMemberNumber.text = String.format(strMemberNumber, userInfoData.results.member_id)

        //tvJoinDate
        val strMemberJoinDate = activity.getString(R.string.date_of_enrollment)
        binding.tvJoinDate.text =
            String.format(strMemberJoinDate, userInfoData.results.member_info.join_date)

        // While the activity's isUpdatePhoneSuccess is set, its userPhone replaces the cached
        // mobile, which may not reflect the newer number yet.
        if (myProfileActivity.isUpdatePhoneSuccess) {
            binding.tvPhone.text = myProfileActivity.userPhone
        } else {
            binding.tvPhone.text = member_Info.mobile
        }

        // The stored account is kept encrypted and is decrypted with JniTools' key and algorithm
        // only for display.
        binding.tvAccount.text = Crypt.decrypt(
            JniTools.aesKey, JniTools.algo,
            user.getAccount(activity).toString()
        )

        //tvMonth
        binding.tvMonth.text = member_Info.birth_month
        //tvYear
        binding.tvYear.text = member_Info.birth_year
        //etName
        binding.etName.setText(member_Info.name)

        //RadioButton
        if (member_Info.gender == "M") {
            // Checking a button here calls onCheckedChanged, so gender follows the member's stored
            // value.
            binding.rbM.isChecked = true
        } else if (member_Info.gender == "F") {
            binding.rbF.isChecked = true
        } else {
            binding.rbM.isChecked
        }
        //mEtEmail
        binding.etEmail.setText(member_Info.email)
        //tvFrom
        binding.tvFrom.text = member_Info.address.province
        //tvOtherStates
        otherState = member_Info.address.District
        binding.tvOtherStates.text = member_Info.address.District
        //mEtPostcode
        binding.etPostcode.setText(member_Info.address.street)
        // The cursor stays hidden until the first touch-down. The listener returns false, so the
        // EditText still handles the touch as usual.
        binding.etName.isCursorVisible = false  //使etName的光标设置为false
        binding.etName.setOnTouchListener { _, motionEvent -> //为etName设置一个监听器，判断触摸事件
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.etName.isCursorVisible = true
            }
            false
        }
        //mallName
        for (i in brandInfoList) {
            // Only the first favourite is matched. If no listed brand has that code, tvMall stays
            // empty and changeErrorStroke flags the mall row on the next save.
            if (i.code == member_Info.love_brand[0]) { //找到code与love_brand第一项相同的商场
                binding.tvMall.text = i.name
                favoriteMallCode = i.code
                break
            }
        }
    }

    /**
     * Each branch first drops rapid repeats with Tools.isFastClick, keyed by the view name. The
     * save and change-password branches also stop with a toast while offline.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                Tools.hideKeyBoard(activity, v)
                // Closes the activity. The cached member info is cleared only if a save succeeded.
                updateFinish()
            }
            R.id.rl_change_password -> {
                if (Tools.isFastClick("rl_change_password")) {
                    return
                }

                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(
                        activity,
                        getString(R.string.no_network), Gravity.BOTTOM
                    )
                    return
                }

                val changePasswordFragment: Fragment = ChangePasswordFragment.newInstance()
                // commitAllowingStateLoss still commits after the state has been saved, but the
                // change can be lost if that state is later restored.
                fragmentTransactionIn.replace(
                    R.id.container,
                    changePasswordFragment,
                    "changePasswordFragment"
                ).commitAllowingStateLoss()
            }
            R.id.rl_change_phone -> {
                if (Tools.isFastClick("rl_change_phone")) {
                    return
                }
                fragmentTransactionIn.replace(R.id.container, ChangePhoneFragment.newInstance(), "changePhoneFragment").commitAllowingStateLoss()
            }
            R.id.btn_save -> {
                if (Tools.isFastClick("btn_save")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(
                        activity,
                        getString(R.string.no_network), Gravity.BOTTOM
                    )
                    return
                }
                Tools.hideKeyBoard(activity, v)

                // Validation runs before any request, so bad fields get the error stroke and
                // save() is never reached for them.
                changeErrorStroke() //执行changeErrorStroke
                if (isModifyError) { //如果isModifyError等于true
                    CustomTools.showCustomDialog(
                        activity,
                        this,
                        "",
                        getString(R.string.input_incorrect),
                        false
                    )
                    return
                }
                save()
            }
            R.id.rl_from -> {
                if (Tools.isFastClick("rl_from")) {
                    return
                }
                Tools.hideKeyBoard(activity, v)

                // Puts back the stoke1 background, replacing the stoke3 error background that
                // changeErrorStroke may have set on this row.
                binding.rlFrom.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_edit_stoke1
                )  //为指定对象设置背景
                // A pick comes back through bottomListDialogOk with Config.TYPE_FROM. Because
                // setCancelable is false, back and outside taps do not dismiss the dialog.
                val areaDialog = BottomListDialog(activity, Config.TYPE_FROM)
                areaDialog.setFromList(fromList)
                areaDialog.setCancelable(false)
                areaDialog.setOnClickListener(this)
                areaDialog.show()
            }
            R.id.rl_other_states -> {
                if (Tools.isFastClick("rl_other_states")) {
                    return
                }
                Tools.hideKeyBoard(activity, v)

                binding.rlOtherStates.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_edit_stoke1
                )  //为指定对象设置背景
                // The list follows the current areaKey. If that area's request has not returned
                // yet, the dialog gets an empty list, and a key other than "01" to "03" opens no
                // dialog at all.
                when (areaKey) {
                    "01" -> {

                        val klDialog = BottomListDialog(activity, Config.TYPE_KL)
                        klDialog.setKlList(klTruncateList)
                        klDialog.setCancelable(false)
                        klDialog.setOnClickListener(this)
                        klDialog.show()
                    }
                    "02" -> {

                        val stateDialog = BottomListDialog(activity, Config.TYPE_OTHER_STATE)
                        stateDialog.setStateList(stateTruncateList)
                        stateDialog.setCancelable(false)
                        stateDialog.setOnClickListener(this)
                        stateDialog.show()
                    }
                    "03" -> {

                        val countryDialog = BottomListDialog(activity, Config.TYPE_OTHER_COUNTRY)
                        countryDialog.setCountryList(countryTruncateList)
                        countryDialog.setCancelable(false)
                        countryDialog.setOnClickListener(this)
                        countryDialog.show()
                    }

                }

            }
            R.id.rl_mall -> {
                if (Tools.isFastClick("rl_mall")) {
                    return
                }
                Tools.hideKeyBoard(activity, v)

                binding.rlMall.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_edit_stoke1
                )  //为指定对象设置背景
                val mallDialog = BottomListDialog(activity, Config.TYPE_FAVORITE_MALL)
                mallDialog.setBrandInfoList(brandInfoList)
                mallDialog.setCancelable(false)
                mallDialog.setOnClickListener(this)
                mallDialog.show()
            }
        }
        // Runs after every branch that did not return early.
        binding.layoutParent.isFocusableInTouchMode = true
    }

    //对EditText的空与否情况进行判断，并赋值给isModifyError
    private fun changeErrorStroke() {
        // isEmptyErrorStroke sets the starting value, and each later check can only raise the
        // flag, so one failing field is enough. For "03" the postcode is left out because that
        // field is emptied and disabled.
        isModifyError = if (areaKey == "03") {
            CustomEventHelper.isEmptyErrorStroke(activity.baseContext, binding.etName, binding.etEmail)
        } else {
            CustomEventHelper.isEmptyErrorStroke(activity.baseContext, binding.etName, binding.etEmail, binding.etPostcode)
        }
        if (Tools.inputIsEmpty(binding.tvFrom.text.toString())) {
            binding.rlFrom.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_edit_stoke3
            )
            isModifyError = true
        }
        if (Tools.inputIsEmpty(binding.tvOtherStates.text.toString())) {
            binding.rlOtherStates.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_edit_stoke3
            )
            isModifyError = true
        }
        if (Tools.inputIsEmpty(binding.tvMall.text.toString())) {
            binding.rlMall.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_edit_stoke3
            )
            isModifyError = true
        }
        // Only an "@" is required: "a@" passes, while an empty email fails here as well.
        if (!binding.etEmail.text.toString().contains("@")) {  //检查etEmail是否包含"@"
            binding.etEmail.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_edit_stoke3
            )
            isModifyError = true
        }
        if (Tools.inputIsEmpty(binding.tvMall.text.toString())) {
            binding.rlMall.background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_edit_stoke3
            )
            isModifyError = true
        }
    }

    //生成更新个人信息的请求体
    private fun getUpdateData(): RequestBody {
        // Combines the edited form fields with fields copied unchanged from the cached member
        // info. The mobile is always the cached one, not a newly changed phone.
        val updateProfileRequestModel = UpdateRequestModel()
        val memberInfo = MemberInfo()
        val address = Address()
        val credential = Credential()

        val user = User
        credential.memberAccessToken = user.getMemberToken(activity)
        credential.deviceUuid = ""
        updateProfileRequestModel.channel = 1

        memberInfo.name = binding.etName.text.toString().trim()
        memberInfo.mobile = userInfoData.results.member_info.mobile
        // The stored password is decrypted first, as every other caller does: the update request
        // carries the plain password with the member info.
        memberInfo.password = Crypt.decrypt(JniTools.aesKey, JniTools.algo, user.getPassword(requireContext()))
        memberInfo.birthYear = binding.tvYear.text.toString().trim()
        memberInfo.birthMonth = binding.tvMonth.text.toString().trim()
        memberInfo.birthDay = ""
        memberInfo.gender = gender
        memberInfo.email = binding.etEmail.text.toString().trim()

        address.province = binding.tvFrom.text.toString()
        address.district = otherState
        address.street = binding.etPostcode.text.toString()

        memberInfo.nationality = userInfoData.results.member_info.Nationality //国籍
        memberInfo.iDType = userInfoData.results.member_info.type//type
        memberInfo.idNo = userInfoData.results.member_info.identity
        memberInfo.work = ""
        memberInfo.income = ""
        memberInfo.marriage = ""
        memberInfo.referralCode = ""
        memberInfo.isIsEDM = true
        memberInfo.invoiceInfo = ""
        memberInfo.love_brand = arrayListOf(favoriteMallCode)
        memberInfo.recommandStore = favoriteMallCode

        // With no sub-area picked in this session, the stored Postcode is resent. Otherwise the
        // area key is put in front of the picked iso code: areaKey "02" and iso code "10" give
        // "0210".
        if (postCodeOtherStates == "") {
            memberInfo.postcode = userInfoData.results.member_info.Postcode.toString()
        } else {
            memberInfo.postcode = areaKey + postCodeOtherStates
        }
        memberInfo.address = address
        updateProfileRequestModel.credential = credential
        updateProfileRequestModel.memberInfo = memberInfo

        val json = GsonBuilder().disableHtmlEscaping().create()
            .toJson(updateProfileRequestModel) //转换为JSON格式
        // This overload takes the media type first and encodes the JSON string as UTF-8.
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
    }

    //SaveButton
    private fun save() {

        // The result is observed for this fragment's lifecycle. Either outcome shows a dialog
        // whose OK goes to customDialogOk.
        myProfileActivity.memberViewModel.getUpdateCommonLiveData(
            getUpdateData()
        )
            .observe(
                this,
                Observer<CommonModel> { commonModel: CommonModel ->

                    if (commonModel.rcrm.RC.toString() == "1") {
                        // Only RC "1" counts as success. The flag set here is what customDialogOk
                        // and updateFinish read to close the screen and clear the cache.
                        myProfileActivity.isUpdatePhoneSuccess = true
                        CustomTools.showCustomDialog(
                            activity,
                            this,
                            "",
                            "Modify complete",
                            false
                        )
                    } else {
                        // On failure the server's RM text is shown, and the flag is reset so that
                        // OK leaves the screen open.
                        CustomTools.showCustomDialog(
                            activity,
                            this,
                            "",
                            commonModel.rcrm.RM,
                            false
                        )
                        myProfileActivity.isUpdatePhoneSuccess = false
                    }
                })
    }

    /**
     * Any other checked id leaves gender unchanged.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkId: Int) {
        when (checkId) {
            R.id.rb_m -> {
                gender = "M"
            }
            R.id.rb_f -> {
                gender = "F"
            }
        }
    }

    //按返回键时结束当前页面
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        // Returns true for whatever event the activity forwards and closes the screen without
        // checking the key code or action.
        updateFinish()
        return true
    }

    //在CustomDialog处执行点击OKButton
    override fun customDialogOk() {
        // OK from the result dialog and from the input_incorrect dialog both arrive here. Only
        // while isUpdatePhoneSuccess is true does it close the screen.
        if (!myProfileActivity.isUpdatePhoneSuccess) return
        updateFinish()
    }

    //更新成功时清除会员信息，并结束当前Activity
    private fun updateFinish() {
        // After a success the cached info is dropped, so the next initData finds null and returns
        // early until the info is loaded again.
        if (myProfileActivity.isUpdatePhoneSuccess) User.memberInfo = null
        activity.finish() //finish当前Activity
    }

    //确认选择了什么地区
    override fun bottomListDialogOk(wpString: String, wpListType: Int) {
        // wpListType tells which list the pick came from. wpString is the shown name, which may be
        // the truncated copy.
        when (wpListType) {
            // The postcode field is re-enabled for every area; the "03" branch below disables it
            // again.
            Config.TYPE_FROM -> {
                binding.tvFrom.text = wpString
                binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_stoke1)
                binding.etPostcode.isEnabled = true
                binding.etPostcode.isCursorVisible =
                    false  //使etPostcode的光标设置为false
                binding.etPostcode.setOnTouchListener { _, motionEvent -> //按下时显示etPostcode的光标
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        binding.etPostcode.isCursorVisible = true
                    }
                    false
                }
                // A name not found in fromList stops here with tvFrom already updated and areaKey
                // unchanged.
                val data = fromList.find { it.filterContent == wpString } ?: return
                areaKey = data.filterTitle
                // A list is requested only while it is still empty, so each area's list is fetched
                // the first time its area is chosen after the start.
                if (klTruncateList.isEmpty() && areaKey == "01") callAreaList(areaKey)
                if (stateTruncateList.isEmpty() && areaKey == "02") callAreaList(areaKey)
                if (countryTruncateList.isEmpty() && areaKey == "03") callAreaList(areaKey)
                // The old sub-area text no longer belongs to the new area, so it is blanked.
                // changeErrorStroke then requires a new choice.
                if (lastAreaKey != areaKey) {
                    binding.tvOtherStates.text = ""
                    lastAreaKey = areaKey
                }
                // Area "03" has no postcode, so the field is emptied and disabled.
                // changeErrorStroke skips the postcode check for this key.
                if (areaKey == "03") {
                    binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_solid1)
                    binding.etPostcode.isEnabled = false
                    binding.etPostcode.setText("")
                }
            }
            Config.TYPE_KL -> {
                binding.tvOtherStates.text = wpString
                // The truncated list and the full-name list are appended in step in
                // truncateCountryData, so the same index finds the untruncated name. otherState
                // gets that full name, which is what is submitted.
                for (i in 0 until klTruncateList.size) {
                    if (wpString == klTruncateList[i].name) {
                        otherState = klList[i].name
                        break
                    }
                }
                // A second pass over the same list fetches the iso code. If two truncated names
                // are the same, both loops stop at the first of them.
                for (i in klTruncateList) {
                    if (i.name == wpString) {
                        postCodeOtherStates = i.isoCode
                        break
                    }
                }
            }
            // Same mapping as TYPE_KL, using the state lists.
            Config.TYPE_OTHER_STATE -> {
                binding.tvOtherStates.text = wpString
                for (i in 0 until stateTruncateList.size) {
                    if (wpString == stateTruncateList[i].name) {
                        otherState = stateList[i].name
                        break
                    }
                }
                for (i in stateTruncateList) {
                    if (i.name == wpString) {
                        postCodeOtherStates = i.isoCode
                        break
                    }
                }
            }
            // Same mapping as TYPE_KL, using the country lists.
            Config.TYPE_OTHER_COUNTRY -> {
                binding.tvOtherStates.text = wpString
                for (i in 0 until countryTruncateList.size) {
                    if (wpString == countryTruncateList[i].name) {
                        otherState = countryList[i].name
                        break
                    }
                }
                for (i in countryTruncateList) {
                    if (i.name == wpString) {
                        postCodeOtherStates = i.isoCode

                        break
                    }
                }
            }
            Config.TYPE_FAVORITE_MALL -> {
                binding.tvMall.text = wpString
                // The mall list holds full names, so the pick is matched directly. With no match,
                // tvMall shows the name but favoriteMallCode keeps its earlier value.
                for (i in 0 until brandInfoList.size) {
                    if (wpString == brandInfoList[i].name) {
                        binding.tvMall.text = brandInfoList[i].name.toString()

                        favoriteMallCode = brandInfoList[i].code.toString()

                        break
                    }
                }
            }
        }
    }

    /**
     * Cancel needs no action on this screen.
     */
    override fun customDialogCancel() {}

    //请求指定地区的列表
    private fun callAreaList(key: String) {
        // While offline the request is skipped and not retried. The list stays empty until a later
        // call, such as a from-list pick, requests it again.
        if (!Tools.isConnectedToNetwork(myProfileActivity)) {

            CustomTools.showCustomToast(
                myProfileActivity,
                getString(R.string.no_network), Gravity.BOTTOM
            )
            return
        }

        // Only responses with RC "1" are stored; any other result is ignored and shows nothing.
        myProfileActivity.memberViewModel.getAreaListLiveData(key)
            .observe(
                this,
                Observer<AreaListModel> { result: AreaListModel ->
                    if (result.rcrm!!.RC.toString() == "1") {
                        truncateCountryData(key, result)
                    }
                })
    }

    /**
     * Given the truncated country list, it sets tvCountry from the member's Nationality iso code.
     * It then finds the member's province in fromList to restore areaKey, requests that area's
     * list and disables the postcode for "03".
     */
    private fun initArea(areaList: List<TruncateAreaModel>) {
        for (i in areaList) {
            // There is no break here, so if several entries share the iso code, the last one's
            // name is shown.
            if (userInfoData.results.member_info.Nationality == i.isoCode ) {
                binding.tvCountry.text = i.name
            }
        }
        for (i in fromList) {
            if ((userInfoData.results.member_info.address.province == i.filterContent)) {
                areaKey = i.filterTitle
                lastAreaKey = areaKey //用来接收上一个从中转函数中传的地区说明符
                // The country list ("03") is the one just received, so it is not requested again.
                if (areaKey != "03") callAreaList(areaKey)
                if (areaKey == "03") {
                    binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_solid1)
                    binding.etPostcode.isEnabled = false
                    binding.etPostcode.setText("")
                }
                break
            }
        }
    }

    //计算并储存areaList传来的所需要的地区说明符，并把他们的名称按38个字符截断
    private fun truncateCountryData(key: String, areaList: AreaListModel) {
        // The response is filed under the key that was requested, even if areaKey has changed
        // since.
        when (key) {
            "01" -> {
                // CustomTools.truncate cuts each name to 38 for the display copy, while the second
                // add keeps the original name in the same iteration.
                for (i in areaList.results!!.area_info!!) {
                    klTruncateList.add(
                        TruncateAreaModel(
                            CustomTools.truncate(i.name!!, 38), i.iso_code,
                            i.parent_id.toString(), i.phone_code, i.post_code
                        )
                    ) //提供符合大小的处理后的名称
                    klList.add(
                        TruncateAreaModel(
                            i.name, i.iso_code,
                            i.parent_id.toString(), i.phone_code, i.post_code
                        )
                    )

                }
            }
            "02" -> {
                // Same as "01", filling the state lists.
                for (i in areaList.results!!.area_info!!) {
                    stateTruncateList.add(
                        TruncateAreaModel(
                            CustomTools.truncate(i.name!!, 38), i.iso_code,
                            i.parent_id.toString(), i.phone_code, i.post_code
                        )
                    ) //提供符合大小的处理后的名称
                    stateList.add(
                        TruncateAreaModel(
                            i.name, i.iso_code,
                            i.parent_id.toString(), i.phone_code, i.post_code
                        )
                    )

                }
            }
            "03" -> {
                // Same as "01", filling the country lists.
                for (i in areaList.results!!.area_info!!) {

                    countryTruncateList.add(
                        TruncateAreaModel(
                            CustomTools.truncate(i.name!!, 38),
                            i.iso_code,
                            i.parent_id.toString(),
                            i.phone_code,
                            i.post_code
                        )
                    ) //提供符合大小的处理后的名称
                    countryList.add(
                        TruncateAreaModel(
                            i.name, i.iso_code,
                            i.parent_id.toString(), i.phone_code, i.post_code
                        )
                    )
                }
                // initArea runs only from the country list, only once initData has the cached
                // member info, and only while tvCountry is still empty. Once it has set the
                // country name, later country responses do not run it again.
                if (TextUtils.isEmpty(binding.tvCountry.text) && ::userInfoData.isInitialized) initArea(countryTruncateList)
            }
        }
    }
    /**
     * Runs on the calling thread because no scheduler is given, so brandInfoList is filled before
     * this returns. The Disposable from subscribe is discarded, and the CheckResult lint warning
     * about that is suppressed.
     */
    @SuppressLint("CheckResult")
    fun filterBrandInfo(list: List<BrandInfo>) {
        Observable.create { emitter: ObservableEmitter<BrandInfo> ->
            for (i in list) {
                emitter.onNext(i)
            }
        }
            .filter { brandInfo: BrandInfo -> brandInfo.code.toString().isNotEmpty() }
            .subscribe { brandInfo: BrandInfo? ->
                brandInfoList.add(brandInfo!!)
            }
    }
    companion object {
        fun newInstance(): MyProfileFragment {
            return MyProfileFragment()
        }
    }
}
