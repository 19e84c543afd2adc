/*
 * Turns Android layout resource ids and root-view tags into data binding objects for 36 layouts,
 * using tables built in static initializers and only read afterwards. getDataBinder looks up a
 * layout id's local code in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one
 * string expected for that layout, and then constructs the matching binding class. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. The three tables must stay in step: each
 * layout needs an entry in both lookups and a case in the switch, or the two directions disagree.
 */
package com.velraria.clearwaterferry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.clearwaterferry.databinding.ActivityBaseErrorBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityBookNowBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityCommerceBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityCompleteProfileBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityCongratulationBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityEmailLoginBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityHomeBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityLoginBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityMagicLinkBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityOnboardingLocationBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityQuestionBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivitySelfServeBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivitySplashBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityTourDetailBindingImpl;
import com.velraria.clearwaterferry.databinding.ActivityWebBindingImpl;
import com.velraria.clearwaterferry.databinding.AddEmailLayoutBindingImpl;
import com.velraria.clearwaterferry.databinding.AppBarHomeBindingImpl;
import com.velraria.clearwaterferry.databinding.AviLoaderBindingImpl;
import com.velraria.clearwaterferry.databinding.ContentScrollingBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentFeedBackBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentHomeBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentMoreInfoBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentMyTicketsBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentTourlistMultiPropertyBindingImpl;
import com.velraria.clearwaterferry.databinding.FragmentWebBindingImpl;
import com.velraria.clearwaterferry.databinding.HomeRowLayoutBindingImpl;
import com.velraria.clearwaterferry.databinding.LayoutNavbarBindingImpl;
import com.velraria.clearwaterferry.databinding.LayoutTicketContentBindingImpl;
import com.velraria.clearwaterferry.databinding.LayoutTicketTitleBindingImpl;
import com.velraria.clearwaterferry.databinding.MoreInfoRowLayoutBindingImpl;
import com.velraria.clearwaterferry.databinding.NavHeaderHomeBindingImpl;
import com.velraria.clearwaterferry.databinding.NavigationRecyclerviewLayoutBindingImpl;
import com.velraria.clearwaterferry.databinding.QuestionLayoutBindingImpl;
import com.velraria.clearwaterferry.databinding.RowFoldableTicketsBindingImpl;
import com.velraria.clearwaterferry.databinding.RowMyTicketsBindingImpl;
import com.velraria.clearwaterferry.databinding.RowMyTicketsProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only static tables that are filled once when their
 * class is initialized, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 36 and none is zero, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as "not a layout of this table". A new layout needs the
   * next free code, 37, plus a put in the static block below, a case in the switch and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBASEERROR = 1;

  private static final int LAYOUT_ACTIVITYBOOKNOW = 2;

  private static final int LAYOUT_ACTIVITYCOMMERCE = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYCONGRATULATION = 5;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAGICLINK = 9;

  private static final int LAYOUT_ACTIVITYONBOARDINGLOCATION = 10;

  private static final int LAYOUT_ACTIVITYQUESTION = 11;

  private static final int LAYOUT_ACTIVITYSELFSERVE = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTOURDETAIL = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_ADDEMAILLAYOUT = 16;

  private static final int LAYOUT_APPBARHOME = 17;

  private static final int LAYOUT_AVILOADER = 18;

  private static final int LAYOUT_CONTENTSCROLLING = 19;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMOREINFO = 22;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 23;

  private static final int LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY = 24;

  private static final int LAYOUT_FRAGMENTWEB = 25;

  private static final int LAYOUT_HOMEROWLAYOUT = 26;

  private static final int LAYOUT_LAYOUTNAVBAR = 27;

  private static final int LAYOUT_LAYOUTTICKETCONTENT = 28;

  private static final int LAYOUT_LAYOUTTICKETTITLE = 29;

  private static final int LAYOUT_MOREINFOROWLAYOUT = 30;

  private static final int LAYOUT_NAVHEADERHOME = 31;

  private static final int LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT = 32;

  private static final int LAYOUT_QUESTIONLAYOUT = 33;

  private static final int LAYOUT_ROWFOLDABLETICKETS = 34;

  private static final int LAYOUT_ROWMYTICKETS = 35;

  /**
   * Highest code, so the table holds 36 entries; this count matches the initial capacities given
   * to both lookup tables.
   */
  private static final int LAYOUT_ROWMYTICKETSPRODUCT = 36;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 36 gives
   * one slot per entry, so the puts in the static block do not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. A
    // layout left out here maps to 0, so getDataBinder returns null for it even if the switch has
    // a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_error, LAYOUT_ACTIVITYBASEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_now, LAYOUT_ACTIVITYBOOKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commerce, LAYOUT_ACTIVITYCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulation, LAYOUT_ACTIVITYCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_link, LAYOUT_ACTIVITYMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_location, LAYOUT_ACTIVITYONBOARDINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_serve, LAYOUT_ACTIVITYSELFSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_detail, LAYOUT_ACTIVITYTOURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_layout, LAYOUT_ADDEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avi_loader, LAYOUT_AVILOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_info, LAYOUT_FRAGMENTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tourlist_multi_property, LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_row_layout, LAYOUT_HOMEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navbar, LAYOUT_LAYOUTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_content, LAYOUT_LAYOUTTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_title, LAYOUT_LAYOUTTICKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_row_layout, LAYOUT_MOREINFOROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_recyclerview_layout, LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_layout, LAYOUT_QUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foldable_tickets, LAYOUT_ROWFOLDABLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_tickets, LAYOUT_ROWMYTICKETS);
    // Last of the 36 puts; after it, each LAYOUT constant appears as exactly one value, and no
    // value is 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_tickets_product, LAYOUT_ROWMYTICKETSPRODUCT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. There are three outcomes: a
   * new binding, null when layoutId is not in the table, or an exception when the id is known but
   * the root tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_home yields 7 and R.layout.row_my_tickets_product yields 36,
    // while a resource id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id belongs to none of the layouts listed here, so the method skips the tag
    // check and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id never touches the view. A null
      // view causes a NullPointerException here only when the id is known.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, which is a different type from the
      // IllegalArgumentException thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string expected for its layout and constructs
      // the binding only on an exact match. There is no default branch, but every code in the
      // table has a case, so a positive code always returns or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEERROR: {
          // equals is called on the string literal, so a tag that is not a String, or any other
          // text, gives false without an error and control reaches the throw.
          if ("layout/activity_base_error_0".equals(tag)) {
            // The component is passed through unchanged and the view becomes the root of the new
            // binding; a new object is built on each call.
            return new ActivityBaseErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKNOW: {
          if ("layout/activity_book_now_0".equals(tag)) {
            return new ActivityBookNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMERCE: {
          if ("layout/activity_commerce_0".equals(tag)) {
            return new ActivityCommerceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
          if ("layout/activity_complete_profile_0".equals(tag)) {
            return new ActivityCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONGRATULATION: {
          if ("layout/activity_congratulation_0".equals(tag)) {
            return new ActivityCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // For example, layoutId R.layout.activity_home with tag "layout/activity_login_0" gives
          // code 7, fails this comparison and throws an error naming activity_home, even though
          // that tag is valid for a different layout.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICLINK: {
          if ("layout/activity_magic_link_0".equals(tag)) {
            return new ActivityMagicLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGLOCATION: {
          if ("layout/activity_onboarding_location_0".equals(tag)) {
            return new ActivityOnboardingLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFSERVE: {
          if ("layout/activity_self_serve_0".equals(tag)) {
            return new ActivitySelfServeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOURDETAIL: {
          if ("layout/activity_tour_detail_0".equals(tag)) {
            return new ActivityTourDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEMAILLAYOUT: {
          if ("layout/add_email_layout_0".equals(tag)) {
            return new AddEmailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_email_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_AVILOADER: {
          if ("layout/avi_loader_0".equals(tag)) {
            return new AviLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avi_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCROLLING: {
          if ("layout/content_scrolling_0".equals(tag)) {
            return new ContentScrollingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREINFO: {
          if ("layout/fragment_more_info_0".equals(tag)) {
            return new FragmentMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETS: {
          if ("layout/fragment_my_tickets_0".equals(tag)) {
            return new FragmentMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURLISTMULTIPROPERTY: {
          if ("layout/fragment_tourlist_multi_property_0".equals(tag)) {
            return new FragmentTourlistMultiPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tourlist_multi_property is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWLAYOUT: {
          if ("layout/home_row_layout_0".equals(tag)) {
            return new HomeRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVBAR: {
          if ("layout/layout_navbar_0".equals(tag)) {
            return new LayoutNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETCONTENT: {
          if ("layout/layout_ticket_content_0".equals(tag)) {
            return new LayoutTicketContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETTITLE: {
          if ("layout/layout_ticket_title_0".equals(tag)) {
            return new LayoutTicketTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREINFOROWLAYOUT: {
          if ("layout/more_info_row_layout_0".equals(tag)) {
            return new MoreInfoRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_info_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOME: {
          if ("layout/nav_header_home_0".equals(tag)) {
            return new NavHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONRECYCLERVIEWLAYOUT: {
          if ("layout/navigation_recyclerview_layout_0".equals(tag)) {
            return new NavigationRecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONLAYOUT: {
          if ("layout/question_layout_0".equals(tag)) {
            return new QuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOLDABLETICKETS: {
          if ("layout/row_foldable_tickets_0".equals(tag)) {
            return new RowFoldableTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_foldable_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYTICKETS: {
          if ("layout/row_my_tickets_0".equals(tag)) {
            return new RowMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_tickets is invalid. Received: " + tag);
        }
        // This is the last case, code 36. Its tag string must equal the key used for the same
        // layout in InnerLayoutIdLookup, or getLayoutId and this check disagree about the tag.
        case  LAYOUT_ROWMYTICKETSPRODUCT: {
          if ("layout/row_my_tickets_product_0".equals(tag)) {
            return new RowMyTicketsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_tickets_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code was 0, because every positive code returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Overload for layouts given as an array of root views. A null or empty array returns null
   * before any lookup. For a listed layout it throws if the first view has no tag, and in every
   * other case it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with 0 for ids that are not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined and later elements are never read. A null first element causes a
      // NullPointerException for a known id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whatever the
    // layout id.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root tag string into its R.layout id and
   * uses 0 to mean "unknown", as the local codes do.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading sKeys, so InnerLayoutIdLookup is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here triggers InnerLayoutIdLookup's static initializer. Its map is
    // therefore built on the first non-null tag, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 rather than being unboxed. For example,
    // "layout/row_my_tickets_0" returns R.layout.row_my_tickets, while "layout/row_my_tickets_1"
    // is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered, as "_all"; for any other id
   * SparseArray.get returns null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call with two mappers in a fixed order: first the library's
   * base-adapter mapper, then the DataBinderMapperImpl of the second package named in full.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, and the order of those adds sets the order of
    // the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velraria.ferrysdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names read by convertBrIdToString. Because it is a nested class,
   * its table is built only on the first use of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its 36 keys are the same strings the switch in
   * getDataBinder compares, and its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP. So a tag
   * passed through getLayoutId and then getDataBinder leads back to its own binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 36 up to 64, with a threshold of 48 at the default load factor,
     * so the 36 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // put would silently overwrite a repeated key, so each tag string must appear only once, as
      // each one does in this block.
      sKeys.put("layout/activity_base_error_0", R.layout.activity_base_error);
      sKeys.put("layout/activity_book_now_0", R.layout.activity_book_now);
      sKeys.put("layout/activity_commerce_0", R.layout.activity_commerce);
      sKeys.put("layout/activity_complete_profile_0", R.layout.activity_complete_profile);
      sKeys.put("layout/activity_congratulation_0", R.layout.activity_congratulation);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_magic_link_0", R.layout.activity_magic_link);
      sKeys.put("layout/activity_onboarding_location_0", R.layout.activity_onboarding_location);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_self_serve_0", R.layout.activity_self_serve);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tour_detail_0", R.layout.activity_tour_detail);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/add_email_layout_0", R.layout.add_email_layout);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/avi_loader_0", R.layout.avi_loader);
      sKeys.put("layout/content_scrolling_0", R.layout.content_scrolling);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more_info_0", R.layout.fragment_more_info);
      sKeys.put("layout/fragment_my_tickets_0", R.layout.fragment_my_tickets);
      sKeys.put("layout/fragment_tourlist_multi_property_0", R.layout.fragment_tourlist_multi_property);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/home_row_layout_0", R.layout.home_row_layout);
      sKeys.put("layout/layout_navbar_0", R.layout.layout_navbar);
      sKeys.put("layout/layout_ticket_content_0", R.layout.layout_ticket_content);
      sKeys.put("layout/layout_ticket_title_0", R.layout.layout_ticket_title);
      sKeys.put("layout/more_info_row_layout_0", R.layout.more_info_row_layout);
      sKeys.put("layout/nav_header_home_0", R.layout.nav_header_home);
      sKeys.put("layout/navigation_recyclerview_layout_0", R.layout.navigation_recyclerview_layout);
      sKeys.put("layout/question_layout_0", R.layout.question_layout);
      sKeys.put("layout/row_foldable_tickets_0", R.layout.row_foldable_tickets);
      sKeys.put("layout/row_my_tickets_0", R.layout.row_my_tickets);
      sKeys.put("layout/row_my_tickets_product_0", R.layout.row_my_tickets_product);
    }
  }
}
