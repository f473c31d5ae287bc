/*
 * Turns layout resources into data-binding objects in two steps. getLayoutId maps a view's tag
 * string, such as "layout/view_shipping_0", to an R.layout id. getDataBinder maps a layout id and
 * a root view to a ViewDataBinding by calling the static bind(view, bindingComponent) factory of
 * that layout's binding class. The methods share no state; a tag reaches a binding only when its
 * layout has a case in both switches. A lookup that fails comes back as 0 from getLayoutId and as
 * null from getDataBinder, so callers must check both results.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call it. It has no fields, so
 * one instance can serve any number of lookups, and every result depends only on the arguments
 * passed.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  /**
   * Does no work, because there is no state to set up; creating a new mapper per lookup or sharing
   * one gives the same answers.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by exact layout id and returns whatever that class's static bind(view,
   * bindingComponent) returns. The view is not inspected, so the caller must make sure the view
   * and the layoutId belong together. Example: R.layout.view_shipping selects
   * ViewShippingBinding.bind(view, bindingComponent), and that result goes straight back to the
   * caller.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Never assigned again, because every matching case returns at once; this null is read only
    // when no case matched.
    ViewDataBinding binding = null;
    // The case labels are R.layout fields, and a switch accepts them only as compile-time
    // constants. If two layouts had equal ids, the duplicate label would not compile, so each id
    // selects exactly one binding class. The cases are listed in name order, which has no effect
    // on matching.
    switch(layoutId) {
      // No break is needed because each case returns directly, so control can never fall through
      // into the next layout's bind call.
      case com.tortevo.mobile.R.layout.activity_clubready_guest_locked_features:
          return com.tortevo.mobile.databinding.ActivityClubreadyGuestLockedFeaturesBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_clubready_prospect_locked_features:
          return com.tortevo.mobile.databinding.ActivityClubreadyProspectLockedFeaturesBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_dashboard2_interstitial:
          return com.tortevo.mobile.databinding.ActivityDashboard2InterstitialBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_locked_features:
          return com.tortevo.mobile.databinding.ActivityLockedFeaturesBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_lookup_by_email:
          return com.tortevo.mobile.databinding.ActivityLookupByEmailBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_refer_friends_advanced_tabs_pager:
          return com.tortevo.mobile.databinding.ActivityReferFriendsAdvancedTabsPagerBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_settings:
          return com.tortevo.mobile.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.activity_setup_guest_pass:
          return com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.contacts_header:
          return com.tortevo.mobile.databinding.ContactsHeaderBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.contacts_search_header:
          return com.tortevo.mobile.databinding.ContactsSearchHeaderBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.dashboard2_data_list:
          return com.tortevo.mobile.databinding.Dashboard2DataListBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.fragment_contacts_list:
          return com.tortevo.mobile.databinding.FragmentContactsListBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.fragment_guest_pass_expired:
          return com.tortevo.mobile.databinding.FragmentGuestPassExpiredBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.fragment_guest_pass_expired_club_ready:
          return com.tortevo.mobile.databinding.FragmentGuestPassExpiredClubReadyBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.fragment_share_link:
          return com.tortevo.mobile.databinding.FragmentShareLinkBinding.bind(view, bindingComponent);
      // page_dashboard2_interstitial and activity_dashboard2_interstitial are separate ids with
      // separate binding classes. A view inflated from one layout must not be passed with the
      // other's id, because this switch trusts the id alone.
      case com.tortevo.mobile.R.layout.page_dashboard2_interstitial:
          return com.tortevo.mobile.databinding.PageDashboard2InterstitialBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.settings_list_item:
          return com.tortevo.mobile.databinding.SettingsListItemBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.side_menu_list_item:
          return com.tortevo.mobile.databinding.SideMenuListItemBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.tab_dashboard:
          return com.tortevo.mobile.databinding.TabDashboardBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_abc_first_page:
          return com.tortevo.mobile.databinding.ViewAbcFirstPageBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard2_default_icon:
          return com.tortevo.mobile.databinding.ViewDashboard2DefaultIconBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard2_dynamic_icon:
          return com.tortevo.mobile.databinding.ViewDashboard2DynamicIconBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard2_side_menu:
          return com.tortevo.mobile.databinding.ViewDashboard2SideMenuBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_actionbar:
          return com.tortevo.mobile.databinding.ViewDashboardActionbarBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_content_tabs:
          return com.tortevo.mobile.databinding.ViewDashboardContentTabsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_default_icon:
          return com.tortevo.mobile.databinding.ViewDashboardDefaultIconBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_dynamic_custom_item:
          return com.tortevo.mobile.databinding.ViewDashboardDynamicCustomItemBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_dynamic_icon:
          return com.tortevo.mobile.databinding.ViewDashboardDynamicIconBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_dynamic_item:
          return com.tortevo.mobile.databinding.ViewDashboardDynamicItemBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_item:
          return com.tortevo.mobile.databinding.ViewDashboardItemBinding.bind(view, bindingComponent);
      // view_dashboard_item and view_dashboard_item2 differ by one character but are distinct
      // constants. Each gets its own binding class, so a typo in the id silently selects the other
      // binding rather than failing.
      case com.tortevo.mobile.R.layout.view_dashboard_item2:
          return com.tortevo.mobile.databinding.ViewDashboardItem2Binding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_dashboard_item_text_label:
          return com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_data_list:
          return com.tortevo.mobile.databinding.ViewDataListBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_denied_contacts_permissions:
          return com.tortevo.mobile.databinding.ViewDeniedContactsPermissionsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_enter_xid:
          return com.tortevo.mobile.databinding.ViewEnterXidBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_force_update:
          return com.tortevo.mobile.databinding.ViewForceUpdateBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_forgot_member_number_button:
          return com.tortevo.mobile.databinding.ViewForgotMemberNumberButtonBinding.bind(view, bindingComponent);
      // Each binding class name follows its layout name exactly, spelling included. Renaming a
      // layout therefore means changing this case and the matching tag case in getLayoutId
      // together.
      case com.tortevo.mobile.R.layout.view_form_autocomple_field_db:
          return com.tortevo.mobile.databinding.ViewFormAutocompleFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db:
          return com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_button_field_db:
          return com.tortevo.mobile.databinding.ViewFormButtonFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_button_textinput_field_db:
          return com.tortevo.mobile.databinding.ViewFormButtonTextinputFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_date_field_db:
          return com.tortevo.mobile.databinding.ViewFormDateFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_field_db:
          return com.tortevo.mobile.databinding.ViewFormFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_field_with_btn_db:
          return com.tortevo.mobile.databinding.ViewFormFieldWithBtnDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_phone_textinput_field_db:
          return com.tortevo.mobile.databinding.ViewFormPhoneTextinputFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_spinner_field_db:
          return com.tortevo.mobile.databinding.ViewFormSpinnerFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_standard_first_time_flow:
          return com.tortevo.mobile.databinding.ViewFormStandardFirstTimeFlowBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_terms_of_use_field:
          return com.tortevo.mobile.databinding.ViewFormTermsOfUseFieldBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_textinput_field_db:
          return com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_form_two_state_field_db:
          return com.tortevo.mobile.databinding.ViewFormTwoStateFieldDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_no_contacts_permissions:
          return com.tortevo.mobile.databinding.ViewNoContactsPermissionsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_profile_header:
          return com.tortevo.mobile.databinding.ViewProfileHeaderBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_rate_club_visit:
          return com.tortevo.mobile.databinding.ViewRateClubVisitBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_rate_club_visit_feedback:
          return com.tortevo.mobile.databinding.ViewRateClubVisitFeedbackBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_rate_club_visit_reasons:
          return com.tortevo.mobile.databinding.ViewRateClubVisitReasonsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_rate_club_visit_thanks:
          return com.tortevo.mobile.databinding.ViewRateClubVisitThanksBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_register_abc:
          return com.tortevo.mobile.databinding.ViewRegisterAbcBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_register_standardized:
          return com.tortevo.mobile.databinding.ViewRegisterStandardizedBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_register_terms_db:
          return com.tortevo.mobile.databinding.ViewRegisterTermsDbBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_register_xid:
          return com.tortevo.mobile.databinding.ViewRegisterXidBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_shipping:
          return com.tortevo.mobile.databinding.ViewShippingBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_shipping_confirmation:
          return com.tortevo.mobile.databinding.ViewShippingConfirmationBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_sidemenu_notifications:
          return com.tortevo.mobile.databinding.ViewSidemenuNotificationsBinding.bind(view, bindingComponent);
      case com.tortevo.mobile.R.layout.view_xid_description_db:
          // A new layout needs a case here and a tag case in getLayoutId. With only the tag case,
          // the id resolves but binding yields null; with only this case, the tag yields 0 and
          // this case is never reached from a tag.
          return com.tortevo.mobile.databinding.ViewXidDescriptionDbBinding.bind(view, bindingComponent);
    }
    // Reached only for an id missing from every case, including the 0 that getLayoutId returns on
    // failure. The caller gets null here rather than an exception.
    return binding;
  }

  /**
   * Overload for several root views. It ignores all of its arguments and returns null for every
   * layout id, even the ids the single-view method above handles.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Hashes the tag once and switches on that hash, then confirms the match with equals. The cost
   * is one hash plus at most one string comparison, rather than a comparison against every listed
   * tag. Only the exact strings in the equals checks give a nonzero result, and each ends in "_0",
   * so the same layout name with any other suffix returns 0.
   */
  int getLayoutId(String tag) {
    // This check must come before tag.hashCode() below, which would throw NullPointerException on
    // a null tag. An untagged view gets 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The literal labels below stay valid across runs and devices because the Java language
    // specification fixes String.hashCode. Changing a tag string means its label must change too.
    final int code = tag.hashCode();
    // Each label is the hash of the one string its block tests. Distinct strings can share a hash,
    // so a label match proves nothing until equals confirms it. A new tag whose hash equals an
    // existing label has to go into that label's block as a second equals check, because a
    // repeated case label does not compile. The labels run in ascending order, which only helps
    // reading.
    switch(code) {
      case -2126760279: {
        if(tag.equals("layout/view_rate_club_visit_feedback_0")) {
          return com.tortevo.mobile.R.layout.view_rate_club_visit_feedback;
        }
        // A tag with this hash but different text fails equals and breaks out of the switch. It
        // does not try any other case and ends at the final return 0.
        break;
      }
      case -2057882381: {
        if(tag.equals("layout/view_xid_description_db_0")) {
          return com.tortevo.mobile.R.layout.view_xid_description_db;
        }
        break;
      }
      case -1816943755: {
        if(tag.equals("layout/view_dashboard_content_tabs_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_content_tabs;
        }
        break;
      }
      case -1575877874: {
        if(tag.equals("layout/contacts_search_header_0")) {
          return com.tortevo.mobile.R.layout.contacts_search_header;
        }
        break;
      }
      case -1484144910: {
        if(tag.equals("layout/view_no_contacts_permissions_0")) {
          return com.tortevo.mobile.R.layout.view_no_contacts_permissions;
        }
        break;
      }
      case -1464815972: {
        if(tag.equals("layout/view_form_textinput_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_textinput_field_db;
        }
        break;
      }
      case -1424711570: {
        if(tag.equals("layout/settings_list_item_0")) {
          return com.tortevo.mobile.R.layout.settings_list_item;
        }
        break;
      }
      case -1370260347: {
        if(tag.equals("layout/view_register_standardized_0")) {
          return com.tortevo.mobile.R.layout.view_register_standardized;
        }
        break;
      }
      case -1306765325: {
        if(tag.equals("layout/page_dashboard2_interstitial_0")) {
          return com.tortevo.mobile.R.layout.page_dashboard2_interstitial;
        }
        break;
      }
      case -1235456737: {
        if(tag.equals("layout/activity_lookup_by_email_0")) {
          return com.tortevo.mobile.R.layout.activity_lookup_by_email;
        }
        break;
      }
      case -1119106840: {
        if(tag.equals("layout/dashboard2_data_list_0")) {
          return com.tortevo.mobile.R.layout.dashboard2_data_list;
        }
        break;
      }
      case -858252476: {
        if(tag.equals("layout/view_dashboard_item_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_item;
        }
        break;
      }
      // The item and item2 tags have separate labels and separate returns. A tag that matches
      // neither text exactly, such as "layout/view_dashboard_item3_0", can reach only the final 0,
      // whatever its hash happens to be.
      case -836064720: {
        if(tag.equals("layout/view_dashboard_item2_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_item2;
        }
        break;
      }
      case -781231092: {
        if(tag.equals("layout/view_dashboard2_side_menu_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard2_side_menu;
        }
        break;
      }
      case -671084369: {
        if(tag.equals("layout/view_data_list_0")) {
          return com.tortevo.mobile.R.layout.view_data_list;
        }
        break;
      }
      case -581969088: {
        if(tag.equals("layout/view_form_spinner_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_spinner_field_db;
        }
        break;
      }
      case -546802187: {
        if(tag.equals("layout/fragment_share_link_0")) {
          return com.tortevo.mobile.R.layout.fragment_share_link;
        }
        break;
      }
      case -517538154: {
        if(tag.equals("layout/view_dashboard2_dynamic_icon_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard2_dynamic_icon;
        }
        break;
      }
      case -480794904: {
        if(tag.equals("layout/view_dashboard_default_icon_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_default_icon;
        }
        break;
      }
      case -477575739: {
        if(tag.equals("layout/contacts_header_0")) {
          return com.tortevo.mobile.R.layout.contacts_header;
        }
        break;
      }
      case -460847653: {
        if(tag.equals("layout/view_form_two_state_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_two_state_field_db;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return com.tortevo.mobile.R.layout.activity_settings;
        }
        break;
      }
      case -383250094: {
        if(tag.equals("layout/view_dashboard_dynamic_custom_item_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_dynamic_custom_item;
        }
        break;
      }
      case -343350387: {
        if(tag.equals("layout/view_rate_club_visit_reasons_0")) {
          return com.tortevo.mobile.R.layout.view_rate_club_visit_reasons;
        }
        break;
      }
      case -287208792: {
        if(tag.equals("layout/side_menu_list_item_0")) {
          return com.tortevo.mobile.R.layout.side_menu_list_item;
        }
        break;
      }
      case -280691378: {
        if(tag.equals("layout/view_dashboard_actionbar_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_actionbar;
        }
        break;
      }
      case -116443935: {
        if(tag.equals("layout/view_abc_first_page_0")) {
          return com.tortevo.mobile.R.layout.view_abc_first_page;
        }
        break;
      }
      // As in every block, equals compares the whole string, case-sensitively.
      // "layout/Tab_dashboard_0" or the same text with a trailing space does not match and yields
      // 0.
      case -63952202: {
        if(tag.equals("layout/tab_dashboard_0")) {
          return com.tortevo.mobile.R.layout.tab_dashboard;
        }
        break;
      }
      case -57408705: {
        if(tag.equals("layout/view_form_date_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_date_field_db;
        }
        break;
      }
      case 90589883: {
        if(tag.equals("layout/view_form_button_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_button_field_db;
        }
        break;
      }
      case 124648703: {
        if(tag.equals("layout/view_dashboard_item_text_label_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_item_text_label;
        }
        break;
      }
      case 140787209: {
        if(tag.equals("layout/view_profile_header_0")) {
          return com.tortevo.mobile.R.layout.view_profile_header;
        }
        break;
      }
      case 232190998: {
        if(tag.equals("layout/activity_setup_guest_pass_0")) {
          return com.tortevo.mobile.R.layout.activity_setup_guest_pass;
        }
        break;
      }
      case 268564881: {
        if(tag.equals("layout/fragment_contacts_list_0")) {
          return com.tortevo.mobile.R.layout.fragment_contacts_list;
        }
        break;
      }
      case 440008781: {
        if(tag.equals("layout/view_form_phone_textinput_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_phone_textinput_field_db;
        }
        break;
      }
      case 440403334: {
        if(tag.equals("layout/view_form_standard_first_time_flow_0")) {
          return com.tortevo.mobile.R.layout.view_form_standard_first_time_flow;
        }
        break;
      }
      case 442599640: {
        if(tag.equals("layout/view_form_autocomple_textinput_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db;
        }
        break;
      }
      case 635332041: {
        if(tag.equals("layout/view_form_terms_of_use_field_0")) {
          return com.tortevo.mobile.R.layout.view_form_terms_of_use_field;
        }
        break;
      }
      case 687283758: {
        if(tag.equals("layout/view_register_terms_db_0")) {
          return com.tortevo.mobile.R.layout.view_register_terms_db;
        }
        break;
      }
      case 709872763: {
        if(tag.equals("layout/view_forgot_member_number_button_0")) {
          return com.tortevo.mobile.R.layout.view_forgot_member_number_button;
        }
        break;
      }
      case 735981144: {
        if(tag.equals("layout/view_denied_contacts_permissions_0")) {
          return com.tortevo.mobile.R.layout.view_denied_contacts_permissions;
        }
        break;
      }
      case 746573248: {
        if(tag.equals("layout/view_form_field_with_btn_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_field_with_btn_db;
        }
        break;
      }
      case 1146486402: {
        if(tag.equals("layout/view_shipping_confirmation_0")) {
          return com.tortevo.mobile.R.layout.view_shipping_confirmation;
        }
        break;
      }
      case 1181360724: {
        if(tag.equals("layout/view_dashboard2_default_icon_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard2_default_icon;
        }
        break;
      }
      case 1186386284: {
        if(tag.equals("layout/view_register_abc_0")) {
          return com.tortevo.mobile.R.layout.view_register_abc;
        }
        break;
      }
      case 1207836765: {
        if(tag.equals("layout/view_register_xid_0")) {
          return com.tortevo.mobile.R.layout.view_register_xid;
        }
        break;
      }
      case 1271718853: {
        if(tag.equals("layout/view_sidemenu_notifications_0")) {
          return com.tortevo.mobile.R.layout.view_sidemenu_notifications;
        }
        break;
      }
      case 1272591368: {
        if(tag.equals("layout/view_enter_xid_0")) {
          return com.tortevo.mobile.R.layout.view_enter_xid;
        }
        break;
      }
      case 1280456538: {
        if(tag.equals("layout/view_form_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_field_db;
        }
        break;
      }
      case 1283166637: {
        if(tag.equals("layout/view_rate_club_visit_thanks_0")) {
          return com.tortevo.mobile.R.layout.view_rate_club_visit_thanks;
        }
        break;
      }
      case 1330290079: {
        if(tag.equals("layout/activity_clubready_guest_locked_features_0")) {
          return com.tortevo.mobile.R.layout.activity_clubready_guest_locked_features;
        }
        break;
      }
      case 1653669363: {
        if(tag.equals("layout/activity_dashboard2_interstitial_0")) {
          return com.tortevo.mobile.R.layout.activity_dashboard2_interstitial;
        }
        break;
      }
      case 1705471126: {
        if(tag.equals("layout/view_form_autocomple_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_autocomple_field_db;
        }
        break;
      }
      // This tag and "layout/fragment_guest_pass_expired_0" share a prefix, but each needs its own
      // full equals check. Matching is on whole strings, never on prefixes, so the shorter tag
      // never resolves to this layout.
      case 1753702402: {
        if(tag.equals("layout/fragment_guest_pass_expired_club_ready_0")) {
          return com.tortevo.mobile.R.layout.fragment_guest_pass_expired_club_ready;
        }
        break;
      }
      case 1808790253: {
        if(tag.equals("layout/activity_clubready_prospect_locked_features_0")) {
          return com.tortevo.mobile.R.layout.activity_clubready_prospect_locked_features;
        }
        break;
      }
      case 1865470424: {
        if(tag.equals("layout/activity_locked_features_0")) {
          return com.tortevo.mobile.R.layout.activity_locked_features;
        }
        break;
      }
      case 1877673859: {
        if(tag.equals("layout/view_force_update_0")) {
          return com.tortevo.mobile.R.layout.view_force_update;
        }
        break;
      }
      case 2000777881: {
        if(tag.equals("layout/fragment_guest_pass_expired_0")) {
          return com.tortevo.mobile.R.layout.fragment_guest_pass_expired;
        }
        break;
      }
      // Trace: "layout/view_shipping_0" selects the case labelled 2003028692, equals succeeds, and
      // R.layout.view_shipping is returned. Passing that id to getDataBinder then calls
      // ViewShippingBinding.bind with the view and component.
      case 2003028692: {
        if(tag.equals("layout/view_shipping_0")) {
          return com.tortevo.mobile.R.layout.view_shipping;
        }
        break;
      }
      case 2014555868: {
        if(tag.equals("layout/activity_refer_friends_advanced_tabs_pager_0")) {
          return com.tortevo.mobile.R.layout.activity_refer_friends_advanced_tabs_pager;
        }
        break;
      }
      case 2075217437: {
        if(tag.equals("layout/view_rate_club_visit_0")) {
          return com.tortevo.mobile.R.layout.view_rate_club_visit;
        }
        break;
      }
      case 2091957437: {
        if(tag.equals("layout/view_form_button_textinput_field_db_0")) {
          return com.tortevo.mobile.R.layout.view_form_button_textinput_field_db;
        }
        break;
      }
      case 2115273514: {
        if(tag.equals("layout/view_dashboard_dynamic_icon_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_dynamic_icon;
        }
        break;
      }
      // This is the highest label. A tag whose hash lies above it, or between any two labels,
      // matches no case and goes straight to the final return.
      case 2130674500: {
        if(tag.equals("layout/view_dashboard_dynamic_item_0")) {
          return com.tortevo.mobile.R.layout.view_dashboard_dynamic_item;
        }
        break;
      }
    }
    // The no-match result, used for an unlisted tag and for a hash hit that fails equals. 0 is not
    // a valid Android resource id, so no case in getDataBinder matches it, and passing it on
    // yields null.
    return 0;
  }
}
