/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for 105 layouts.
 * Three static tables drive it: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a compact
 * number from 1 to 105, InnerLayoutIdLookup turns a tag string such as "layout/row_ferry_stop_0"
 * back into its R.layout id, and InnerBrLookup turns a BR id into a name. A caller can go from tag
 * to id with getLayoutId and then from id plus view to a binding with getDataBinder, which checks
 * the view's tag against the one string expected for that layout before constructing the matching
 * *BindingImpl. The tables are filled once in static initializers and only read afterward, and
 * collectDependencies hands back one further mapper alongside this one.
 */
package com.velraria.ferrysdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.databinding.ActivityCsdkCheckoutSummaryBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassTabbarWalletBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassWalletBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityCsdkCompassWalletRouteSelectionBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityCsdkTourListBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryHomeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryImageViewerBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryProfileBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkFeedbackBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkHomeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkMapBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaddPaymentBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaudioTourBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkcheckoutBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkdepartureSelectionBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkeditPaymentMethodBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbselfServeBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbwalletBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkjourneyNavigationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdklanguageSelectionBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkmanagePaymentsBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdknativeCheckoutBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdknotificationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkonepageCheckoutBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkorderHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkpassActivationHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkscheduleBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkserviceAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdksplashBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkstopListBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketActivationBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStorageBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStoreBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdktripOverviewBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwalletBookingBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwalletTourBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebstoreBindingImpl;
import com.velraria.ferrysdk.databinding.ActivityFerryWalletBindingImpl;
import com.velraria.ferrysdk.databinding.FerryContentHomeBindingImpl;
import com.velraria.ferrysdk.databinding.FerryCustomMarkerInfoBindingImpl;
import com.velraria.ferrysdk.databinding.FerryDockMarkerInfoBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentCsdkTicketBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentCsdkTourListBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentFsdkPastAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentFsdkRecentAlertsBindingImpl;
import com.velraria.ferrysdk.databinding.FragmentMapWrapperBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCommerceEnhancementBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCouponDialogBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeContentBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeTitleBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCsdkBookingContentBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCsdkBookingTitleBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutCsdkRatingsDialogBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryButtonDropdownBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryDropdownBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryNavbarBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerrySelectTicketsBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerrySelectTimeBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryShoppingCartBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryTicketContentBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFerryTicketTitleBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutFeryAudioRouteDialogBindingImpl;
import com.velraria.ferrysdk.databinding.LayoutSegmentControlBindingImpl;
import com.velraria.ferrysdk.databinding.RowCommerceEnhancementBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkBannerBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkFoldableBarcodeBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkFoldableBookingBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkSimpleTourBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkTicketRouteSelectionBindingImpl;
import com.velraria.ferrysdk.databinding.RowCsdkTourBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryAudioPlaylistBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryAudioRouteNameBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryAutoCompleteBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryCartBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryCouponBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryDepartureBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryFoldableTicketsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryGroupedScheduleItemsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryHbTicketsProductBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryInappMessageBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningStepsBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryLanguageBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryNotificationBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryOrderHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassActivationHistoryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassInuseBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassLockedBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPassUsableBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryPaymentMethodBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemFilterBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryServiceAlertBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryShoppingCartBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStepsFerryBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStepsWalkBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStopBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryStoreProductBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTicketProductBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTimeSelectionBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTourWalletBindingImpl;
import com.velraria.ferrysdk.databinding.RowFerryTripDetailStopBindingImpl;
import com.velraria.ferrysdk.databinding.RowNavigationWeblinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper overriding five of its methods: two getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. It holds no instance fields, so every
 * instance reads the same static tables and any number of instances behave identically. The 105
 * layouts appear in the same order in four places: the LAYOUT_ constants, the static put block,
 * the switch cases, and InnerLayoutIdLookup. A new layout needs an entry in all four, and a layout
 * listed in one table but not another gives a null return or an exception from one path while the
 * other path works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact per-layout numbers used as switch labels in getDataBinder, running 1 to 105 in import
   * order with no gaps. Each must stay positive, because getDataBinder treats 0 from the
   * SparseIntArray as "not registered", so a layout numbered 0 could never be bound. Each must
   * also stay unique: two constants with the same value would give duplicate case labels, which
   * Java rejects at compile time. The numbers are private and never leave this class, so
   * renumbering is invisible to callers as long as the static puts and cases move with them.
   */
  private static final int LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY = 1;

  private static final int LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET = 2;

  private static final int LAYOUT_ACTIVITYCSDKCOMPASSWALLET = 3;

  private static final int LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION = 4;

  private static final int LAYOUT_ACTIVITYCSDKTOURLIST = 5;

  private static final int LAYOUT_ACTIVITYFERRYHOME = 6;

  private static final int LAYOUT_ACTIVITYFERRYIMAGEVIEWER = 7;

  private static final int LAYOUT_ACTIVITYFERRYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFERRYSDKFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFERRYSDKHOME = 10;

  private static final int LAYOUT_ACTIVITYFERRYSDKMAP = 11;

  private static final int LAYOUT_ACTIVITYFERRYSDKADDPAYMENT = 12;

  private static final int LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR = 13;

  private static final int LAYOUT_ACTIVITYFERRYSDKCHECKOUT = 14;

  private static final int LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION = 15;

  private static final int LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD = 16;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE = 17;

  private static final int LAYOUT_ACTIVITYFERRYSDKHBWALLET = 18;

  private static final int LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION = 19;

  private static final int LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION = 20;

  private static final int LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS = 21;

  private static final int LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT = 22;

  private static final int LAYOUT_ACTIVITYFERRYSDKNOTIFICATION = 23;

  private static final int LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT = 24;

  private static final int LAYOUT_ACTIVITYFERRYSDKORDERHISTORY = 25;

  private static final int LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY = 26;

  private static final int LAYOUT_ACTIVITYFERRYSDKSCHEDULE = 27;

  private static final int LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION = 28;

  private static final int LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS = 29;

  private static final int LAYOUT_ACTIVITYFERRYSDKSPLASH = 30;

  private static final int LAYOUT_ACTIVITYFERRYSDKSTOPLIST = 31;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION = 32;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE = 33;

  private static final int LAYOUT_ACTIVITYFERRYSDKTICKETSTORE = 34;

  private static final int LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW = 35;

  private static final int LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING = 36;

  private static final int LAYOUT_ACTIVITYFERRYSDKWALLETTOUR = 37;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEB = 38;

  private static final int LAYOUT_ACTIVITYFERRYSDKWEBSTORE = 39;

  private static final int LAYOUT_ACTIVITYFERRYWALLET = 40;

  /**
   * Numbering continues without a break from the activity layouts, so this block starts at 41
   * right after LAYOUT_ACTIVITYFERRYWALLET at 40. A new layout inserted in the middle would need
   * every later constant shifted, or else an unused number appended at the end, since only
   * positivity and uniqueness matter to the lookup and switch.
   */
  private static final int LAYOUT_FERRYCONTENTHOME = 41;

  private static final int LAYOUT_FERRYCUSTOMMARKERINFO = 42;

  private static final int LAYOUT_FERRYDOCKMARKERINFO = 43;

  /**
   * Fragment layouts take 44 through 48. These names mix csdk and fsdk prefixes, which are kept
   * exactly as spelled here, in the tag strings, and in R.layout, since tag matching is a plain
   * string comparison.
   */
  private static final int LAYOUT_FRAGMENTCSDKTICKET = 44;

  private static final int LAYOUT_FRAGMENTCSDKTOURLIST = 45;

  private static final int LAYOUT_FRAGMENTFSDKPASTALERTS = 46;

  private static final int LAYOUT_FRAGMENTFSDKRECENTALERTS = 47;

  private static final int LAYOUT_FRAGMENTMAPWRAPPER = 48;

  /**
   * Layouts prefixed layout_ take 49 through 65, including layout_fery_audio_route_dialog at 64,
   * whose spelling must match its R.layout name and its tag exactly for the lookup and the tag
   * check to succeed.
   */
  private static final int LAYOUT_LAYOUTCOMMERCEENHANCEMENT = 49;

  private static final int LAYOUT_LAYOUTCOUPONDIALOG = 50;

  private static final int LAYOUT_LAYOUTCSDKBARCODECONTENT = 51;

  private static final int LAYOUT_LAYOUTCSDKBARCODETITLE = 52;

  private static final int LAYOUT_LAYOUTCSDKBOOKINGCONTENT = 53;

  private static final int LAYOUT_LAYOUTCSDKBOOKINGTITLE = 54;

  private static final int LAYOUT_LAYOUTCSDKRATINGSDIALOG = 55;

  private static final int LAYOUT_LAYOUTFERRYBUTTONDROPDOWN = 56;

  private static final int LAYOUT_LAYOUTFERRYDROPDOWN = 57;

  private static final int LAYOUT_LAYOUTFERRYNAVBAR = 58;

  private static final int LAYOUT_LAYOUTFERRYSELECTTICKETS = 59;

  private static final int LAYOUT_LAYOUTFERRYSELECTTIME = 60;

  private static final int LAYOUT_LAYOUTFERRYSHOPPINGCART = 61;

  private static final int LAYOUT_LAYOUTFERRYTICKETCONTENT = 62;

  private static final int LAYOUT_LAYOUTFERRYTICKETTITLE = 63;

  private static final int LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG = 64;

  private static final int LAYOUT_LAYOUTSEGMENTCONTROL = 65;

  /**
   * Row layouts take 66 through 105, the largest group and the tail of the numbering.
   */
  private static final int LAYOUT_ROWCOMMERCEENHANCEMENT = 66;

  private static final int LAYOUT_ROWCSDKBANNER = 67;

  private static final int LAYOUT_ROWCSDKFOLDABLEBARCODE = 68;

  private static final int LAYOUT_ROWCSDKFOLDABLEBOOKING = 69;

  private static final int LAYOUT_ROWCSDKSIMPLETOUR = 70;

  private static final int LAYOUT_ROWCSDKTICKETROUTESELECTION = 71;

  private static final int LAYOUT_ROWCSDKTOUR = 72;

  private static final int LAYOUT_ROWFERRYAUDIOPLAYLIST = 73;

  private static final int LAYOUT_ROWFERRYAUDIOROUTENAME = 74;

  private static final int LAYOUT_ROWFERRYAUTOCOMPLETE = 75;

  private static final int LAYOUT_ROWFERRYCART = 76;

  private static final int LAYOUT_ROWFERRYCOUPON = 77;

  private static final int LAYOUT_ROWFERRYDEPARTURE = 78;

  private static final int LAYOUT_ROWFERRYFOLDABLETICKETS = 79;

  private static final int LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS = 80;

  private static final int LAYOUT_ROWFERRYHBTICKETSPRODUCT = 81;

  private static final int LAYOUT_ROWFERRYINAPPMESSAGE = 82;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNING = 83;

  private static final int LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS = 84;

  private static final int LAYOUT_ROWFERRYLANGUAGE = 85;

  private static final int LAYOUT_ROWFERRYNOTIFICATION = 86;

  private static final int LAYOUT_ROWFERRYORDERHISTORY = 87;

  private static final int LAYOUT_ROWFERRYPASSACTIVATIONHISTORY = 88;

  private static final int LAYOUT_ROWFERRYPASSINUSE = 89;

  private static final int LAYOUT_ROWFERRYPASSLOCKED = 90;

  private static final int LAYOUT_ROWFERRYPASSUSABLE = 91;

  private static final int LAYOUT_ROWFERRYPAYMENTMETHOD = 92;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEM = 93;

  private static final int LAYOUT_ROWFERRYSCHEDULEITEMFILTER = 94;

  private static final int LAYOUT_ROWFERRYSERVICEALERT = 95;

  private static final int LAYOUT_ROWFERRYSHOPPINGCART = 96;

  private static final int LAYOUT_ROWFERRYSTEPSFERRY = 97;

  private static final int LAYOUT_ROWFERRYSTEPSWALK = 98;

  private static final int LAYOUT_ROWFERRYSTOP = 99;

  private static final int LAYOUT_ROWFERRYSTOREPRODUCT = 100;

  private static final int LAYOUT_ROWFERRYTICKETPRODUCT = 101;

  private static final int LAYOUT_ROWFERRYTIMESELECTION = 102;

  private static final int LAYOUT_ROWFERRYTOURWALLET = 103;

  private static final int LAYOUT_ROWFERRYTRIPDETAILSTOP = 104;

  /**
   * The last and highest number, 105, equals the layout count and the initial capacity given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; adding a layout means 106 and
   * raising those capacities so they keep matching the entry count.
   */
  private static final int LAYOUT_ROWNAVIGATIONWEBLINK = 105;

  /**
   * Maps each R.layout id to its compact LAYOUT_ number; filled once by the static block below and
   * read by both getDataBinder overloads. SparseIntArray.get returns 0 for a missing key, which is
   * why every stored value is at least 1 and why callers test the result with > 0. The initial
   * capacity of 105 matches the 105 puts, so the backing arrays do not need to grow while the
   * class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any method can read the table.
    // Example: R.layout.activity_csdk_checkout_summary is stored against 1, so getDataBinder with
    // that id later reads back 1 and lands in the first case. Each R.layout field is a distinct
    // resource id, so no put here overwrites an earlier one; if two keys ever collided,
    // SparseIntArray.put would keep only the later value and the earlier layout would resolve to
    // the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_checkout_summary, LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_tabbar_wallet, LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_wallet, LAYOUT_ACTIVITYCSDKCOMPASSWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_compass_wallet_route_selection, LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_csdk_tour_list, LAYOUT_ACTIVITYCSDKTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_home, LAYOUT_ACTIVITYFERRYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_image_viewer, LAYOUT_ACTIVITYFERRYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_profile, LAYOUT_ACTIVITYFERRYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_feedback, LAYOUT_ACTIVITYFERRYSDKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_home, LAYOUT_ACTIVITYFERRYSDKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdk_map, LAYOUT_ACTIVITYFERRYSDKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkadd_payment, LAYOUT_ACTIVITYFERRYSDKADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkaudio_tour, LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkcheckout, LAYOUT_ACTIVITYFERRYSDKCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkdeparture_selection, LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkedit_payment_method, LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbself_serve, LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkhbwallet, LAYOUT_ACTIVITYFERRYSDKHBWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkjourney_navigation, LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdklanguage_selection, LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkmanage_payments, LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdknative_checkout, LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdknotification, LAYOUT_ACTIVITYFERRYSDKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkonepage_checkout, LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkorder_history, LAYOUT_ACTIVITYFERRYSDKORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkpass_activation_history, LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkschedule, LAYOUT_ACTIVITYFERRYSDKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkselect_location, LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkservice_alerts, LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdksplash, LAYOUT_ACTIVITYFERRYSDKSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkstop_list, LAYOUT_ACTIVITYFERRYSDKSTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_activation, LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_storage, LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkticket_store, LAYOUT_ACTIVITYFERRYSDKTICKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdktrip_overview, LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwallet_booking, LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwallet_tour, LAYOUT_ACTIVITYFERRYSDKWALLETTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkweb, LAYOUT_ACTIVITYFERRYSDKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_sdkwebstore, LAYOUT_ACTIVITYFERRYSDKWEBSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ferry_wallet, LAYOUT_ACTIVITYFERRYWALLET);
    // From here the ferry_ layouts follow the activities; ferry_content_home is a separate entry
    // from activity_ferry_home and activity_ferry_sdk_home and maps to its own number, 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_content_home, LAYOUT_FERRYCONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_custom_marker_info, LAYOUT_FERRYCUSTOMMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ferry_dock_marker_info, LAYOUT_FERRYDOCKMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csdk_ticket, LAYOUT_FRAGMENTCSDKTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csdk_tour_list, LAYOUT_FRAGMENTCSDKTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_past_alerts, LAYOUT_FRAGMENTFSDKPASTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fsdk_recent_alerts, LAYOUT_FRAGMENTFSDKRECENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_wrapper, LAYOUT_FRAGMENTMAPWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commerce_enhancement, LAYOUT_LAYOUTCOMMERCEENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_dialog, LAYOUT_LAYOUTCOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_barcode_content, LAYOUT_LAYOUTCSDKBARCODECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_barcode_title, LAYOUT_LAYOUTCSDKBARCODETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_booking_content, LAYOUT_LAYOUTCSDKBOOKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_booking_title, LAYOUT_LAYOUTCSDKBOOKINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_csdk_ratings_dialog, LAYOUT_LAYOUTCSDKRATINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_button_dropdown, LAYOUT_LAYOUTFERRYBUTTONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_dropdown, LAYOUT_LAYOUTFERRYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_navbar, LAYOUT_LAYOUTFERRYNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_select_tickets, LAYOUT_LAYOUTFERRYSELECTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_select_time, LAYOUT_LAYOUTFERRYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_shopping_cart, LAYOUT_LAYOUTFERRYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_content, LAYOUT_LAYOUTFERRYTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ferry_ticket_title, LAYOUT_LAYOUTFERRYTICKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fery_audio_route_dialog, LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_control, LAYOUT_LAYOUTSEGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commerce_enhancement, LAYOUT_ROWCOMMERCEENHANCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_banner, LAYOUT_ROWCSDKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_foldable_barcode, LAYOUT_ROWCSDKFOLDABLEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_foldable_booking, LAYOUT_ROWCSDKFOLDABLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_simple_tour, LAYOUT_ROWCSDKSIMPLETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_ticket_route_selection, LAYOUT_ROWCSDKTICKETROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_csdk_tour, LAYOUT_ROWCSDKTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_audio_playlist, LAYOUT_ROWFERRYAUDIOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_audio_route_name, LAYOUT_ROWFERRYAUDIOROUTENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_auto_complete, LAYOUT_ROWFERRYAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_cart, LAYOUT_ROWFERRYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_coupon, LAYOUT_ROWFERRYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_departure, LAYOUT_ROWFERRYDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_foldable_tickets, LAYOUT_ROWFERRYFOLDABLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_grouped_schedule_items, LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_hb_tickets_product, LAYOUT_ROWFERRYHBTICKETSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_inapp_message, LAYOUT_ROWFERRYINAPPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning, LAYOUT_ROWFERRYJOURNEYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_journey_planning_steps, LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_language, LAYOUT_ROWFERRYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_notification, LAYOUT_ROWFERRYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_order_history, LAYOUT_ROWFERRYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_activation_history, LAYOUT_ROWFERRYPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_inuse, LAYOUT_ROWFERRYPASSINUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_locked, LAYOUT_ROWFERRYPASSLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_pass_usable, LAYOUT_ROWFERRYPASSUSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_payment_method, LAYOUT_ROWFERRYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_schedule_item, LAYOUT_ROWFERRYSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_schedule_item_filter, LAYOUT_ROWFERRYSCHEDULEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_service_alert, LAYOUT_ROWFERRYSERVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_shopping_cart, LAYOUT_ROWFERRYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_steps_ferry, LAYOUT_ROWFERRYSTEPSFERRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_steps_walk, LAYOUT_ROWFERRYSTEPSWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_stop, LAYOUT_ROWFERRYSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_store_product, LAYOUT_ROWFERRYSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_ticket_product, LAYOUT_ROWFERRYTICKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_time_selection, LAYOUT_ROWFERRYTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_tour_wallet, LAYOUT_ROWFERRYTOURWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ferry_trip_detail_stop, LAYOUT_ROWFERRYTRIPDETAILSTOP);
    // Last put, storing R.layout.row_navigation_weblink against 105; with this the table holds all
    // 105 layouts, the same set that InnerLayoutIdLookup holds as tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_navigation_weblink, LAYOUT_ROWNAVIGATIONWEBLINK);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, and for a registered layout it requires the view's tag to equal
   * that layout's expected string before constructing the *BindingImpl with the given component
   * and view. There are three outcomes: a new binding object, null when the id is not one of the
   * 105 layouts, or a runtime exception when the view's tag is null or does not match. Example:
   * layoutId = R.layout.row_ferry_stop gives 99, and a tag of "layout/row_ferry_stop_0" returns a
   * new RowFerryStopBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0 rather than throwing, so any int, including ids from other modules or 0
    // itself, can be passed without harm and simply falls to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Both the tag check and the switch sit inside this test, so for an unregistered id the view
    // is never touched: a view with no tag, or even a null view, just yields null. For a
    // registered id, a null view would throw NullPointerException from getTag on the next line.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the null check, the comparison and the error message,
      // so all three see the same value even if something else changes the view's tag in between.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a plain RuntimeException,
      // before the switch. A mismatched tag instead gets IllegalArgumentException inside its case.
      // Both are RuntimeExceptions, so a caller catching RuntimeException handles both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return (1 to 105) has its own case, and each case either
      // returns or throws, so there is no default and control never falls out of the switch once
      // the > 0 test has passed.
      switch(localizedLayoutId) {
        // Each case has the same two-step shape: compare the tag with the one literal string for
        // that layout, return a new binding on a match, otherwise throw. Putting the literal on
        // the left of equals means a tag of any type is accepted as input; a non-String tag, such
        // as an Integer, never equals the literal and goes to the throw rather than causing a
        // ClassCastException.
        case  LAYOUT_ACTIVITYCSDKCHECKOUTSUMMARY: {
          // The comparison is exact and case-sensitive: "layout/activity_csdk_checkout_summary_0"
          // matches, but a tag with a different suffix, different casing or surrounding whitespace
          // does not.
          if ("layout/activity_csdk_checkout_summary_0".equals(tag)) {
            return new ActivityCsdkCheckoutSummaryBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, so a non-String tag shows its toString() value. Example: a view tagged
          // "layout/row_ferry_cart_0" bound with R.layout.activity_csdk_checkout_summary reaches
          // this line and reports that received tag.
          throw new IllegalArgumentException("The tag for activity_csdk_checkout_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDKCOMPASSTABBARWALLET: {
          if ("layout/activity_csdk_compass_tabbar_wallet_0".equals(tag)) {
            return new ActivityCsdkCompassTabbarWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_csdk_compass_tabbar_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDKCOMPASSWALLET: {
          if ("layout/activity_csdk_compass_wallet_0".equals(tag)) {
            return new ActivityCsdkCompassWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_csdk_compass_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDKCOMPASSWALLETROUTESELECTION: {
          if ("layout/activity_csdk_compass_wallet_route_selection_0".equals(tag)) {
            return new ActivityCsdkCompassWalletRouteSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_csdk_compass_wallet_route_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCSDKTOURLIST: {
          if ("layout/activity_csdk_tour_list_0".equals(tag)) {
            return new ActivityCsdkTourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_csdk_tour_list is invalid. Received: " + tag);
        }
        // activity_ferry_home, activity_ferry_sdk_home (number 10) and ferry_content_home (number
        // 41) are three separate layouts with separate tags; a view inflated from one of them and
        // passed with another's id fails the tag test here instead of being bound to the wrong
        // class.
        case  LAYOUT_ACTIVITYFERRYHOME: {
          if ("layout/activity_ferry_home_0".equals(tag)) {
            return new ActivityFerryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYIMAGEVIEWER: {
          if ("layout/activity_ferry_image_viewer_0".equals(tag)) {
            return new ActivityFerryImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYPROFILE: {
          if ("layout/activity_ferry_profile_0".equals(tag)) {
            return new ActivityFerryProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKFEEDBACK: {
          if ("layout/activity_ferry_sdk_feedback_0".equals(tag)) {
            return new ActivityFerrySdkFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdk_feedback is invalid. Received: " + tag);
        }
        // Expects the tag with "sdk_home"; a view tagged "layout/activity_ferry_home_0" passed
        // with this layout's id throws, since the two tags differ.
        case  LAYOUT_ACTIVITYFERRYSDKHOME: {
          if ("layout/activity_ferry_sdk_home_0".equals(tag)) {
            return new ActivityFerrySdkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdk_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKMAP: {
          if ("layout/activity_ferry_sdk_map_0".equals(tag)) {
            return new ActivityFerrySdkMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdk_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKADDPAYMENT: {
          if ("layout/activity_ferry_sdkadd_payment_0".equals(tag)) {
            return new ActivityFerrySdkaddPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkadd_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKAUDIOTOUR: {
          if ("layout/activity_ferry_sdkaudio_tour_0".equals(tag)) {
            return new ActivityFerrySdkaudioTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkaudio_tour is invalid. Received: " + tag);
        }
        // activity_ferry_sdkcheckout, activity_ferry_sdknative_checkout (22),
        // activity_ferry_sdkonepage_checkout (24) and activity_csdk_checkout_summary (1) each have
        // their own number and binding class; the tag string is the only thing tying a view to one
        // of them.
        case  LAYOUT_ACTIVITYFERRYSDKCHECKOUT: {
          if ("layout/activity_ferry_sdkcheckout_0".equals(tag)) {
            return new ActivityFerrySdkcheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkcheckout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKDEPARTURESELECTION: {
          if ("layout/activity_ferry_sdkdeparture_selection_0".equals(tag)) {
            return new ActivityFerrySdkdepartureSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkdeparture_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKEDITPAYMENTMETHOD: {
          if ("layout/activity_ferry_sdkedit_payment_method_0".equals(tag)) {
            return new ActivityFerrySdkeditPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkedit_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKHBSELFSERVE: {
          if ("layout/activity_ferry_sdkhbself_serve_0".equals(tag)) {
            return new ActivityFerrySdkhbselfServeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkhbself_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKHBWALLET: {
          if ("layout/activity_ferry_sdkhbwallet_0".equals(tag)) {
            return new ActivityFerrySdkhbwalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkhbwallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKJOURNEYNAVIGATION: {
          if ("layout/activity_ferry_sdkjourney_navigation_0".equals(tag)) {
            return new ActivityFerrySdkjourneyNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkjourney_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKLANGUAGESELECTION: {
          if ("layout/activity_ferry_sdklanguage_selection_0".equals(tag)) {
            return new ActivityFerrySdklanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdklanguage_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKMANAGEPAYMENTS: {
          if ("layout/activity_ferry_sdkmanage_payments_0".equals(tag)) {
            return new ActivityFerrySdkmanagePaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkmanage_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKNATIVECHECKOUT: {
          if ("layout/activity_ferry_sdknative_checkout_0".equals(tag)) {
            return new ActivityFerrySdknativeCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdknative_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKNOTIFICATION: {
          if ("layout/activity_ferry_sdknotification_0".equals(tag)) {
            return new ActivityFerrySdknotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdknotification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKONEPAGECHECKOUT: {
          if ("layout/activity_ferry_sdkonepage_checkout_0".equals(tag)) {
            return new ActivityFerrySdkonepageCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkonepage_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKORDERHISTORY: {
          if ("layout/activity_ferry_sdkorder_history_0".equals(tag)) {
            return new ActivityFerrySdkorderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkorder_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKPASSACTIVATIONHISTORY: {
          if ("layout/activity_ferry_sdkpass_activation_history_0".equals(tag)) {
            return new ActivityFerrySdkpassActivationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkpass_activation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKSCHEDULE: {
          if ("layout/activity_ferry_sdkschedule_0".equals(tag)) {
            return new ActivityFerrySdkscheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkschedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKSELECTLOCATION: {
          if ("layout/activity_ferry_sdkselect_location_0".equals(tag)) {
            return new ActivityFerrySdkselectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkselect_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKSERVICEALERTS: {
          if ("layout/activity_ferry_sdkservice_alerts_0".equals(tag)) {
            return new ActivityFerrySdkserviceAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkservice_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKSPLASH: {
          if ("layout/activity_ferry_sdksplash_0".equals(tag)) {
            return new ActivityFerrySdksplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdksplash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKSTOPLIST: {
          if ("layout/activity_ferry_sdkstop_list_0".equals(tag)) {
            return new ActivityFerrySdkstopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkstop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKTICKETACTIVATION: {
          if ("layout/activity_ferry_sdkticket_activation_0".equals(tag)) {
            return new ActivityFerrySdkticketActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_activation is invalid. Received: " + tag);
        }
        // activity_ferry_sdkticket_storage and activity_ferry_sdkticket_store (next case) share a
        // prefix, but equals compares whole strings, so "layout/activity_ferry_sdkticket_store_0"
        // never matches here and the reverse also holds.
        case  LAYOUT_ACTIVITYFERRYSDKTICKETSTORAGE: {
          if ("layout/activity_ferry_sdkticket_storage_0".equals(tag)) {
            return new ActivityFerrySdkticketStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKTICKETSTORE: {
          if ("layout/activity_ferry_sdkticket_store_0".equals(tag)) {
            return new ActivityFerrySdkticketStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkticket_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKTRIPOVERVIEW: {
          if ("layout/activity_ferry_sdktrip_overview_0".equals(tag)) {
            return new ActivityFerrySdktripOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdktrip_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKWALLETBOOKING: {
          if ("layout/activity_ferry_sdkwallet_booking_0".equals(tag)) {
            return new ActivityFerrySdkwalletBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkwallet_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKWALLETTOUR: {
          if ("layout/activity_ferry_sdkwallet_tour_0".equals(tag)) {
            return new ActivityFerrySdkwalletTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkwallet_tour is invalid. Received: " + tag);
        }
        // The same whole-string rule separates activity_ferry_sdkweb from
        // activity_ferry_sdkwebstore in the next case; a webstore tag passed with the web id
        // throws.
        case  LAYOUT_ACTIVITYFERRYSDKWEB: {
          if ("layout/activity_ferry_sdkweb_0".equals(tag)) {
            return new ActivityFerrySdkwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYSDKWEBSTORE: {
          if ("layout/activity_ferry_sdkwebstore_0".equals(tag)) {
            return new ActivityFerrySdkwebstoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_sdkwebstore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFERRYWALLET: {
          if ("layout/activity_ferry_wallet_0".equals(tag)) {
            return new ActivityFerryWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ferry_wallet is invalid. Received: " + tag);
        }
        // ferry_content_home, ferry_custom_marker_info and ferry_dock_marker_info lack the
        // activity_ prefix, and their tags keep the same form: "layout/" plus the resource name
        // plus "_0".
        case  LAYOUT_FERRYCONTENTHOME: {
          if ("layout/ferry_content_home_0".equals(tag)) {
            return new FerryContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ferry_content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FERRYCUSTOMMARKERINFO: {
          if ("layout/ferry_custom_marker_info_0".equals(tag)) {
            return new FerryCustomMarkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ferry_custom_marker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FERRYDOCKMARKERINFO: {
          if ("layout/ferry_dock_marker_info_0".equals(tag)) {
            return new FerryDockMarkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ferry_dock_marker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCSDKTICKET: {
          if ("layout/fragment_csdk_ticket_0".equals(tag)) {
            return new FragmentCsdkTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_csdk_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCSDKTOURLIST: {
          if ("layout/fragment_csdk_tour_list_0".equals(tag)) {
            return new FragmentCsdkTourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_csdk_tour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFSDKPASTALERTS: {
          if ("layout/fragment_fsdk_past_alerts_0".equals(tag)) {
            return new FragmentFsdkPastAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fsdk_past_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFSDKRECENTALERTS: {
          if ("layout/fragment_fsdk_recent_alerts_0".equals(tag)) {
            return new FragmentFsdkRecentAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fsdk_recent_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPWRAPPER: {
          if ("layout/fragment_map_wrapper_0".equals(tag)) {
            return new FragmentMapWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMERCEENHANCEMENT: {
          if ("layout/layout_commerce_enhancement_0".equals(tag)) {
            return new LayoutCommerceEnhancementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_commerce_enhancement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONDIALOG: {
          if ("layout/layout_coupon_dialog_0".equals(tag)) {
            return new LayoutCouponDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCSDKBARCODECONTENT: {
          if ("layout/layout_csdk_barcode_content_0".equals(tag)) {
            return new LayoutCsdkBarcodeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_csdk_barcode_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCSDKBARCODETITLE: {
          if ("layout/layout_csdk_barcode_title_0".equals(tag)) {
            return new LayoutCsdkBarcodeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_csdk_barcode_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCSDKBOOKINGCONTENT: {
          if ("layout/layout_csdk_booking_content_0".equals(tag)) {
            return new LayoutCsdkBookingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_csdk_booking_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCSDKBOOKINGTITLE: {
          if ("layout/layout_csdk_booking_title_0".equals(tag)) {
            return new LayoutCsdkBookingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_csdk_booking_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCSDKRATINGSDIALOG: {
          if ("layout/layout_csdk_ratings_dialog_0".equals(tag)) {
            return new LayoutCsdkRatingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_csdk_ratings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYBUTTONDROPDOWN: {
          if ("layout/layout_ferry_button_dropdown_0".equals(tag)) {
            return new LayoutFerryButtonDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_button_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYDROPDOWN: {
          if ("layout/layout_ferry_dropdown_0".equals(tag)) {
            return new LayoutFerryDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYNAVBAR: {
          if ("layout/layout_ferry_navbar_0".equals(tag)) {
            return new LayoutFerryNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_navbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYSELECTTICKETS: {
          if ("layout/layout_ferry_select_tickets_0".equals(tag)) {
            return new LayoutFerrySelectTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_select_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYSELECTTIME: {
          if ("layout/layout_ferry_select_time_0".equals(tag)) {
            return new LayoutFerrySelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYSHOPPINGCART: {
          if ("layout/layout_ferry_shopping_cart_0".equals(tag)) {
            return new LayoutFerryShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYTICKETCONTENT: {
          if ("layout/layout_ferry_ticket_content_0".equals(tag)) {
            return new LayoutFerryTicketContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_ticket_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFERRYTICKETTITLE: {
          if ("layout/layout_ferry_ticket_title_0".equals(tag)) {
            return new LayoutFerryTicketTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ferry_ticket_title is invalid. Received: " + tag);
        }
        // The expected tag keeps the single-r spelling "fery" exactly as in the resource name; a
        // tag spelled with "ferry" here would not match and would throw.
        case  LAYOUT_LAYOUTFERYAUDIOROUTEDIALOG: {
          if ("layout/layout_fery_audio_route_dialog_0".equals(tag)) {
            return new LayoutFeryAudioRouteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fery_audio_route_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEGMENTCONTROL: {
          if ("layout/layout_segment_control_0".equals(tag)) {
            return new LayoutSegmentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_segment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMERCEENHANCEMENT: {
          if ("layout/row_commerce_enhancement_0".equals(tag)) {
            return new RowCommerceEnhancementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commerce_enhancement is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCSDKBANNER: {
          if ("layout/row_csdk_banner_0".equals(tag)) {
            return new RowCsdkBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCSDKFOLDABLEBARCODE: {
          if ("layout/row_csdk_foldable_barcode_0".equals(tag)) {
            return new RowCsdkFoldableBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_foldable_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCSDKFOLDABLEBOOKING: {
          if ("layout/row_csdk_foldable_booking_0".equals(tag)) {
            return new RowCsdkFoldableBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_foldable_booking is invalid. Received: " + tag);
        }
        // row_csdk_simple_tour and row_csdk_tour (number 72) are distinct layouts with distinct
        // classes, and neither tag is accepted for the other.
        case  LAYOUT_ROWCSDKSIMPLETOUR: {
          if ("layout/row_csdk_simple_tour_0".equals(tag)) {
            return new RowCsdkSimpleTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_simple_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCSDKTICKETROUTESELECTION: {
          if ("layout/row_csdk_ticket_route_selection_0".equals(tag)) {
            return new RowCsdkTicketRouteSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_ticket_route_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCSDKTOUR: {
          if ("layout/row_csdk_tour_0".equals(tag)) {
            return new RowCsdkTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_csdk_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYAUDIOPLAYLIST: {
          if ("layout/row_ferry_audio_playlist_0".equals(tag)) {
            return new RowFerryAudioPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_audio_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYAUDIOROUTENAME: {
          if ("layout/row_ferry_audio_route_name_0".equals(tag)) {
            return new RowFerryAudioRouteNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_audio_route_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYAUTOCOMPLETE: {
          if ("layout/row_ferry_auto_complete_0".equals(tag)) {
            return new RowFerryAutoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_auto_complete is invalid. Received: " + tag);
        }
        // row_ferry_cart, row_ferry_shopping_cart (96) and layout_ferry_shopping_cart (61) are
        // three different layouts; only the exact tag for the given id is accepted.
        case  LAYOUT_ROWFERRYCART: {
          if ("layout/row_ferry_cart_0".equals(tag)) {
            return new RowFerryCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYCOUPON: {
          if ("layout/row_ferry_coupon_0".equals(tag)) {
            return new RowFerryCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYDEPARTURE: {
          if ("layout/row_ferry_departure_0".equals(tag)) {
            return new RowFerryDepartureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_departure is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYFOLDABLETICKETS: {
          if ("layout/row_ferry_foldable_tickets_0".equals(tag)) {
            return new RowFerryFoldableTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_foldable_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYGROUPEDSCHEDULEITEMS: {
          if ("layout/row_ferry_grouped_schedule_items_0".equals(tag)) {
            return new RowFerryGroupedScheduleItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_grouped_schedule_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYHBTICKETSPRODUCT: {
          if ("layout/row_ferry_hb_tickets_product_0".equals(tag)) {
            return new RowFerryHbTicketsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_hb_tickets_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYINAPPMESSAGE: {
          if ("layout/row_ferry_inapp_message_0".equals(tag)) {
            return new RowFerryInappMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_inapp_message is invalid. Received: " + tag);
        }
        // row_ferry_journey_planning and row_ferry_journey_planning_steps (next case) differ only
        // by a suffix. Whole-string equality keeps "…planning_0" and "…planning_steps_0" apart.
        case  LAYOUT_ROWFERRYJOURNEYPLANNING: {
          if ("layout/row_ferry_journey_planning_0".equals(tag)) {
            return new RowFerryJourneyPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_journey_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYJOURNEYPLANNINGSTEPS: {
          if ("layout/row_ferry_journey_planning_steps_0".equals(tag)) {
            return new RowFerryJourneyPlanningStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_journey_planning_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYLANGUAGE: {
          if ("layout/row_ferry_language_0".equals(tag)) {
            return new RowFerryLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYNOTIFICATION: {
          if ("layout/row_ferry_notification_0".equals(tag)) {
            return new RowFerryNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYORDERHISTORY: {
          if ("layout/row_ferry_order_history_0".equals(tag)) {
            return new RowFerryOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYPASSACTIVATIONHISTORY: {
          if ("layout/row_ferry_pass_activation_history_0".equals(tag)) {
            return new RowFerryPassActivationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_pass_activation_history is invalid. Received: " + tag);
        }
        // Three row_ferry_pass_ layouts follow one another here: inuse at 89, locked at 90 and
        // usable at 91, each with its own tag and binding class.
        case  LAYOUT_ROWFERRYPASSINUSE: {
          if ("layout/row_ferry_pass_inuse_0".equals(tag)) {
            return new RowFerryPassInuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_pass_inuse is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYPASSLOCKED: {
          if ("layout/row_ferry_pass_locked_0".equals(tag)) {
            return new RowFerryPassLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_pass_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYPASSUSABLE: {
          if ("layout/row_ferry_pass_usable_0".equals(tag)) {
            return new RowFerryPassUsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_pass_usable is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYPAYMENTMETHOD: {
          if ("layout/row_ferry_payment_method_0".equals(tag)) {
            return new RowFerryPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_payment_method is invalid. Received: " + tag);
        }
        // row_ferry_schedule_item and row_ferry_schedule_item_filter (next case) are kept apart by
        // the exact tag comparison, as is row_ferry_grouped_schedule_items at 80.
        case  LAYOUT_ROWFERRYSCHEDULEITEM: {
          if ("layout/row_ferry_schedule_item_0".equals(tag)) {
            return new RowFerryScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_schedule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSCHEDULEITEMFILTER: {
          if ("layout/row_ferry_schedule_item_filter_0".equals(tag)) {
            return new RowFerryScheduleItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_schedule_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSERVICEALERT: {
          if ("layout/row_ferry_service_alert_0".equals(tag)) {
            return new RowFerryServiceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_service_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSHOPPINGCART: {
          if ("layout/row_ferry_shopping_cart_0".equals(tag)) {
            return new RowFerryShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_shopping_cart is invalid. Received: " + tag);
        }
        // row_ferry_steps_ferry and row_ferry_steps_walk are neighbouring numbers 97 and 98 with
        // separate binding classes.
        case  LAYOUT_ROWFERRYSTEPSFERRY: {
          if ("layout/row_ferry_steps_ferry_0".equals(tag)) {
            return new RowFerryStepsFerryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_steps_ferry is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSTEPSWALK: {
          if ("layout/row_ferry_steps_walk_0".equals(tag)) {
            return new RowFerryStepsWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_steps_walk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSTOP: {
          if ("layout/row_ferry_stop_0".equals(tag)) {
            return new RowFerryStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYSTOREPRODUCT: {
          if ("layout/row_ferry_store_product_0".equals(tag)) {
            return new RowFerryStoreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_store_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYTICKETPRODUCT: {
          if ("layout/row_ferry_ticket_product_0".equals(tag)) {
            return new RowFerryTicketProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_ticket_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYTIMESELECTION: {
          if ("layout/row_ferry_time_selection_0".equals(tag)) {
            return new RowFerryTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYTOURWALLET: {
          if ("layout/row_ferry_tour_wallet_0".equals(tag)) {
            return new RowFerryTourWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_tour_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFERRYTRIPDETAILSTOP: {
          if ("layout/row_ferry_trip_detail_stop_0".equals(tag)) {
            return new RowFerryTripDetailStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ferry_trip_detail_stop is invalid. Received: " + tag);
        }
        // Highest case, 105; a layout appended after it needs its own case here with its own tag
        // literal and constructor, or getDataBinder would find its number in the lookup and leave
        // the switch without returning.
        case  LAYOUT_ROWNAVIGATIONWEBLINK: {
          if ("layout/row_navigation_weblink_0".equals(tag)) {
            return new RowNavigationWeblinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_navigation_weblink is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of the 105
    // registered layouts; every registered id ends in a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array and for an unregistered id, throws RuntimeException when the first view's tag is
   * null for a registered id, and otherwise also returns null, since none of the 105 layouts has a
   * case in this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so a null or empty array never reaches the lookup or the views[0] access
    // below; views.length == 0 would otherwise throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-missing rule as the single-view overload; <= 0 covers the miss value returned
    // by SparseIntArray.get.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first element's tag is read; the other views in the array are not examined. A null
    // first element would throw NullPointerException here.
    Object tag = views[0].getTag();
    // Mirrors the single-view check: for a registered layout, a first view with no tag fails with
    // RuntimeException instead of returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that gets past the tag check returns null, so a caller of this overload receives
    // a binding from no layout listed here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, through InnerLayoutIdLookup. It
   * returns 0 for a null tag or an unknown tag, so a caller can treat 0 as "not one of these
   * layouts". Example: "layout/row_ferry_stop_0" returns R.layout.row_ferry_stop, and passing that
   * id to getDataBinder with the same view returns a RowFerryStopBindingImpl, because both tables
   * list the same layouts with the same tag strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from HashMap.get. It also skips the first access to
    // InnerLayoutIdLookup, so a null tag does not trigger building that map.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys here makes Java initialize that nested class, so
    // its 105-entry map is built on the first non-null lookup rather than when
    // DataBinderMapperImpl loads. Java class initialization finishes before any thread can read
    // sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map, for example "layout/row_ferry_stop_1" or "row_ferry_stop", gives null
    // from HashMap.get and is turned into 0 here, so unboxing a null Integer cannot happen.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup. Only id 0 is registered, giving
   * "_all"; any other id returns null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First call initializes InnerBrLookup and fills its one entry; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Passed back unchanged, so callers must expect null for every id except 0.
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult together with this one. Each call builds a new list
   * holding a fresh instance, so callers can modify the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the DataBinderMapperImpl from
    // androidx.databinding.library.baseAdapters, named with its full package because it shares
    // this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Always a one-element list; this method never returns null or an empty list.
    return result;
  }

  /**
   * Holder for the BR-id-to-name table. Because its initializer runs only on first access, the
   * table is built on the first convertBrIdToString call and not before.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by BR id; capacity 1 matches its one put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only BR name this mapper can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId. It is kept in its own nested class
   * so its 105 string entries are created on the first getLayoutId call with a non-null tag,
   * separate from INTERNAL_LAYOUT_ID_LOOKUP, which is filled when the outer class initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so lookups are exact and case-sensitive. HashMap rounds the
     * requested capacity of 105 up to 128 buckets with a default load factor of 0.75, so the table
     * grows once after its 96th entry while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is the same literal that the matching switch case in getDataBinder compares
      // against, and each value is the same R.layout id stored in INTERNAL_LAYOUT_ID_LOOKUP. For
      // example "layout/activity_csdk_checkout_summary_0" maps to
      // R.layout.activity_csdk_checkout_summary, which that table maps to 1. The string here and
      // the string in the case must stay identical, or getLayoutId and getDataBinder disagree
      // about which tag belongs to which layout.
      sKeys.put("layout/activity_csdk_checkout_summary_0", R.layout.activity_csdk_checkout_summary);
      sKeys.put("layout/activity_csdk_compass_tabbar_wallet_0", R.layout.activity_csdk_compass_tabbar_wallet);
      sKeys.put("layout/activity_csdk_compass_wallet_0", R.layout.activity_csdk_compass_wallet);
      sKeys.put("layout/activity_csdk_compass_wallet_route_selection_0", R.layout.activity_csdk_compass_wallet_route_selection);
      sKeys.put("layout/activity_csdk_tour_list_0", R.layout.activity_csdk_tour_list);
      sKeys.put("layout/activity_ferry_home_0", R.layout.activity_ferry_home);
      sKeys.put("layout/activity_ferry_image_viewer_0", R.layout.activity_ferry_image_viewer);
      sKeys.put("layout/activity_ferry_profile_0", R.layout.activity_ferry_profile);
      sKeys.put("layout/activity_ferry_sdk_feedback_0", R.layout.activity_ferry_sdk_feedback);
      sKeys.put("layout/activity_ferry_sdk_home_0", R.layout.activity_ferry_sdk_home);
      sKeys.put("layout/activity_ferry_sdk_map_0", R.layout.activity_ferry_sdk_map);
      sKeys.put("layout/activity_ferry_sdkadd_payment_0", R.layout.activity_ferry_sdkadd_payment);
      sKeys.put("layout/activity_ferry_sdkaudio_tour_0", R.layout.activity_ferry_sdkaudio_tour);
      sKeys.put("layout/activity_ferry_sdkcheckout_0", R.layout.activity_ferry_sdkcheckout);
      sKeys.put("layout/activity_ferry_sdkdeparture_selection_0", R.layout.activity_ferry_sdkdeparture_selection);
      sKeys.put("layout/activity_ferry_sdkedit_payment_method_0", R.layout.activity_ferry_sdkedit_payment_method);
      sKeys.put("layout/activity_ferry_sdkhbself_serve_0", R.layout.activity_ferry_sdkhbself_serve);
      sKeys.put("layout/activity_ferry_sdkhbwallet_0", R.layout.activity_ferry_sdkhbwallet);
      sKeys.put("layout/activity_ferry_sdkjourney_navigation_0", R.layout.activity_ferry_sdkjourney_navigation);
      sKeys.put("layout/activity_ferry_sdklanguage_selection_0", R.layout.activity_ferry_sdklanguage_selection);
      sKeys.put("layout/activity_ferry_sdkmanage_payments_0", R.layout.activity_ferry_sdkmanage_payments);
      sKeys.put("layout/activity_ferry_sdknative_checkout_0", R.layout.activity_ferry_sdknative_checkout);
      sKeys.put("layout/activity_ferry_sdknotification_0", R.layout.activity_ferry_sdknotification);
      sKeys.put("layout/activity_ferry_sdkonepage_checkout_0", R.layout.activity_ferry_sdkonepage_checkout);
      sKeys.put("layout/activity_ferry_sdkorder_history_0", R.layout.activity_ferry_sdkorder_history);
      sKeys.put("layout/activity_ferry_sdkpass_activation_history_0", R.layout.activity_ferry_sdkpass_activation_history);
      sKeys.put("layout/activity_ferry_sdkschedule_0", R.layout.activity_ferry_sdkschedule);
      sKeys.put("layout/activity_ferry_sdkselect_location_0", R.layout.activity_ferry_sdkselect_location);
      sKeys.put("layout/activity_ferry_sdkservice_alerts_0", R.layout.activity_ferry_sdkservice_alerts);
      sKeys.put("layout/activity_ferry_sdksplash_0", R.layout.activity_ferry_sdksplash);
      sKeys.put("layout/activity_ferry_sdkstop_list_0", R.layout.activity_ferry_sdkstop_list);
      sKeys.put("layout/activity_ferry_sdkticket_activation_0", R.layout.activity_ferry_sdkticket_activation);
      sKeys.put("layout/activity_ferry_sdkticket_storage_0", R.layout.activity_ferry_sdkticket_storage);
      sKeys.put("layout/activity_ferry_sdkticket_store_0", R.layout.activity_ferry_sdkticket_store);
      sKeys.put("layout/activity_ferry_sdktrip_overview_0", R.layout.activity_ferry_sdktrip_overview);
      sKeys.put("layout/activity_ferry_sdkwallet_booking_0", R.layout.activity_ferry_sdkwallet_booking);
      sKeys.put("layout/activity_ferry_sdkwallet_tour_0", R.layout.activity_ferry_sdkwallet_tour);
      sKeys.put("layout/activity_ferry_sdkweb_0", R.layout.activity_ferry_sdkweb);
      sKeys.put("layout/activity_ferry_sdkwebstore_0", R.layout.activity_ferry_sdkwebstore);
      sKeys.put("layout/activity_ferry_wallet_0", R.layout.activity_ferry_wallet);
      sKeys.put("layout/ferry_content_home_0", R.layout.ferry_content_home);
      sKeys.put("layout/ferry_custom_marker_info_0", R.layout.ferry_custom_marker_info);
      sKeys.put("layout/ferry_dock_marker_info_0", R.layout.ferry_dock_marker_info);
      sKeys.put("layout/fragment_csdk_ticket_0", R.layout.fragment_csdk_ticket);
      sKeys.put("layout/fragment_csdk_tour_list_0", R.layout.fragment_csdk_tour_list);
      sKeys.put("layout/fragment_fsdk_past_alerts_0", R.layout.fragment_fsdk_past_alerts);
      sKeys.put("layout/fragment_fsdk_recent_alerts_0", R.layout.fragment_fsdk_recent_alerts);
      sKeys.put("layout/fragment_map_wrapper_0", R.layout.fragment_map_wrapper);
      sKeys.put("layout/layout_commerce_enhancement_0", R.layout.layout_commerce_enhancement);
      sKeys.put("layout/layout_coupon_dialog_0", R.layout.layout_coupon_dialog);
      sKeys.put("layout/layout_csdk_barcode_content_0", R.layout.layout_csdk_barcode_content);
      sKeys.put("layout/layout_csdk_barcode_title_0", R.layout.layout_csdk_barcode_title);
      sKeys.put("layout/layout_csdk_booking_content_0", R.layout.layout_csdk_booking_content);
      sKeys.put("layout/layout_csdk_booking_title_0", R.layout.layout_csdk_booking_title);
      sKeys.put("layout/layout_csdk_ratings_dialog_0", R.layout.layout_csdk_ratings_dialog);
      sKeys.put("layout/layout_ferry_button_dropdown_0", R.layout.layout_ferry_button_dropdown);
      sKeys.put("layout/layout_ferry_dropdown_0", R.layout.layout_ferry_dropdown);
      sKeys.put("layout/layout_ferry_navbar_0", R.layout.layout_ferry_navbar);
      sKeys.put("layout/layout_ferry_select_tickets_0", R.layout.layout_ferry_select_tickets);
      sKeys.put("layout/layout_ferry_select_time_0", R.layout.layout_ferry_select_time);
      sKeys.put("layout/layout_ferry_shopping_cart_0", R.layout.layout_ferry_shopping_cart);
      sKeys.put("layout/layout_ferry_ticket_content_0", R.layout.layout_ferry_ticket_content);
      sKeys.put("layout/layout_ferry_ticket_title_0", R.layout.layout_ferry_ticket_title);
      sKeys.put("layout/layout_fery_audio_route_dialog_0", R.layout.layout_fery_audio_route_dialog);
      sKeys.put("layout/layout_segment_control_0", R.layout.layout_segment_control);
      sKeys.put("layout/row_commerce_enhancement_0", R.layout.row_commerce_enhancement);
      sKeys.put("layout/row_csdk_banner_0", R.layout.row_csdk_banner);
      sKeys.put("layout/row_csdk_foldable_barcode_0", R.layout.row_csdk_foldable_barcode);
      sKeys.put("layout/row_csdk_foldable_booking_0", R.layout.row_csdk_foldable_booking);
      sKeys.put("layout/row_csdk_simple_tour_0", R.layout.row_csdk_simple_tour);
      sKeys.put("layout/row_csdk_ticket_route_selection_0", R.layout.row_csdk_ticket_route_selection);
      sKeys.put("layout/row_csdk_tour_0", R.layout.row_csdk_tour);
      sKeys.put("layout/row_ferry_audio_playlist_0", R.layout.row_ferry_audio_playlist);
      sKeys.put("layout/row_ferry_audio_route_name_0", R.layout.row_ferry_audio_route_name);
      sKeys.put("layout/row_ferry_auto_complete_0", R.layout.row_ferry_auto_complete);
      sKeys.put("layout/row_ferry_cart_0", R.layout.row_ferry_cart);
      sKeys.put("layout/row_ferry_coupon_0", R.layout.row_ferry_coupon);
      sKeys.put("layout/row_ferry_departure_0", R.layout.row_ferry_departure);
      sKeys.put("layout/row_ferry_foldable_tickets_0", R.layout.row_ferry_foldable_tickets);
      sKeys.put("layout/row_ferry_grouped_schedule_items_0", R.layout.row_ferry_grouped_schedule_items);
      sKeys.put("layout/row_ferry_hb_tickets_product_0", R.layout.row_ferry_hb_tickets_product);
      sKeys.put("layout/row_ferry_inapp_message_0", R.layout.row_ferry_inapp_message);
      sKeys.put("layout/row_ferry_journey_planning_0", R.layout.row_ferry_journey_planning);
      sKeys.put("layout/row_ferry_journey_planning_steps_0", R.layout.row_ferry_journey_planning_steps);
      sKeys.put("layout/row_ferry_language_0", R.layout.row_ferry_language);
      sKeys.put("layout/row_ferry_notification_0", R.layout.row_ferry_notification);
      sKeys.put("layout/row_ferry_order_history_0", R.layout.row_ferry_order_history);
      sKeys.put("layout/row_ferry_pass_activation_history_0", R.layout.row_ferry_pass_activation_history);
      sKeys.put("layout/row_ferry_pass_inuse_0", R.layout.row_ferry_pass_inuse);
      sKeys.put("layout/row_ferry_pass_locked_0", R.layout.row_ferry_pass_locked);
      sKeys.put("layout/row_ferry_pass_usable_0", R.layout.row_ferry_pass_usable);
      sKeys.put("layout/row_ferry_payment_method_0", R.layout.row_ferry_payment_method);
      sKeys.put("layout/row_ferry_schedule_item_0", R.layout.row_ferry_schedule_item);
      sKeys.put("layout/row_ferry_schedule_item_filter_0", R.layout.row_ferry_schedule_item_filter);
      sKeys.put("layout/row_ferry_service_alert_0", R.layout.row_ferry_service_alert);
      sKeys.put("layout/row_ferry_shopping_cart_0", R.layout.row_ferry_shopping_cart);
      sKeys.put("layout/row_ferry_steps_ferry_0", R.layout.row_ferry_steps_ferry);
      sKeys.put("layout/row_ferry_steps_walk_0", R.layout.row_ferry_steps_walk);
      sKeys.put("layout/row_ferry_stop_0", R.layout.row_ferry_stop);
      sKeys.put("layout/row_ferry_store_product_0", R.layout.row_ferry_store_product);
      sKeys.put("layout/row_ferry_ticket_product_0", R.layout.row_ferry_ticket_product);
      sKeys.put("layout/row_ferry_time_selection_0", R.layout.row_ferry_time_selection);
      sKeys.put("layout/row_ferry_tour_wallet_0", R.layout.row_ferry_tour_wallet);
      sKeys.put("layout/row_ferry_trip_detail_stop_0", R.layout.row_ferry_trip_detail_stop);
      // Final entry, bringing the map to 105 tags, one for each LAYOUT_ constant and switch case.
      // A duplicate key added here would replace the earlier value, because HashMap.put
      // overwrites.
      sKeys.put("layout/row_navigation_weblink_0", R.layout.row_navigation_weblink);
    }
  }
}
