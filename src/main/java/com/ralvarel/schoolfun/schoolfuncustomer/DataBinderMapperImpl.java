/*
 * Maps Android layout resource ids and the tags on inflated root views to the data-binding classes
 * of this module, and translates between tag strings, layout ids and binding-variable ids. A
 * caller hands getDataBinder a layout id and the inflated root view. The id is first narrowed
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 78, and a switch on that
 * number then checks the view's tag against the one string that layout expects and constructs the
 * matching binding. getLayoutId works the other way, from a tag string through InnerLayoutIdLookup
 * to a resource id, while convertBrIdToString reads variable names from InnerBrLookup. All tables
 * are static and filled in static initializers, so no setup call is needed and instances share no
 * per-instance state; collectDependencies hands back five further mapper instances from other
 * packages.
 */
package com.ralvarel.schoolfun.schoolfuncustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityAboutBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBannerListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBillRecordBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBindingPhoneBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBlackListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityChatBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCircleDetailBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCircleReportBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCreateRoomBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityEditDataBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityForgetCodeBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityForgetConfirmBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityForgetPswBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityInterestMoneyRecordBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityInvitationBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityJoinClubBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityJpushClickBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityLimitsSettingBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityLoginBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityLoginCodeBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityLoginMessageBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMainBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMapBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMatchDataBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMatchListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMatchResultBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageClubDetailsBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageClubListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageSettingBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMyRoomBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMyWalletBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityNewMatchResultBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityPasswordManageBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityPrivacySettingBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRechargeBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRecruitBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityReleaseBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRoomPartyBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySearchHistoryBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySearchRoomBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySettingPasswordBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySplashBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTaskCenterBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTextMatchBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeBusinessBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeDistributionBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTopicListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserFansBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserFollowsBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserMainBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserReportBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserServiceBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWalletSettingBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWebBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWhithdrawalBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWithdrawAccountBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ChatFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.CircleFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.FragmentBlackListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ItemMessageBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ItenBlackListBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleHeadBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonCircleTextBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutSearchBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MainFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MatchChatFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MatchTalkFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MessageFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.RoomPartyFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.TalkFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.UserFragmentBindingImpl;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.UserMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper with no instance fields, so separate instances behave
 * identically and all lookups go through the static tables. For anything outside its own tables it
 * answers null or 0. Its own explicit throws fire only when a layout it knows arrives with a
 * missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 78 with no gaps, one per layout this mapper knows.
     * Numbering starts at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key,
     * so 0 must stay free to mean "not one of ours". The order follows the layout file names
     * sorted alphabetically, so activity_about is 1 and activity_banner_list is 2.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYBANNERLIST = 2;

    private static final int LAYOUT_ACTIVITYBILLRECORD = 3;

    private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

    private static final int LAYOUT_ACTIVITYBLACKLIST = 5;

    private static final int LAYOUT_ACTIVITYCHAT = 6;

    private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 7;

    private static final int LAYOUT_ACTIVITYCIRCLEREPORT = 8;

    private static final int LAYOUT_ACTIVITYCREATEROOM = 9;

    private static final int LAYOUT_ACTIVITYEDITDATA = 10;

    /**
     * activity_forget_code, activity_forget_confirm and activity_forget_psw take 11, 12 and 13 in
     * alphabetical order; code comes before confirm because 'd' sorts before 'n'.
     */
    private static final int LAYOUT_ACTIVITYFORGETCODE = 11;

    private static final int LAYOUT_ACTIVITYFORGETCONFIRM = 12;

    private static final int LAYOUT_ACTIVITYFORGETPSW = 13;

    private static final int LAYOUT_ACTIVITYINTERESTMONEYRECORD = 14;

    private static final int LAYOUT_ACTIVITYINVITATION = 15;

    private static final int LAYOUT_ACTIVITYJOINCLUB = 16;

    private static final int LAYOUT_ACTIVITYJPUSHCLICK = 17;

    private static final int LAYOUT_ACTIVITYLIMITSSETTING = 18;

    private static final int LAYOUT_ACTIVITYLOGIN = 19;

    private static final int LAYOUT_ACTIVITYLOGINCODE = 20;

    private static final int LAYOUT_ACTIVITYLOGINMESSAGE = 21;

    /**
     * Example: R.layout.activity_main is stored under 22 in the static block, so getDataBinder
     * with that resource id lands in the LAYOUT_ACTIVITYMAIN case, which then requires the tag
     * "layout/activity_main_0".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 22;

    private static final int LAYOUT_ACTIVITYMAP = 23;

    private static final int LAYOUT_ACTIVITYMATCHDATA = 24;

    private static final int LAYOUT_ACTIVITYMATCHLIST = 25;

    private static final int LAYOUT_ACTIVITYMATCHRESULT = 26;

    private static final int LAYOUT_ACTIVITYMESSAGECLUBDETAILS = 27;

    private static final int LAYOUT_ACTIVITYMESSAGECLUBLIST = 28;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 29;

    private static final int LAYOUT_ACTIVITYMESSAGESETTING = 30;

    private static final int LAYOUT_ACTIVITYMYROOM = 31;

    private static final int LAYOUT_ACTIVITYMYWALLET = 32;

    private static final int LAYOUT_ACTIVITYNEWMATCHRESULT = 33;

    private static final int LAYOUT_ACTIVITYPASSWORDMANAGE = 34;

    private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 35;

    private static final int LAYOUT_ACTIVITYRECHARGE = 36;

    private static final int LAYOUT_ACTIVITYRECRUIT = 37;

    private static final int LAYOUT_ACTIVITYRELEASE = 38;

    private static final int LAYOUT_ACTIVITYROOMPARTY = 39;

    private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 40;

    private static final int LAYOUT_ACTIVITYSEARCHROOM = 41;

    private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 42;

    private static final int LAYOUT_ACTIVITYSPLASH = 43;

    private static final int LAYOUT_ACTIVITYTASKCENTER = 44;

    private static final int LAYOUT_ACTIVITYTEXTMATCH = 45;

    private static final int LAYOUT_ACTIVITYTOBEBUSINESS = 46;

    private static final int LAYOUT_ACTIVITYTOBEDISTRIBUTION = 47;

    private static final int LAYOUT_ACTIVITYTOPICLIST = 48;

    private static final int LAYOUT_ACTIVITYUSERFANS = 49;

    private static final int LAYOUT_ACTIVITYUSERFOLLOWS = 50;

    private static final int LAYOUT_ACTIVITYUSERMAIN = 51;

    private static final int LAYOUT_ACTIVITYUSERREPORT = 52;

    private static final int LAYOUT_ACTIVITYUSERSERVICE = 53;

    private static final int LAYOUT_ACTIVITYWALLETSETTING = 54;

    private static final int LAYOUT_ACTIVITYWEB = 55;

    /**
     * The name keeps the spelling of the layout file activity_whithdrawal. The same spelling
     * appears in the tag string "layout/activity_whithdrawal_0" and in the binding class, and the
     * tag check compares that string character for character.
     */
    private static final int LAYOUT_ACTIVITYWHITHDRAWAL = 56;

    /**
     * This is the last of the activity layouts, at 57. The numbers after it, 58 to 78, cover the
     * layouts whose file names do not start with activity_, still in alphabetical order of file
     * name.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAWACCOUNT = 57;

    private static final int LAYOUT_CHATFRAGMENT = 58;

    private static final int LAYOUT_CIRCLEFRAGMENT = 59;

    private static final int LAYOUT_FRAGMENTBLACKLIST = 60;

    private static final int LAYOUT_ITEMMESSAGE = 61;

    /**
     * Spelled "ITEN" to match the layout file iten_black_list and the class
     * ItenBlackListBindingImpl. It is a separate entry from LAYOUT_FRAGMENTBLACKLIST (60) and
     * LAYOUT_ACTIVITYBLACKLIST (5), and each of the three has its own tag and binding class.
     */
    private static final int LAYOUT_ITENBLACKLIST = 62;

    private static final int LAYOUT_LAYOUTCOMMONCIRCLEHEAD = 63;

    private static final int LAYOUT_LAYOUTCOMMONCIRCLETEXT = 64;

    private static final int LAYOUT_LAYOUTCOMMONTITLE = 65;

    private static final int LAYOUT_LAYOUTCOMMONTITLEIMAGE = 66;

    private static final int LAYOUT_LAYOUTCOMMONTITLETRANSLATION = 67;

    private static final int LAYOUT_LAYOUTCOMMONTITLETRANSLATIONWHITEBACK = 68;

    private static final int LAYOUT_LAYOUTEMPTYCOMMON = 69;

    private static final int LAYOUT_LAYOUTSEARCH = 70;

    private static final int LAYOUT_MAINFRAGMENT = 71;

    private static final int LAYOUT_MATCHCHATFRAGMENT = 72;

    private static final int LAYOUT_MATCHTALKFRAGMENT = 73;

    private static final int LAYOUT_MESSAGEFRAGMENT = 74;

    private static final int LAYOUT_ROOMPARTYFRAGMENT = 75;

    private static final int LAYOUT_TALKFRAGMENT = 76;

    private static final int LAYOUT_USERFRAGMENT = 77;

    /**
     * The highest local number, 78, equals the count of layouts here and the initial capacity
     * given to both tables that hold one entry per layout.
     */
    private static final int LAYOUT_USERMAINFRAGMENT = 78;

    /**
     * Keyed by R.layout resource id, with the local numbers above as values.
     * SparseIntArray.get(key) returns 0 when the key is missing, and both getDataBinder overloads
     * treat that as "unknown layout" through their "> 0" tests. The capacity of 78 matches the 78
     * puts in the static block, so the array starts sized for its full contents.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

    static {
        // Runs once, when the class is initialized, so the table is full before any getDataBinder
        // call can read it. The puts follow the same alphabetical order as the constants, but
        // SparseIntArray keeps its keys sorted by resource id whatever the insertion order, and
        // looks them up by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_list, LAYOUT_ACTIVITYBANNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_record, LAYOUT_ACTIVITYBILLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_report, LAYOUT_ACTIVITYCIRCLEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_data, LAYOUT_ACTIVITYEDITDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_code, LAYOUT_ACTIVITYFORGETCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_confirm, LAYOUT_ACTIVITYFORGETCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_money_record, LAYOUT_ACTIVITYINTERESTMONEYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_club, LAYOUT_ACTIVITYJOINCLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jpush_click, LAYOUT_ACTIVITYJPUSHCLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limits_setting, LAYOUT_ACTIVITYLIMITSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_message, LAYOUT_ACTIVITYLOGINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_data, LAYOUT_ACTIVITYMATCHDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_list, LAYOUT_ACTIVITYMATCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_result, LAYOUT_ACTIVITYMATCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_club_details, LAYOUT_ACTIVITYMESSAGECLUBDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_club_list, LAYOUT_ACTIVITYMESSAGECLUBLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room, LAYOUT_ACTIVITYMYROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_match_result, LAYOUT_ACTIVITYNEWMATCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_manage, LAYOUT_ACTIVITYPASSWORDMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit, LAYOUT_ACTIVITYRECRUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_party, LAYOUT_ACTIVITYROOMPARTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_room, LAYOUT_ACTIVITYSEARCHROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_match, LAYOUT_ACTIVITYTEXTMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_be_business, LAYOUT_ACTIVITYTOBEBUSINESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_be_distribution, LAYOUT_ACTIVITYTOBEDISTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_fans, LAYOUT_ACTIVITYUSERFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follows, LAYOUT_ACTIVITYUSERFOLLOWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_main, LAYOUT_ACTIVITYUSERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_report, LAYOUT_ACTIVITYUSERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_service, LAYOUT_ACTIVITYUSERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_setting, LAYOUT_ACTIVITYWALLETSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whithdrawal, LAYOUT_ACTIVITYWHITHDRAWAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_account, LAYOUT_ACTIVITYWITHDRAWACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_fragment, LAYOUT_CIRCLEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        // The key is R.layout.iten_black_list, spelled as the file is. No other resource id can
        // reach the LAYOUT_ITENBLACKLIST case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iten_black_list, LAYOUT_ITENBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_circle_head, LAYOUT_LAYOUTCOMMONCIRCLEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_circle_text, LAYOUT_LAYOUTCOMMONCIRCLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_image, LAYOUT_LAYOUTCOMMONTITLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_translation, LAYOUT_LAYOUTCOMMONTITLETRANSLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_translation_white_back, LAYOUT_LAYOUTCOMMONTITLETRANSLATIONWHITEBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_common, LAYOUT_LAYOUTEMPTYCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_chat_fragment, LAYOUT_MATCHCHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_talk_fragment, LAYOUT_MATCHTALKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_party_fragment, LAYOUT_ROOMPARTYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_fragment, LAYOUT_TALKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
        // The final put brings the table to 78 entries, its construction capacity. To handle a
        // further layout consistently it needs a new constant, a put here, a case in the
        // single-view getDataBinder and a tag entry in InnerLayoutIdLookup.sKeys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_main_fragment, LAYOUT_USERMAINFRAGMENT);
    }

    /**
     * Turns a resource id plus an already-inflated root view into a binding object. The path is:
     * resource id to local number through INTERNAL_LAYOUT_ID_LOOKUP, then the null-tag check, then
     * the switch on the local number, then the exact tag comparison, then a constructor call with
     * the same component and view. It returns null when the resource id is not in the table. For a
     * layout it knows it never returns null, because each of the 78 cases either returns a binding
     * or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.activity_about yields 1, while a resource id never put into
        // the table yields SparseIntArray's default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is "> 0", so only the local numbers 1 to 78 go on to the tag check. Anything
        // else falls through to the null return at the end of the method.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to this mapper, so root views of
            // other layouts are not required to carry a tag here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag at all fails here with a RuntimeException,
            // before any layout-specific check. A tag that is present but wrong is reported later
            // by that case's IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, of the form "layout/" plus the file name
            // plus "_0". The comparison calls equals on the string literal, so a tag object that
            // is not an equal String never matches and is rejected with the case's exception.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // Calling equals on the literal cannot throw on the tag, and it matches only
                    // the exact string. "layout/activity_about" without the suffix, or
                    // "layout/activity_about_1", would both be rejected.
                    if ("layout/activity_about_0".equals(tag)) {
                        // The binding receives the caller's component unchanged, together with the
                        // root view whose tag was just checked.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // The message names the layout file and echoes the received tag, so a mismatch
                    // shows both sides, for example "The tag for activity_about is invalid.
                    // Received: layout/activity_web_0". String concatenation renders the tag
                    // through its toString, so tags that are not Strings also appear readably in
                    // the message.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBANNERLIST: {
                    if ("layout/activity_banner_list_0".equals(tag)) {
                        return new ActivityBannerListBindingImpl(component, view);
                    }
                    // Both exception types thrown in this method are unchecked, so the signature
                    // declares neither, and a bad tag surfaces at the caller as a runtime failure
                    // when the binding is created.
                    throw new IllegalArgumentException("The tag for activity_banner_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBILLRECORD: {
                    if ("layout/activity_bill_record_0".equals(tag)) {
                        return new ActivityBillRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDINGPHONE: {
                    if ("layout/activity_binding_phone_0".equals(tag)) {
                        return new ActivityBindingPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLACKLIST: {
                    if ("layout/activity_black_list_0".equals(tag)) {
                        return new ActivityBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
                }
                // Worked case: getDataBinder(component, root, R.layout.activity_chat) maps to 6
                // and lands here. It returns an ActivityChatBindingImpl only if root's tag equals
                // "layout/activity_chat_0"; otherwise the throw below fires.
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ActivityChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
                    if ("layout/activity_circle_detail_0".equals(tag)) {
                        return new ActivityCircleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCIRCLEREPORT: {
                    if ("layout/activity_circle_report_0".equals(tag)) {
                        return new ActivityCircleReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_circle_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATEROOM: {
                    if ("layout/activity_create_room_0".equals(tag)) {
                        return new ActivityCreateRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITDATA: {
                    if ("layout/activity_edit_data_0".equals(tag)) {
                        return new ActivityEditDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETCODE: {
                    if ("layout/activity_forget_code_0".equals(tag)) {
                        return new ActivityForgetCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETCONFIRM: {
                    if ("layout/activity_forget_confirm_0".equals(tag)) {
                        return new ActivityForgetConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETPSW: {
                    if ("layout/activity_forget_psw_0".equals(tag)) {
                        return new ActivityForgetPswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERESTMONEYRECORD: {
                    if ("layout/activity_interest_money_record_0".equals(tag)) {
                        return new ActivityInterestMoneyRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interest_money_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITATION: {
                    if ("layout/activity_invitation_0".equals(tag)) {
                        return new ActivityInvitationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJOINCLUB: {
                    if ("layout/activity_join_club_0".equals(tag)) {
                        return new ActivityJoinClubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_join_club is invalid. Received: " + tag);
                }
                // The expected tag keeps the file name's exact case and spelling. equals is
                // case-sensitive, so a tag that differed only in letter case would be rejected.
                case  LAYOUT_ACTIVITYJPUSHCLICK: {
                    if ("layout/activity_jpush_click_0".equals(tag)) {
                        return new ActivityJpushClickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jpush_click is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIMITSSETTING: {
                    if ("layout/activity_limits_setting_0".equals(tag)) {
                        return new ActivityLimitsSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_limits_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // activity_login (19), activity_login_code (20) and activity_login_message (21)
                // each have their own case. Tags are compared whole, so "layout/activity_login_0"
                // is not accepted by the login_code or login_message cases even though the names
                // share a prefix.
                case  LAYOUT_ACTIVITYLOGINCODE: {
                    if ("layout/activity_login_code_0".equals(tag)) {
                        return new ActivityLoginCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINMESSAGE: {
                    if ("layout/activity_login_message_0".equals(tag)) {
                        return new ActivityLoginMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAP: {
                    if ("layout/activity_map_0".equals(tag)) {
                        return new ActivityMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMATCHDATA: {
                    if ("layout/activity_match_data_0".equals(tag)) {
                        return new ActivityMatchDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMATCHLIST: {
                    if ("layout/activity_match_list_0".equals(tag)) {
                        return new ActivityMatchListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMATCHRESULT: {
                    if ("layout/activity_match_result_0".equals(tag)) {
                        return new ActivityMatchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGECLUBDETAILS: {
                    if ("layout/activity_message_club_details_0".equals(tag)) {
                        return new ActivityMessageClubDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_club_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGECLUBLIST: {
                    if ("layout/activity_message_club_list_0".equals(tag)) {
                        return new ActivityMessageClubListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_club_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGELIST: {
                    if ("layout/activity_message_list_0".equals(tag)) {
                        return new ActivityMessageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGESETTING: {
                    if ("layout/activity_message_setting_0".equals(tag)) {
                        return new ActivityMessageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYROOM: {
                    if ("layout/activity_my_room_0".equals(tag)) {
                        return new ActivityMyRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWALLET: {
                    if ("layout/activity_my_wallet_0".equals(tag)) {
                        return new ActivityMyWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
                }
                // activity_match_result (26) and activity_new_match_result (33) are separate
                // entries. A root tagged for one but passed with the other's layout id throws
                // rather than getting the other layout's binding class.
                case  LAYOUT_ACTIVITYNEWMATCHRESULT: {
                    if ("layout/activity_new_match_result_0".equals(tag)) {
                        return new ActivityNewMatchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_match_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPASSWORDMANAGE: {
                    if ("layout/activity_password_manage_0".equals(tag)) {
                        return new ActivityPasswordManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_password_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYSETTING: {
                    if ("layout/activity_privacy_setting_0".equals(tag)) {
                        return new ActivityPrivacySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECHARGE: {
                    if ("layout/activity_recharge_0".equals(tag)) {
                        return new ActivityRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECRUIT: {
                    if ("layout/activity_recruit_0".equals(tag)) {
                        return new ActivityRecruitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRELEASE: {
                    if ("layout/activity_release_0".equals(tag)) {
                        return new ActivityReleaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMPARTY: {
                    if ("layout/activity_room_party_0".equals(tag)) {
                        return new ActivityRoomPartyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_party is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHHISTORY: {
                    if ("layout/activity_search_history_0".equals(tag)) {
                        return new ActivitySearchHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHROOM: {
                    if ("layout/activity_search_room_0".equals(tag)) {
                        return new ActivitySearchRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
                    if ("layout/activity_setting_password_0".equals(tag)) {
                        return new ActivitySettingPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASKCENTER: {
                    if ("layout/activity_task_center_0".equals(tag)) {
                        return new ActivityTaskCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEXTMATCH: {
                    if ("layout/activity_text_match_0".equals(tag)) {
                        return new ActivityTextMatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_match is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOBEBUSINESS: {
                    if ("layout/activity_to_be_business_0".equals(tag)) {
                        return new ActivityToBeBusinessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_to_be_business is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOBEDISTRIBUTION: {
                    if ("layout/activity_to_be_distribution_0".equals(tag)) {
                        return new ActivityToBeDistributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_to_be_distribution is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOPICLIST: {
                    if ("layout/activity_topic_list_0".equals(tag)) {
                        return new ActivityTopicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERFANS: {
                    if ("layout/activity_user_fans_0".equals(tag)) {
                        return new ActivityUserFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_fans is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERFOLLOWS: {
                    if ("layout/activity_user_follows_0".equals(tag)) {
                        return new ActivityUserFollowsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_follows is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERMAIN: {
                    if ("layout/activity_user_main_0".equals(tag)) {
                        return new ActivityUserMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERREPORT: {
                    if ("layout/activity_user_report_0".equals(tag)) {
                        return new ActivityUserReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERSERVICE: {
                    if ("layout/activity_user_service_0".equals(tag)) {
                        return new ActivityUserServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLETSETTING: {
                    if ("layout/activity_wallet_setting_0".equals(tag)) {
                        return new ActivityWalletSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWHITHDRAWAL: {
                    if ("layout/activity_whithdrawal_0".equals(tag)) {
                        return new ActivityWhithdrawalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whithdrawal is invalid. Received: " + tag);
                }
                // The expected tag here is "layout/activity_withdraw_account_0".
                // activity_withdraw_account (57) is a different layout from activity_whithdrawal
                // (56), which is handled in the case just above.
                case  LAYOUT_ACTIVITYWITHDRAWACCOUNT: {
                    if ("layout/activity_withdraw_account_0".equals(tag)) {
                        return new ActivityWithdrawAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_account is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFRAGMENT: {
                    if ("layout/chat_fragment_0".equals(tag)) {
                        return new ChatFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CIRCLEFRAGMENT: {
                    if ("layout/circle_fragment_0".equals(tag)) {
                        return new CircleFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for circle_fragment is invalid. Received: " + tag);
                }
                // fragment_black_list (60) is distinct from activity_black_list (5) and
                // iten_black_list (62), so the three roots must each carry their own tag to reach
                // their own binding class.
                case  LAYOUT_FRAGMENTBLACKLIST: {
                    if ("layout/fragment_black_list_0".equals(tag)) {
                        return new FragmentBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGE: {
                    if ("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITENBLACKLIST: {
                    if ("layout/iten_black_list_0".equals(tag)) {
                        return new ItenBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for iten_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMMONCIRCLEHEAD: {
                    if ("layout/layout_common_circle_head_0".equals(tag)) {
                        return new LayoutCommonCircleHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_circle_head is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMMONCIRCLETEXT: {
                    if ("layout/layout_common_circle_text_0".equals(tag)) {
                        return new LayoutCommonCircleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_circle_text is invalid. Received: " + tag);
                }
                // layout_common_title, layout_common_title_image, layout_common_title_translation
                // and layout_common_title_translation_white_back are four separate layouts,
                // numbered 65 to 68. Because equality is checked on the whole tag, none of them
                // accepts another's tag.
                case  LAYOUT_LAYOUTCOMMONTITLE: {
                    if ("layout/layout_common_title_0".equals(tag)) {
                        return new LayoutCommonTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMMONTITLEIMAGE: {
                    if ("layout/layout_common_title_image_0".equals(tag)) {
                        return new LayoutCommonTitleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_title_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMMONTITLETRANSLATION: {
                    if ("layout/layout_common_title_translation_0".equals(tag)) {
                        return new LayoutCommonTitleTranslationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_title_translation is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMMONTITLETRANSLATIONWHITEBACK: {
                    if ("layout/layout_common_title_translation_white_back_0".equals(tag)) {
                        return new LayoutCommonTitleTranslationWhiteBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_common_title_translation_white_back is invalid. Received: " + tag);
                }
                // layout_empty_common sorts after the layout_common_* files because 'e' follows
                // 'c', which is why it sits at 69, just after the white_back title layout at 68.
                case  LAYOUT_LAYOUTEMPTYCOMMON: {
                    if ("layout/layout_empty_common_0".equals(tag)) {
                        return new LayoutEmptyCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty_common is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCH: {
                    if ("layout/layout_search_0".equals(tag)) {
                        return new LayoutSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
                }
                // main_fragment (71) and activity_main (22) are distinct layouts, so a root passed
                // with this layout id but tagged "layout/activity_main_0" throws here.
                case  LAYOUT_MAINFRAGMENT: {
                    if ("layout/main_fragment_0".equals(tag)) {
                        return new MainFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MATCHCHATFRAGMENT: {
                    if ("layout/match_chat_fragment_0".equals(tag)) {
                        return new MatchChatFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for match_chat_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MATCHTALKFRAGMENT: {
                    if ("layout/match_talk_fragment_0".equals(tag)) {
                        return new MatchTalkFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for match_talk_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEFRAGMENT: {
                    if ("layout/message_fragment_0".equals(tag)) {
                        return new MessageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMPARTYFRAGMENT: {
                    if ("layout/room_party_fragment_0".equals(tag)) {
                        return new RoomPartyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_party_fragment is invalid. Received: " + tag);
                }
                // talk_fragment (76) and match_talk_fragment (73) are separate entries, as are
                // chat_fragment (58) and match_chat_fragment (72). A shared suffix in the file
                // name does not make their tags interchangeable.
                case  LAYOUT_TALKFRAGMENT: {
                    if ("layout/talk_fragment_0".equals(tag)) {
                        return new TalkFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for talk_fragment is invalid. Received: " + tag);
                }
                // user_fragment (77), user_main_fragment (78) and activity_user_main (51) are
                // three different layouts, each with its own tag and its own binding class.
                case  LAYOUT_USERFRAGMENT: {
                    if ("layout/user_fragment_0".equals(tag)) {
                        return new UserFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
                }
                // This is the last case, for local number 78. The table holds only the values 1 to
                // 78 and each has a case, so no positive number can reach the end of the switch,
                // and no default branch exists.
                case  LAYOUT_USERMAINFRAGMENT: {
                    if ("layout/user_main_fragment_0".equals(tag)) {
                        return new UserMainFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_main_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when INTERNAL_LAYOUT_ID_LOOKUP had no entry for layoutId. The null result
        // means this mapper does not own the layout.
        return null;
    }

    /**
     * Overload for a binding whose root is an array of views, identified by the first view's tag.
     * A null or empty array returns null at once, and a known layout with an untagged first view
     * throws. A known layout with a tagged first view reaches a switch with no cases and so also
     * returns null: none of the 78 layouts here produces a binding through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The guard runs before views[0] is read, so an empty array never reaches the index.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload, with the same convention that 0 means
        // missing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read; tags on the remaining views are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no case labels, so for any local number control leaves it and reaches
            // the null return below.
            switch(localizedLayoutId) {
            }
        }
        // This null is the result for every input to this overload that does not throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 directly, matching the value an unmatched string yields below.
        if (tag == null) {
            return 0;
        }
        // The map's values are boxed Integers, so a miss comes back as null rather than 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The conditional turns a missing entry into 0 before the value is unboxed; unboxing null
        // directly to int would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a numeric binding-variable id into its name through InnerBrLookup. For example, 5
     * gives "click" and 14 gives "vm". Ids outside 0 to 14, negative ones included, give null
     * because SparseArray.get returns null for absent keys, and no exception is thrown.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // Returned as is, possibly null, so callers have to handle a missing name themselves.
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The first dependency comes from the data-binding library's own base adapters package.
        // The remaining four are mappers from other packages, one per package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new com.ralvarel.schoolfun.base.DataBinderMapperImpl());
        result.add(new com.ralvarel.schoolfun.emoji.DataBinderMapperImpl());
        result.add(new com.tencent.liteav.trtcvoiceroom.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static holder for the tag-to-layout table read by getLayoutId. Because it is a nested class,
     * its HashMap is built on the first access to InnerLayoutIdLookup, not when
     * DataBinderMapperImpl itself is initialized.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

        static {
            // Each key here is the same literal that the matching getDataBinder case compares
            // against; "layout/activity_about_0" appears both here and in case
            // LAYOUT_ACTIVITYABOUT. The two must stay in step for a tag found through getLayoutId
            // to pass that case's check.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_banner_list_0", R.layout.activity_banner_list);
            sKeys.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
            sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
            sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
            sKeys.put("layout/activity_circle_report_0", R.layout.activity_circle_report);
            sKeys.put("layout/activity_create_room_0", R.layout.activity_create_room);
            sKeys.put("layout/activity_edit_data_0", R.layout.activity_edit_data);
            sKeys.put("layout/activity_forget_code_0", R.layout.activity_forget_code);
            sKeys.put("layout/activity_forget_confirm_0", R.layout.activity_forget_confirm);
            sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
            sKeys.put("layout/activity_interest_money_record_0", R.layout.activity_interest_money_record);
            sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
            sKeys.put("layout/activity_join_club_0", R.layout.activity_join_club);
            sKeys.put("layout/activity_jpush_click_0", R.layout.activity_jpush_click);
            sKeys.put("layout/activity_limits_setting_0", R.layout.activity_limits_setting);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
            sKeys.put("layout/activity_login_message_0", R.layout.activity_login_message);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_map_0", R.layout.activity_map);
            sKeys.put("layout/activity_match_data_0", R.layout.activity_match_data);
            sKeys.put("layout/activity_match_list_0", R.layout.activity_match_list);
            sKeys.put("layout/activity_match_result_0", R.layout.activity_match_result);
            sKeys.put("layout/activity_message_club_details_0", R.layout.activity_message_club_details);
            sKeys.put("layout/activity_message_club_list_0", R.layout.activity_message_club_list);
            sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
            sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
            sKeys.put("layout/activity_my_room_0", R.layout.activity_my_room);
            sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
            sKeys.put("layout/activity_new_match_result_0", R.layout.activity_new_match_result);
            sKeys.put("layout/activity_password_manage_0", R.layout.activity_password_manage);
            sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
            sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
            sKeys.put("layout/activity_recruit_0", R.layout.activity_recruit);
            sKeys.put("layout/activity_release_0", R.layout.activity_release);
            sKeys.put("layout/activity_room_party_0", R.layout.activity_room_party);
            sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
            sKeys.put("layout/activity_search_room_0", R.layout.activity_search_room);
            sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
            sKeys.put("layout/activity_text_match_0", R.layout.activity_text_match);
            sKeys.put("layout/activity_to_be_business_0", R.layout.activity_to_be_business);
            sKeys.put("layout/activity_to_be_distribution_0", R.layout.activity_to_be_distribution);
            sKeys.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
            sKeys.put("layout/activity_user_fans_0", R.layout.activity_user_fans);
            sKeys.put("layout/activity_user_follows_0", R.layout.activity_user_follows);
            sKeys.put("layout/activity_user_main_0", R.layout.activity_user_main);
            sKeys.put("layout/activity_user_report_0", R.layout.activity_user_report);
            sKeys.put("layout/activity_user_service_0", R.layout.activity_user_service);
            sKeys.put("layout/activity_wallet_setting_0", R.layout.activity_wallet_setting);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_whithdrawal_0", R.layout.activity_whithdrawal);
            sKeys.put("layout/activity_withdraw_account_0", R.layout.activity_withdraw_account);
            sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
            sKeys.put("layout/circle_fragment_0", R.layout.circle_fragment);
            sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/iten_black_list_0", R.layout.iten_black_list);
            sKeys.put("layout/layout_common_circle_head_0", R.layout.layout_common_circle_head);
            sKeys.put("layout/layout_common_circle_text_0", R.layout.layout_common_circle_text);
            sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
            sKeys.put("layout/layout_common_title_image_0", R.layout.layout_common_title_image);
            sKeys.put("layout/layout_common_title_translation_0", R.layout.layout_common_title_translation);
            sKeys.put("layout/layout_common_title_translation_white_back_0", R.layout.layout_common_title_translation_white_back);
            sKeys.put("layout/layout_empty_common_0", R.layout.layout_empty_common);
            sKeys.put("layout/layout_search_0", R.layout.layout_search);
            sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
            sKeys.put("layout/match_chat_fragment_0", R.layout.match_chat_fragment);
            sKeys.put("layout/match_talk_fragment_0", R.layout.match_talk_fragment);
            sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
            sKeys.put("layout/room_party_fragment_0", R.layout.room_party_fragment);
            sKeys.put("layout/talk_fragment_0", R.layout.talk_fragment);
            sKeys.put("layout/user_fragment_0", R.layout.user_fragment);
            // This is the last of the 78 entries, matching the last put into
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/user_main_fragment_0", R.layout.user_main_fragment);
        }

        /**
         * The private constructor keeps the holder from being instantiated, so it is used only
         * through its static field.
         */
        private InnerLayoutIdLookup() {}
    }
    /**
     * Static holder for binding-variable names indexed by numeric id, read by convertBrIdToString.
     * Like the holder above, it is initialized on first use.
     */
    public static class InnerBrLookup {
        /**
         * Fifteen entries at keys 0 through 14 with no gaps, matching the capacity of 15. The
         * names are stored in ascending character order with ids rising in step: "_all" comes
         * first because the underscore precedes lowercase letters, and "viewHolder" precedes
         * "viewmodel" because uppercase 'H' sorts before lowercase 'm'.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // Id 0 holds "_all", so the ordinary variable names start at 1 with "appVM".
            sKeys.put(0, "_all");
            sKeys.put(1, "appVM");
            sKeys.put(2, "base");
            sKeys.put(3, "baseclick");
            sKeys.put(4, "baseviewmodel");
            // Several names differ only by a prefix. "click", "baseclick", "titleclick" and
            // "emoji_click" are four distinct ids (5, 3, 10 and 6), so a lookup must use the exact
            // id.
            sKeys.put(5, "click");
            sKeys.put(6, "emoji_click");
            sKeys.put(7, "emoji_vm");
            sKeys.put(8, "model");
            sKeys.put(9, "statusModel");
            sKeys.put(10, "titleclick");
            sKeys.put(11, "uiHandler");
            sKeys.put(12, "viewHolder");
            // "viewmodel" (13) and "vm" (14) are separate entries, as are "baseviewmodel" (4) and
            // "emoji_vm" (7), and each id yields only its own name.
            sKeys.put(13, "viewmodel");
            sKeys.put(14, "vm");
        }

        /**
         * The private constructor keeps this holder from being instantiated, so it serves only to
         * hold sKeys.
         */
        private InnerBrLookup() {}
    }
}
