/*
 * Turns a layout resource id plus the root view inflated from it into a typed binding object, and
 * also maps tag strings back to layout ids. A call to getDataBinder first translates the R.layout
 * id into a dense local id from 1 to 67 through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root
 * view's tag and picks one of two switch methods by dividing the local id into blocks of 50. The
 * chosen case compares the tag with one exact string and either constructs the matching binding
 * class or throws. getLayoutId runs the reverse direction, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are static,
 * filled once in static initializers when their class loads, and only read by the methods shown
 * here.
 */
package com.daldatec.malaysia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.databinding.ActivityDiamondCollectBindingImpl;
import com.daldatec.malaysia.databinding.ActivityGamesBindingImpl;
import com.daldatec.malaysia.databinding.ActivityMainBindingImpl;
import com.daldatec.malaysia.databinding.ActivityMyLocationBindingImpl;
import com.daldatec.malaysia.databinding.ActivityMyProfileBindingImpl;
import com.daldatec.malaysia.databinding.ActivityMyVouchersBindingImpl;
import com.daldatec.malaysia.databinding.ActivityNotificationBindingImpl;
import com.daldatec.malaysia.databinding.ActivityQrCodeBindingImpl;
import com.daldatec.malaysia.databinding.ActivitySignBindingImpl;
import com.daldatec.malaysia.databinding.ActivityVoucherDetailBindingImpl;
import com.daldatec.malaysia.databinding.ActivityVouchersAvailableBindingImpl;
import com.daldatec.malaysia.databinding.ActivityWebViewBindingImpl;
import com.daldatec.malaysia.databinding.DialogChainStoreBindingImpl;
import com.daldatec.malaysia.databinding.DialogCommonDetailBindingImpl;
import com.daldatec.malaysia.databinding.DialogCountdownBindingImpl;
import com.daldatec.malaysia.databinding.DialogGameHistoryBindingImpl;
import com.daldatec.malaysia.databinding.DialogGamesBindingImpl;
import com.daldatec.malaysia.databinding.DialogMyPointBindingImpl;
import com.daldatec.malaysia.databinding.DialogMyPrizeBindingImpl;
import com.daldatec.malaysia.databinding.DialogMyTransactionBindingImpl;
import com.daldatec.malaysia.databinding.DialogNotificationDetailBindingImpl;
import com.daldatec.malaysia.databinding.DialogNotificationSettingBindingImpl;
import com.daldatec.malaysia.databinding.DialogSplashBindingImpl;
import com.daldatec.malaysia.databinding.DialogTerms2BindingImpl;
import com.daldatec.malaysia.databinding.DialogTermsBindingImpl;
import com.daldatec.malaysia.databinding.FragmentAnnouncementsBindingImpl;
import com.daldatec.malaysia.databinding.FragmentChangePasswordBindingImpl;
import com.daldatec.malaysia.databinding.FragmentChangePhoneBindingImpl;
import com.daldatec.malaysia.databinding.FragmentChangePhoneVerifyBindingImpl;
import com.daldatec.malaysia.databinding.FragmentForgetPasswordBindingImpl;
import com.daldatec.malaysia.databinding.FragmentHomeBindingImpl;
import com.daldatec.malaysia.databinding.FragmentLoginBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMallBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMemberBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMyLocationMallBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMyLocationParkingBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMyNotificationBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMyProfileBindingImpl;
import com.daldatec.malaysia.databinding.FragmentMyVoucherBindingImpl;
import com.daldatec.malaysia.databinding.FragmentNewsBindingImpl;
import com.daldatec.malaysia.databinding.FragmentSignInUpBindingImpl;
import com.daldatec.malaysia.databinding.FragmentSignUp1BindingImpl;
import com.daldatec.malaysia.databinding.FragmentSignUp2BindingImpl;
import com.daldatec.malaysia.databinding.FragmentVoucherBindingImpl;
import com.daldatec.malaysia.databinding.FragmentVoucherHistoryBindingImpl;
import com.daldatec.malaysia.databinding.ItemAnnouncementsBindingImpl;
import com.daldatec.malaysia.databinding.ItemBottomListBindingImpl;
import com.daldatec.malaysia.databinding.ItemGameRecordBindingImpl;
import com.daldatec.malaysia.databinding.ItemHomeVipCardBindingImpl;
import com.daldatec.malaysia.databinding.ItemMallFunctionBindingImpl;
import com.daldatec.malaysia.databinding.ItemMallFunctionTopBindingImpl;
import com.daldatec.malaysia.databinding.ItemMemberFunctionBindingImpl;
import com.daldatec.malaysia.databinding.ItemMemberFunctionTopBindingImpl;
import com.daldatec.malaysia.databinding.ItemMyNotificationBindingImpl;
import com.daldatec.malaysia.databinding.ItemMyPointBindingImpl;
import com.daldatec.malaysia.databinding.ItemMyTransactionBindingImpl;
import com.daldatec.malaysia.databinding.ItemNotificationSettingFooterBindingImpl;
import com.daldatec.malaysia.databinding.ItemNotificationSettingHeaderBindingImpl;
import com.daldatec.malaysia.databinding.ItemNotificationSettingNormalBindingImpl;
import com.daldatec.malaysia.databinding.ItemPointBindingImpl;
import com.daldatec.malaysia.databinding.ItemVoucherBindingImpl;
import com.daldatec.malaysia.databinding.ItemVoucherSortBindingImpl;
import com.daldatec.malaysia.databinding.LayoutHomeHeaderBindingImpl;
import com.daldatec.malaysia.databinding.LayoutInputPhoneBindingImpl;
import com.daldatec.malaysia.databinding.LayoutToolBarBlueBindingImpl;
import com.daldatec.malaysia.databinding.LayoutToolBarGrayBindingImpl;
import com.daldatec.malaysia.databinding.LayoutToolBarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that knows this package's 67 layouts. Adding a layout
 * here takes four matching edits: a new LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the switch method whose block of 50 contains the new constant, and a tag entry in
 * InnerLayoutIdLookup. If the tag string differs between the case and the tag map, getLayoutId and
 * getDataBinder disagree about the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout unknown to this mapper", so no constant may ever be 0.
   * The ids run without gaps, because getDataBinder routes each one to a switch method by
   * arithmetic on its value.
   */
  public static final int LAYOUT_ACTIVITYDIAMONDCOLLECT = 1;

  public static final int LAYOUT_ACTIVITYGAMES = 2;

  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYMYLOCATION = 4;

  public static final int LAYOUT_ACTIVITYMYPROFILE = 5;

  public static final int LAYOUT_ACTIVITYMYVOUCHERS = 6;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  public static final int LAYOUT_ACTIVITYQRCODE = 8;

  public static final int LAYOUT_ACTIVITYSIGN = 9;

  public static final int LAYOUT_ACTIVITYVOUCHERDETAIL = 10;

  public static final int LAYOUT_ACTIVITYVOUCHERSAVAILABLE = 11;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  public static final int LAYOUT_DIALOGCHAINSTORE = 13;

  public static final int LAYOUT_DIALOGCOMMONDETAIL = 14;

  public static final int LAYOUT_DIALOGCOUNTDOWN = 15;

  public static final int LAYOUT_DIALOGGAMEHISTORY = 16;

  public static final int LAYOUT_DIALOGGAMES = 17;

  public static final int LAYOUT_DIALOGMYPOINT = 18;

  public static final int LAYOUT_DIALOGMYPRIZE = 19;

  public static final int LAYOUT_DIALOGMYTRANSACTION = 20;

  public static final int LAYOUT_DIALOGNOTIFICATIONDETAIL = 21;

  public static final int LAYOUT_DIALOGNOTIFICATIONSETTING = 22;

  public static final int LAYOUT_DIALOGSPLASH = 23;

  public static final int LAYOUT_DIALOGTERMS = 24;

  public static final int LAYOUT_DIALOGTERMS2 = 25;

  public static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 26;

  public static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 27;

  public static final int LAYOUT_FRAGMENTCHANGEPHONE = 28;

  public static final int LAYOUT_FRAGMENTCHANGEPHONEVERIFY = 29;

  public static final int LAYOUT_FRAGMENTFORGETPASSWORD = 30;

  public static final int LAYOUT_FRAGMENTHOME = 31;

  public static final int LAYOUT_FRAGMENTLOGIN = 32;

  public static final int LAYOUT_FRAGMENTMALL = 33;

  public static final int LAYOUT_FRAGMENTMEMBER = 34;

  public static final int LAYOUT_FRAGMENTMYLOCATIONMALL = 35;

  public static final int LAYOUT_FRAGMENTMYLOCATIONPARKING = 36;

  public static final int LAYOUT_FRAGMENTMYNOTIFICATION = 37;

  public static final int LAYOUT_FRAGMENTMYPROFILE = 38;

  public static final int LAYOUT_FRAGMENTMYVOUCHER = 39;

  public static final int LAYOUT_FRAGMENTNEWS = 40;

  public static final int LAYOUT_FRAGMENTSIGNINUP = 41;

  public static final int LAYOUT_FRAGMENTSIGNUP1 = 42;

  public static final int LAYOUT_FRAGMENTSIGNUP2 = 43;

  public static final int LAYOUT_FRAGMENTVOUCHER = 44;

  public static final int LAYOUT_FRAGMENTVOUCHERHISTORY = 45;

  public static final int LAYOUT_ITEMANNOUNCEMENTS = 46;

  public static final int LAYOUT_ITEMBOTTOMLIST = 47;

  public static final int LAYOUT_ITEMGAMERECORD = 48;

  public static final int LAYOUT_ITEMHOMEVIPCARD = 49;

  /**
   * 50 is the last id in the first block, since (50 - 1) / 50 = 0. It is therefore the last case
   * handled by internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ITEMMALLFUNCTION = 50;

  /**
   * 51 is the first id in the second block, since (51 - 1) / 50 = 1. It is handled by
   * internalGetViewDataBinding1, not by the first switch method.
   */
  public static final int LAYOUT_ITEMMALLFUNCTIONTOP = 51;

  public static final int LAYOUT_ITEMMEMBERFUNCTION = 52;

  public static final int LAYOUT_ITEMMEMBERFUNCTIONTOP = 53;

  public static final int LAYOUT_ITEMMYNOTIFICATION = 54;

  public static final int LAYOUT_ITEMMYPOINT = 55;

  public static final int LAYOUT_ITEMMYTRANSACTION = 56;

  public static final int LAYOUT_ITEMNOTIFICATIONSETTINGFOOTER = 57;

  public static final int LAYOUT_ITEMNOTIFICATIONSETTINGHEADER = 58;

  public static final int LAYOUT_ITEMNOTIFICATIONSETTINGNORMAL = 59;

  public static final int LAYOUT_ITEMPOINT = 60;

  public static final int LAYOUT_ITEMVOUCHER = 61;

  public static final int LAYOUT_ITEMVOUCHERSORT = 62;

  public static final int LAYOUT_LAYOUTHOMEHEADER = 63;

  public static final int LAYOUT_LAYOUTINPUTPHONE = 64;

  public static final int LAYOUT_LAYOUTTOOLBARBLUE = 65;

  public static final int LAYOUT_LAYOUTTOOLBARGRAY = 66;

  /**
   * The highest local id is 67, which equals the initial capacity given to both lookup tables
   * below. (67 - 1) / 50 = 1, so it still falls in the second block. A constant of 101 or more
   * would give group index 2, and getDataBinder has no case for that.
   */
  public static final int LAYOUT_LAYOUTTOOLBARWHITE = 67;

  /**
   * Keys are the app's R.layout resource ints and values are the LAYOUT_ constants above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so lookups need no
   * boxing. Any key that was never put comes back as 0. The initial capacity of 67 fits every
   * entry without the arrays growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once at class initialization, before any method of this class can read the table. Each
    // line pairs one layout resource with its local id. Two resources must never map to the same
    // constant, or both would be routed to one case and one tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_collect, LAYOUT_ACTIVITYDIAMONDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_games, LAYOUT_ACTIVITYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_location, LAYOUT_ACTIVITYMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vouchers, LAYOUT_ACTIVITYMYVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_detail, LAYOUT_ACTIVITYVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vouchers_available, LAYOUT_ACTIVITYVOUCHERSAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chain_store, LAYOUT_DIALOGCHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_detail, LAYOUT_DIALOGCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown, LAYOUT_DIALOGCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_history, LAYOUT_DIALOGGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_games, LAYOUT_DIALOGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_point, LAYOUT_DIALOGMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_prize, LAYOUT_DIALOGMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_transaction, LAYOUT_DIALOGMYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_detail, LAYOUT_DIALOGNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_setting, LAYOUT_DIALOGNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms, LAYOUT_DIALOGTERMS);
    // The resource dialog_terms_2 is paired with LAYOUT_DIALOGTERMS2 (25), one above
    // LAYOUT_DIALOGTERMS (24), matching the order in which the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_2, LAYOUT_DIALOGTERMS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_verify, LAYOUT_FRAGMENTCHANGEPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_location_mall, LAYOUT_FRAGMENTMYLOCATIONMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_location_parking, LAYOUT_FRAGMENTMYLOCATIONPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_notification, LAYOUT_FRAGMENTMYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voucher, LAYOUT_FRAGMENTMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_up, LAYOUT_FRAGMENTSIGNINUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_1, LAYOUT_FRAGMENTSIGNUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_2, LAYOUT_FRAGMENTSIGNUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_history, LAYOUT_FRAGMENTVOUCHERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcements, LAYOUT_ITEMANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_record, LAYOUT_ITEMGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vip_card, LAYOUT_ITEMHOMEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_function, LAYOUT_ITEMMALLFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_function_top, LAYOUT_ITEMMALLFUNCTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_function, LAYOUT_ITEMMEMBERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_function_top, LAYOUT_ITEMMEMBERFUNCTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_notification, LAYOUT_ITEMMYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_point, LAYOUT_ITEMMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_transaction, LAYOUT_ITEMMYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting_footer, LAYOUT_ITEMNOTIFICATIONSETTINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting_header, LAYOUT_ITEMNOTIFICATIONSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting_normal, LAYOUT_ITEMNOTIFICATIONSETTINGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_sort, LAYOUT_ITEMVOUCHERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header, LAYOUT_LAYOUTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_phone, LAYOUT_LAYOUTINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar_blue, LAYOUT_LAYOUTTOOLBARBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar_gray, LAYOUT_LAYOUTTOOLBARGRAY);
    // Last of 67 puts, one for each LAYOUT_ constant, so every declared local id can be reached
    // from some R.layout value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar_white, LAYOUT_LAYOUTTOOLBARWHITE);
  }

  /**
   * Returns the binding for a single root view. The result is null when layoutId is not one of
   * this package's layouts, which tells the caller that this mapper cannot handle the id. For a
   * known layout it either returns a new binding instance or throws. A null tag throws
   * RuntimeException, and a non-null tag that does not match throws IllegalArgumentException from
   * the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout value that is not in the table yields 0, which fails the check below and leads
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked here, before the group dispatch, so a missing tag is reported
      // the same way for all 67 layouts. The switch methods therefore never receive a null tag
      // through this path.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids 1 to 67 into blocks of 50. For example, LAYOUT_ITEMMALLFUNCTION = 50 gives
      // (50 - 1) / 50 = 0. LAYOUT_ITEMMALLFUNCTIONTOP = 51 gives 50 / 50 = 1, and
      // LAYOUT_LAYOUTTOOLBARWHITE = 67 gives 66 / 50 = 1. Subtracting 1 first makes the boundary
      // fall between 50 and 51, not between 49 and 50.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // With ids limited to 1 to 67, only group 0 and group 1 can occur. Any other group value
      // would skip both cases and reach the null return below.
      switch(groupIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, so no tag check is made for such ids.
    return null;
  }

  /**
   * Overload for layouts whose root yields several views. Null or empty input returns null at
   * once. For a known layout only the first view's tag is read, and a null tag throws
   * RuntimeException. With a non-null tag, or for an unknown layout, the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other elements of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home. A null tag, or any string not in
   * InnerLayoutIdLookup, returns 0, the same value used for "unknown" in the forward direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return, not the map, is what makes a null tag
    // yield 0.
    if (tag == null) {
      return 0;
    }
    // The value is held as a boxed Integer and tested for null before the conditional unboxes it.
    // Returning the map result directly as an int would throw NullPointerException for an unknown
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, the first block chosen in getDataBinder. Each case accepts exactly
   * one tag string, the layout path with a "_0" suffix, and constructs that layout's binding with
   * the given component and view. Any other tag throws IllegalArgumentException and includes the
   * received tag in the message. An id with no case here, such as 51 passed in by a direct call to
   * this public method, falls through to null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDIAMONDCOLLECT: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares false and leads to the throw instead of a ClassCastException. A null tag would
        // also compare false here, but getDataBinder rejects null before this point.
        if ("layout/activity_diamond_collect_0".equals(tag)) {
          return new ActivityDiamondCollectBindingImpl(bindingComponent, view);
        }
        // The message names the layout and shows the received tag. A view inflated from another
        // layout but passed with this layout's id fails here rather than being bound to the wrong
        // class.
        throw new IllegalArgumentException("The tag for activity_diamond_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMES: {
        if ("layout/activity_games_0".equals(tag)) {
          return new ActivityGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLOCATION: {
        if ("layout/activity_my_location_0".equals(tag)) {
          return new ActivityMyLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOUCHERS: {
        if ("layout/activity_my_vouchers_0".equals(tag)) {
          return new ActivityMyVouchersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERDETAIL: {
        if ("layout/activity_voucher_detail_0".equals(tag)) {
          return new ActivityVoucherDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERSAVAILABLE: {
        if ("layout/activity_vouchers_available_0".equals(tag)) {
          return new ActivityVouchersAvailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouchers_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // The first dialog layout, local id 13. It is still in the first block, like every id up to
      // 50.
      case  LAYOUT_DIALOGCHAINSTORE: {
        if ("layout/dialog_chain_store_0".equals(tag)) {
          return new DialogChainStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONDETAIL: {
        if ("layout/dialog_common_detail_0".equals(tag)) {
          return new DialogCommonDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTDOWN: {
        if ("layout/dialog_countdown_0".equals(tag)) {
          return new DialogCountdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEHISTORY: {
        if ("layout/dialog_game_history_0".equals(tag)) {
          return new DialogGameHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMES: {
        if ("layout/dialog_games_0".equals(tag)) {
          return new DialogGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_games is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYPOINT: {
        if ("layout/dialog_my_point_0".equals(tag)) {
          return new DialogMyPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYPRIZE: {
        if ("layout/dialog_my_prize_0".equals(tag)) {
          return new DialogMyPrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYTRANSACTION: {
        if ("layout/dialog_my_transaction_0".equals(tag)) {
          return new DialogMyTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONDETAIL: {
        if ("layout/dialog_notification_detail_0".equals(tag)) {
          return new DialogNotificationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONSETTING: {
        if ("layout/dialog_notification_setting_0".equals(tag)) {
          return new DialogNotificationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASH: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMS: {
        if ("layout/dialog_terms_0".equals(tag)) {
          return new DialogTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms is invalid. Received: " + tag);
      }
      // The layout name already ends in "_2", so the full tag is "layout/dialog_terms_2_0". Only
      // the final "_0" is the suffix added to every tag, and the comparison needs both parts.
      case  LAYOUT_DIALOGTERMS2: {
        if ("layout/dialog_terms_2_0".equals(tag)) {
          return new DialogTerms2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_2 is invalid. Received: " + tag);
      }
      // The first fragment layout, local id 26. From here to LAYOUT_FRAGMENTVOUCHERHISTORY (45),
      // every case follows the same pattern: one exact tag, one binding class.
      case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new FragmentAnnouncementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONEVERIFY: {
        if ("layout/fragment_change_phone_verify_0".equals(tag)) {
          return new FragmentChangePhoneVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCATIONMALL: {
        if ("layout/fragment_my_location_mall_0".equals(tag)) {
          return new FragmentMyLocationMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_location_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCATIONPARKING: {
        if ("layout/fragment_my_location_parking_0".equals(tag)) {
          return new FragmentMyLocationParkingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_location_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYNOTIFICATION: {
        if ("layout/fragment_my_notification_0".equals(tag)) {
          return new FragmentMyNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVOUCHER: {
        if ("layout/fragment_my_voucher_0".equals(tag)) {
          return new FragmentMyVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINUP: {
        if ("layout/fragment_sign_in_up_0".equals(tag)) {
          return new FragmentSignInUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_up is invalid. Received: " + tag);
      }
      // As with dialog_terms_2, the name's own "_1" comes before the "_0" suffix, giving
      // "layout/fragment_sign_up_1_0". The sign_up_2 case below follows the same form.
      case  LAYOUT_FRAGMENTSIGNUP1: {
        if ("layout/fragment_sign_up_1_0".equals(tag)) {
          return new FragmentSignUp1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP2: {
        if ("layout/fragment_sign_up_2_0".equals(tag)) {
          return new FragmentSignUp2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHER: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERHISTORY: {
        if ("layout/fragment_voucher_history_0".equals(tag)) {
          return new FragmentVoucherHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_history is invalid. Received: " + tag);
      }
      // The first item layout, local id 46. Only ids 46 to 50 of the item group fall in this
      // method; the rest of the item layouts are handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMANNOUNCEMENTS: {
        if ("layout/item_announcements_0".equals(tag)) {
          return new ItemAnnouncementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMLIST: {
        if ("layout/item_bottom_list_0".equals(tag)) {
          return new ItemBottomListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERECORD: {
        if ("layout/item_game_record_0".equals(tag)) {
          return new ItemGameRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIPCARD: {
        if ("layout/item_home_vip_card_0".equals(tag)) {
          return new ItemHomeVipCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vip_card is invalid. Received: " + tag);
      }
      // Local id 50, the last case of this block. LAYOUT_ITEMMALLFUNCTIONTOP, which sorts right
      // after it, has id 51 and is handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMMALLFUNCTION: {
        if ("layout/item_mall_function_0".equals(tag)) {
          return new ItemMallFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_function is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 1 to 50. Through getDataBinder that cannot happen,
    // because the group arithmetic sends only these ids here.
    return null;
  }

  /**
   * Handles local ids 51 to 67, the second block. Its cases have the same form as
   * internalGetViewDataBinding0: an exact tag match constructs the binding, and any other tag
   * throws IllegalArgumentException. An id outside 51 to 67 falls through to null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first case of the second block. Its tag differs from the
      // item_mall_function tag only by the "_top" part, so the two strings must be kept apart
      // exactly.
      case  LAYOUT_ITEMMALLFUNCTIONTOP: {
        if ("layout/item_mall_function_top_0".equals(tag)) {
          return new ItemMallFunctionTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_function_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERFUNCTION: {
        if ("layout/item_member_function_0".equals(tag)) {
          return new ItemMemberFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERFUNCTIONTOP: {
        if ("layout/item_member_function_top_0".equals(tag)) {
          return new ItemMemberFunctionTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_member_function_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYNOTIFICATION: {
        if ("layout/item_my_notification_0".equals(tag)) {
          return new ItemMyNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPOINT: {
        if ("layout/item_my_point_0".equals(tag)) {
          return new ItemMyPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTRANSACTION: {
        if ("layout/item_my_transaction_0".equals(tag)) {
          return new ItemMyTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_transaction is invalid. Received: " + tag);
      }
      // The three notification-setting item layouts (57 to 59) each need their own tag and binding
      // class. A footer view passed with the header's layout id throws, because its tag holds the
      // footer name.
      case  LAYOUT_ITEMNOTIFICATIONSETTINGFOOTER: {
        if ("layout/item_notification_setting_footer_0".equals(tag)) {
          return new ItemNotificationSettingFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTINGHEADER: {
        if ("layout/item_notification_setting_header_0".equals(tag)) {
          return new ItemNotificationSettingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTINGNORMAL: {
        if ("layout/item_notification_setting_normal_0".equals(tag)) {
          return new ItemNotificationSettingNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINT: {
        if ("layout/item_point_0".equals(tag)) {
          return new ItemPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERSORT: {
        if ("layout/item_voucher_sort_0".equals(tag)) {
          return new ItemVoucherSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_sort is invalid. Received: " + tag);
      }
      // The layout_ cases (63 to 67) come last because their names sort after the item_ layouts in
      // the constant sequence.
      case  LAYOUT_LAYOUTHOMEHEADER: {
        if ("layout/layout_home_header_0".equals(tag)) {
          return new LayoutHomeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTPHONE: {
        if ("layout/layout_input_phone_0".equals(tag)) {
          return new LayoutInputPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARBLUE: {
        if ("layout/layout_tool_bar_blue_0".equals(tag)) {
          return new LayoutToolBarBlueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARGRAY: {
        if ("layout/layout_tool_bar_gray_0".equals(tag)) {
          return new LayoutToolBarGrayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_gray is invalid. Received: " + tag);
      }
      // Local id 67, the highest id and the last case. A new layout with id 68 would also belong
      // in this method, since (68 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTTOOLBARWHITE: {
        if ("layout/layout_tool_bar_white_0".equals(tag)) {
          return new LayoutToolBarWhiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_white is invalid. Received: " + tag);
      }
    }
    // Reached for ids with no case in 51 to 67, such as an id below 51 passed in by a direct call
    // to this public method.
    return null;
  }

  /**
   * Table of binding-variable names read by convertBrIdToString. It holds one entry, so its
   * initial capacity is 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id and maps to "_all". Any other id has no entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag
   * checks in the switch methods. It is read only by getLayoutId. An initial capacity of 67 makes
   * HashMap allocate 128 buckets with a resize threshold of 0.75 * 128 = 96, so all 67 entries fit
   * without a rehash.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Runs the first time InnerLayoutIdLookup is used, which is the first getLayoutId call with
      // a non-null tag. Each key must be character-for-character the same as the literal in the
      // matching switch case. Otherwise getLayoutId would report a layout that getDataBinder then
      // rejects for its tag.
      sKeys.put("layout/activity_diamond_collect_0", R.layout.activity_diamond_collect);
      sKeys.put("layout/activity_games_0", R.layout.activity_games);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_location_0", R.layout.activity_my_location);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_vouchers_0", R.layout.activity_my_vouchers);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_voucher_detail_0", R.layout.activity_voucher_detail);
      sKeys.put("layout/activity_vouchers_available_0", R.layout.activity_vouchers_available);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_chain_store_0", R.layout.dialog_chain_store);
      sKeys.put("layout/dialog_common_detail_0", R.layout.dialog_common_detail);
      sKeys.put("layout/dialog_countdown_0", R.layout.dialog_countdown);
      sKeys.put("layout/dialog_game_history_0", R.layout.dialog_game_history);
      sKeys.put("layout/dialog_games_0", R.layout.dialog_games);
      sKeys.put("layout/dialog_my_point_0", R.layout.dialog_my_point);
      sKeys.put("layout/dialog_my_prize_0", R.layout.dialog_my_prize);
      sKeys.put("layout/dialog_my_transaction_0", R.layout.dialog_my_transaction);
      sKeys.put("layout/dialog_notification_detail_0", R.layout.dialog_notification_detail);
      sKeys.put("layout/dialog_notification_setting_0", R.layout.dialog_notification_setting);
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/dialog_terms_0", R.layout.dialog_terms);
      // The key keeps both the name's own "_2" and the "_0" suffix, matching the literal checked
      // in the LAYOUT_DIALOGTERMS2 case.
      sKeys.put("layout/dialog_terms_2_0", R.layout.dialog_terms_2);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_change_phone_verify_0", R.layout.fragment_change_phone_verify);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_my_location_mall_0", R.layout.fragment_my_location_mall);
      sKeys.put("layout/fragment_my_location_parking_0", R.layout.fragment_my_location_parking);
      sKeys.put("layout/fragment_my_notification_0", R.layout.fragment_my_notification);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_voucher_0", R.layout.fragment_my_voucher);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_sign_in_up_0", R.layout.fragment_sign_in_up);
      // Key "layout/fragment_sign_up_1_0" maps to R.layout.fragment_sign_up_1. Removing the
      // trailing "_0" would make the key match nothing, since tags are compared in full.
      sKeys.put("layout/fragment_sign_up_1_0", R.layout.fragment_sign_up_1);
      sKeys.put("layout/fragment_sign_up_2_0", R.layout.fragment_sign_up_2);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/fragment_voucher_history_0", R.layout.fragment_voucher_history);
      sKeys.put("layout/item_announcements_0", R.layout.item_announcements);
      sKeys.put("layout/item_bottom_list_0", R.layout.item_bottom_list);
      sKeys.put("layout/item_game_record_0", R.layout.item_game_record);
      sKeys.put("layout/item_home_vip_card_0", R.layout.item_home_vip_card);
      sKeys.put("layout/item_mall_function_0", R.layout.item_mall_function);
      sKeys.put("layout/item_mall_function_top_0", R.layout.item_mall_function_top);
      sKeys.put("layout/item_member_function_0", R.layout.item_member_function);
      sKeys.put("layout/item_member_function_top_0", R.layout.item_member_function_top);
      sKeys.put("layout/item_my_notification_0", R.layout.item_my_notification);
      sKeys.put("layout/item_my_point_0", R.layout.item_my_point);
      sKeys.put("layout/item_my_transaction_0", R.layout.item_my_transaction);
      sKeys.put("layout/item_notification_setting_footer_0", R.layout.item_notification_setting_footer);
      sKeys.put("layout/item_notification_setting_header_0", R.layout.item_notification_setting_header);
      sKeys.put("layout/item_notification_setting_normal_0", R.layout.item_notification_setting_normal);
      sKeys.put("layout/item_point_0", R.layout.item_point);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucher_sort_0", R.layout.item_voucher_sort);
      sKeys.put("layout/layout_home_header_0", R.layout.layout_home_header);
      sKeys.put("layout/layout_input_phone_0", R.layout.layout_input_phone);
      sKeys.put("layout/layout_tool_bar_blue_0", R.layout.layout_tool_bar_blue);
      sKeys.put("layout/layout_tool_bar_gray_0", R.layout.layout_tool_bar_gray);
      // Last of 67 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout that
      // getDataBinder accepts also has a reverse entry here.
      sKeys.put("layout/layout_tool_bar_white_0", R.layout.layout_tool_bar_white);
    }
  }
}
