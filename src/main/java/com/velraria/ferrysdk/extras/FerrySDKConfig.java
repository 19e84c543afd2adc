/*
 * Carries one deployment's app settings: colors, links, feed and payment identifiers, map
 * defaults, stop and route lists, and many feature flags. Instances are filled from JSON through
 * the Gson annotations. They are then handed between Android components either as a Parcel or
 * through Java serialization. Most methods read or replace a single field. A handful derive values
 * instead: the distinct property ids across stop routes, banners matching the device language,
 * fallback timezone and start page, parsed colors, a parsed map coordinate, route type codes and
 * an availability day offset. Nothing here synchronizes, so a shared instance mutated on one
 * thread can be seen half-updated on another.
 */
package com.velraria.ferrysdk.extras;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.Collections2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.ferrysdk.models.Banner;
import com.velraria.ferrysdk.models.CustomStopColor;
import com.velraria.ferrysdk.models.DynamicNotification;
import com.velraria.ferrysdk.models.SocialMedia;
import com.velraria.ferrysdk.models.StopRoute;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.ferrysdk.models.configs.Stop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Two independent persistence paths exist. Java serialization picks up every non-transient field
 * on its own. The Parcel path carries only what writeToParcel writes and the Parcel constructor
 * reads back. Adding a field therefore means adding it to both of those methods at the same
 * relative position with a matching type. A mismatch shifts every later read onto the wrong value
 * and usually surfaces as a ClassCastException.
 */
public class FerrySDKConfig implements Serializable, Parcelable {
   /**
    * Fixed so that Java-serialized instances stay readable after the class changes; altering it
    * makes previously serialized copies fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = -4570909438225927358L;

   /**
    * Each JSON key matches its field name, so SerializedName only pins the key against a later
    * rename of the field. Expose matters when the Gson instance is built to skip unannotated
    * fields; every JSON-mapped field here carries it.
    */
   @SerializedName("propertyId")
   @Expose
   private String propertyId;

   /**
    * Kept as text and turned into an ARGB int only on demand by getPrimaryColorInt, so a malformed
    * value is stored without complaint and fails later at that call.
    */
   @SerializedName("primaryColor")
   @Expose
   private String primaryColor;

   /**
    * Same text-to-int handling as primaryColor, through getSecondaryColorInt.
    */
   @SerializedName("secondaryColor")
   @Expose
   private String secondaryColor;

   @SerializedName("appName")
   @Expose
   private String appName;

   @SerializedName("staticMapUrl")
   @Expose
   private String staticMapUrl;

   @SerializedName("activationPromptEnabled")
   @Expose
   private boolean activationPromptEnabled;

   @SerializedName("activationPromptMessage")
   @Expose
   private String activationPromptMessage;

   @SerializedName("gtfsUrl")
   @Expose
   private String gtfsUrl;

   @SerializedName("mapboxToken")
   @Expose
   private String mapboxToken;

   @SerializedName("bookingTypeId")
   @Expose
   private String bookingTypeId;

   @SerializedName("gtfsTripReference")
   @Expose
   private String gtfsTripReference;

   @SerializedName("gtfsVesselReference")
   @Expose
   private String gtfsVesselReference;

   @SerializedName("gtfsInAppAlertProd")
   @Expose
   private String gtfsInAppAlertProd;

   @SerializedName("gtfsInAppAlertStage")
   @Expose
   private String gtfsInAppAlertStage;

   /**
    * Expected as "latitude,longitude" text; getZoomLatLng parses it and yields null for anything
    * it cannot split and parse.
    */
   @SerializedName("defaultZoomPosition")
   @Expose
   private String defaultZoomPosition;

   @SerializedName("velrariaTicketStyle")
   @Expose
   private boolean velrariaTicketStyle;

   @SerializedName("hideTicketStorage")
   @Expose
   private boolean hideTicketStorage;

   @SerializedName("hidePassActivation")
   @Expose
   private boolean hidePassActivation;

   @SerializedName("hideOrderHistory")
   @Expose
   private boolean hideOrderHistory;

   /**
    * May be null; hasSocialMedia treats null the same as an object whose five links are all null
    * or empty.
    */
   @SerializedName("socialMedia")
   @Expose
   private SocialMedia socialMedia;

   @SerializedName("mapLightMode")
   @Expose
   private boolean mapLightMode;

   @SerializedName("faqUrl")
   @Expose
   private String faqUrl;

   @SerializedName("privacyPolicyUrl")
   @Expose
   private String privacyPolicyUrl;

   @SerializedName("contactUsUrl")
   @Expose
   private String contactUsUrl;

   @SerializedName("termsOfServiceUrl")
   @Expose
   private String termsOfServiceUrl;

   @SerializedName("hidePaymentMethod")
   @Expose
   private boolean hidePaymentMethod;

   @SerializedName("bundleProfileOnTopMenu")
   @Expose
   private boolean bundleProfileOnTopMenu;

   @SerializedName("hideServiceAlerts")
   @Expose
   private boolean hideServiceAlerts;

   @SerializedName("menuSubtitle")
   @Expose
   private String menuSubtitle;

   @SerializedName("hybridTicketing")
   @Expose
   private boolean hybridTicketing;

   @SerializedName("compassTicketing")
   @Expose
   private boolean compassTicketing;

   @SerializedName("googlePayEnabled")
   @Expose
   private boolean googlePayEnabled;

   @SerializedName("ticketLogoFilename")
   @Expose
   private String ticketLogoFilename;

   @SerializedName("onlyAvailableWeekends")
   @Expose
   private boolean onlyAvailableWeekends;

   @SerializedName("showAllPropertyTours")
   @Expose
   private boolean showAllPropertyTours;

   /**
    * Left null when the JSON omits it; getTimezone then supplies a fallback zone id, but an empty
    * string is passed through unchanged.
    */
   @SerializedName("timezone")
   @Expose
   private String timezone;

   @SerializedName("useIndividualBarcodes")
   @Expose
   private boolean useIndividualBarcodes;

   @SerializedName("enableNotifications")
   @Expose
   private boolean enableNotifications;

   /**
    * Drives getAdditionalDateForAvailability: true gives 0, false gives 1.
    */
   @SerializedName("useTodayForAvailability")
   @Expose
   private boolean useTodayForAvailability;

   @SerializedName("enableStripe")
   @Expose
   private boolean enableStripe;

   @SerializedName("stripeAccountId")
   @Expose
   private String stripeAccountId;

   @SerializedName("stripePublicKey")
   @Expose
   private String stripePublicKey;

   @SerializedName("showUsedTickets")
   @Expose
   private boolean showUsedTickets;

   @SerializedName("enableWalletTourOptions")
   @Expose
   private boolean enableWalletTourOptions;

   @SerializedName("hideProfile")
   @Expose
   private boolean hideProfile;

   @SerializedName("showFeedback")
   @Expose
   private boolean showFeedback;

   /**
    * getInitialPage substitutes "map" when this is null or empty.
    */
   @SerializedName("initialPage")
   @Expose
   private String initialPage;

   @SerializedName("disableLogin")
   @Expose
   private boolean disableLogin;

   @SerializedName("hideTapOnActivationScreen")
   @Expose
   private boolean hideTapOnActivationScreen;

   @SerializedName("scheduleNotes")
   @Expose
   private String scheduleNotes;

   @SerializedName("showRouteInStopList")
   @Expose
   private boolean showRouteInStopList;

   /**
    * Switches getRouteTypes between the single code 4 and the pair 3 and 4.
    */
   @SerializedName("includeAllBusStops")
   @Expose
   private boolean includeAllBusStops;

   @SerializedName("gtfsAlertReference")
   @Expose
   private String gtfsAlertReference;

   @SerializedName("hideTourImage")
   @Expose
   private boolean hideTourImage;

   @SerializedName("reviewContactEmail")
   @Expose
   private String reviewContactEmail;

   /**
    * Boxed so an absent key stays null instead of becoming 0; a caller of getPromptReviewAfterDays
    * must handle null before unboxing.
    */
   @SerializedName("promptReviewAfterDays")
   @Expose
   private Integer promptReviewAfterDays;

   /**
    * Its presence alone enables the audio tour: isAudiotourEnabled is true for any non-null,
    * non-empty value.
    */
   @SerializedName("audioTourUrl")
   @Expose
   private String audioTourUrl;

   @SerializedName("notificationUsePropertyAsPrefix")
   @Expose
   private boolean notificationUsePropertyAsPrefix;

   @SerializedName("useWebSchedule")
   @Expose
   private boolean useWebSchedule;

   @SerializedName("enableProductScanningRules")
   @Expose
   private boolean enableProductScanningRules;

   @SerializedName("hideJourneyPlanning")
   @Expose
   private boolean hideJourneyPlanning;

   @SerializedName("purchaseNotes")
   @Expose
   private String purchaseNotes;

   @SerializedName("hideCurrentLocation")
   @Expose
   private boolean hideCurrentLocation;

   @SerializedName("googlePayDevelopmentMode")
   @Expose
   private boolean googlePayDevelopmentMode;

   @SerializedName("scheduleSubnotes")
   @Expose
   private String scheduleSubnotes;

   @SerializedName("stopNamePrefix")
   @Expose
   private String stopNamePrefix;

   @SerializedName("gtfsInAppAlertProdInactive")
   @Expose
   private String gtfsInAppAlertProdInactive;

   @SerializedName("gtfsInAppAlertStageInactive")
   @Expose
   private String gtfsInAppAlertStageInactive;

   @SerializedName("hideFavorites")
   @Expose
   private boolean hideFavorites;

   @SerializedName("enableDictAppTourConfig")
   @Expose
   private boolean enableDictAppTourConfig;

   @SerializedName("useNativeNavigation")
   @Expose
   private boolean useNativeNavigation;

   @SerializedName("hideMapPopupNextDeparture")
   @Expose
   private boolean hideMapPopupNextDeparture;

   @SerializedName("ticketHeaderColor")
   @Expose
   private String ticketHeaderColor;

   @SerializedName("ticketBackgroundColor")
   @Expose
   private String ticketBackgroundColor;

   @SerializedName("ticketMainTextColor")
   @Expose
   private String ticketMainTextColor;

   @SerializedName("ticketHideLogo")
   @Expose
   private boolean ticketHideLogo;

   @SerializedName("enableCustomActionMapPopout")
   @Expose
   private boolean enableCustomActionMapPopout;

   @SerializedName("hidePastAlerts")
   @Expose
   private boolean hidePastAlerts;

   /**
    * Boxed like maxZoomLevel, so null means the JSON gave no level; the Parcel path keeps that
    * null.
    */
   @SerializedName("defaultZoomLevel")
   @Expose
   private Double defaultZoomLevel;

   @SerializedName("hideShowMoreInAppMessage")
   @Expose
   private boolean hideShowMoreInAppMessage;

   @SerializedName("disableRealtimeSchedule")
   @Expose
   private boolean disableRealtimeSchedule;

   @SerializedName("enableOnepageCheckout")
   @Expose
   private boolean enableOnepageCheckout;

   @SerializedName("disableServiceAlertOnSchedule")
   @Expose
   private boolean disableServiceAlertOnSchedule;

   @SerializedName("maxZoomLevel")
   @Expose
   private Double maxZoomLevel;

   /**
    * Every list field starts as an empty ArrayList. Gson builds the object through the no-argument
    * constructor, so a key missing from the JSON leaves the empty list in place, while an explicit
    * null replaces it with null. The Parcel constructor also relies on these lists existing,
    * because readList appends into the list it is given.
    */
   @SerializedName("stops")
   @Expose
   private List<Stop> stops = new ArrayList<Stop>();

   /**
    * When non-empty, getPropertyIds derives the property ids from these routes instead of using
    * propertyId.
    */
   @SerializedName("stopRoutes")
   @Expose
   private List<StopRoute> stopRoutes = new ArrayList<StopRoute>();

   /**
    * Stored in all languages; getBanners returns only those whose locale matches the device
    * language.
    */
   @SerializedName("banners")
   @Expose
   private List<Banner> banners = new ArrayList<Banner>();

   /**
    * Held as strings. isTimedTicketing converts its Integer argument with toString before looking
    * it up, so entries must be plain decimal text without padding.
    */
   @SerializedName("timedTicketingBookingTypeIds")
   @Expose
   private List<String> timedTicketingBookingTypeIds = new ArrayList<String>();

   @SerializedName("webLinks")
   @Expose
   private List<WebModel> webLinks = new ArrayList<WebModel>();

   @SerializedName("notifications")
   @Expose
   private List<DynamicNotification> notifications = new ArrayList<DynamicNotification>();

   @SerializedName("customStopColors")
   @Expose
   private List<CustomStopColor> customStopColors = new ArrayList<CustomStopColor>();

   /**
    * Leaves every field at its declared default; Gson relies on this constructor, which keeps the
    * list initializers in effect.
    */
   public FerrySDKConfig() {
   }

   /**
    * Reads fields in exactly the sequence writeToParcel wrote them. Each readValue returns the
    * boxed object that writeValue tagged, and the cast unboxes booleans. Those are never null
    * because writeToParcel writes primitive fields, which box to Boolean. String, Integer and
    * Double values come back null when they were null.
    */
   protected FerrySDKConfig(Parcel in) {
      this.propertyId = ((String) in.readValue((String.class.getClassLoader())));
      this.primaryColor = ((String) in.readValue((String.class.getClassLoader())));
      this.secondaryColor = ((String) in.readValue((String.class.getClassLoader())));
      this.appName = ((String) in.readValue((String.class.getClassLoader())));
      this.staticMapUrl = ((String) in.readValue((String.class.getClassLoader())));
      // getClassLoader on a primitive class returns null; built-in tagged types such as Boolean
      // need no loader, so readValue still decodes them.
      this.activationPromptEnabled = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.activationPromptMessage = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.mapboxToken = ((String) in.readValue((String.class.getClassLoader())));
      this.bookingTypeId = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsTripReference = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsVesselReference = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsInAppAlertProd = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsInAppAlertStage = ((String) in.readValue((String.class.getClassLoader())));
      this.defaultZoomPosition = ((String) in.readValue((String.class.getClassLoader())));
      this.velrariaTicketStyle = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideTicketStorage = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hidePassActivation = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideOrderHistory = ((boolean) in.readValue((boolean.class.getClassLoader())));
      // The loader of SocialMedia is passed so that readValue can resolve the class of the nested
      // object written by writeToParcel; null round-trips as null.
      this.socialMedia = ((SocialMedia) in.readValue((SocialMedia.class.getClassLoader())));
      this.mapLightMode = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.faqUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.privacyPolicyUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.contactUsUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.termsOfServiceUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.hidePaymentMethod = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.bundleProfileOnTopMenu = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideServiceAlerts = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.menuSubtitle = ((String) in.readValue((String.class.getClassLoader())));
      this.hybridTicketing = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.compassTicketing = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.googlePayEnabled = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.ticketLogoFilename = ((String) in.readValue((String.class.getClassLoader())));
      this.onlyAvailableWeekends = ((boolean) in.readValue((boolean.class.getClassLoader())));
      // Appends into the list created by the field initializer, which has already run before this
      // body. A list that was null when written reads back as an empty list rather than null.
      in.readList(this.stops, (Stop.class.getClassLoader()));
      in.readList(this.stopRoutes, (StopRoute.class.getClassLoader()));
      in.readList(this.banners, (Banner.class.getClassLoader()));
      this.showAllPropertyTours = ((boolean) in.readValue((boolean.class.getClassLoader())));
      in.readList(this.timedTicketingBookingTypeIds, (String.class.getClassLoader()));
      this.timezone = ((String) in.readValue((String.class.getClassLoader())));
      this.useIndividualBarcodes = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.enableNotifications = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.useTodayForAvailability = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.enableStripe = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.stripeAccountId = ((String) in.readValue((String.class.getClassLoader())));
      this.stripePublicKey = ((String) in.readValue((String.class.getClassLoader())));
      this.showUsedTickets = ((boolean) in.readValue((boolean.class.getClassLoader())));
      in.readList(this.webLinks, (WebModel.class.getClassLoader()));
      this.enableWalletTourOptions = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideProfile = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.showFeedback = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.initialPage = ((String) in.readValue((boolean.class.getClassLoader())));
      this.disableLogin = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideTapOnActivationScreen = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.scheduleNotes = ((String) in.readValue((String.class.getClassLoader())));
      this.showRouteInStopList = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.includeAllBusStops = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.gtfsAlertReference = ((String) in.readValue((String.class.getClassLoader())));
      this.hideTourImage = ((boolean) in.readValue((boolean.class.getClassLoader())));
      in.readList(this.notifications, (DynamicNotification.class.getClassLoader()));
      this.reviewContactEmail = ((String) in.readValue((String.class.getClassLoader())));
      // Boxed Integer, like the Double zoom levels below: a null written by writeToParcel reads
      // back as null rather than failing.
      this.promptReviewAfterDays = ((Integer) in.readValue((Integer.class.getClassLoader())));
      this.audioTourUrl = ((String) in.readValue((String.class.getClassLoader())));
      this.notificationUsePropertyAsPrefix = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.useWebSchedule = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.enableProductScanningRules = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideJourneyPlanning = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.purchaseNotes = ((String) in.readValue((String.class.getClassLoader())));
      this.hideCurrentLocation = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.googlePayDevelopmentMode = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.scheduleSubnotes = ((String) in.readValue((String.class.getClassLoader())));
      this.stopNamePrefix = ((String) in.readValue((String.class.getClassLoader())));
      in.readList(this.customStopColors, (CustomStopColor.class.getClassLoader()));
      this.gtfsInAppAlertProdInactive = ((String) in.readValue((String.class.getClassLoader())));
      this.gtfsInAppAlertStageInactive = ((String) in.readValue((String.class.getClassLoader())));
      this.hideFavorites = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.enableDictAppTourConfig = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.useNativeNavigation = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hideMapPopupNextDeparture = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.ticketHeaderColor = ((String) in.readValue((String.class.getClassLoader())));
      this.ticketBackgroundColor = ((String) in.readValue((String.class.getClassLoader())));
      this.ticketMainTextColor = ((String) in.readValue((String.class.getClassLoader())));
      this.ticketHideLogo = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.enableCustomActionMapPopout = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.hidePastAlerts = ((boolean) in.readValue((boolean.class.getClassLoader())));
      this.defaultZoomLevel = ((Double) in.readValue((Double.class.getClassLoader())));
      this.hideShowMoreInAppMessage = ((boolean) in.readValue(boolean.class.getClassLoader()));
      this.disableRealtimeSchedule = ((boolean) in.readValue(boolean.class.getClassLoader()));
      this.enableOnepageCheckout = ((boolean) in.readValue(boolean.class.getClassLoader()));
      this.disableServiceAlertOnSchedule = ((boolean) in.readValue(boolean.class.getClassLoader()));
      // Last value written, so it must remain the last one read; new fields go after it in both
      // methods.
      this.maxZoomLevel = ((Double) in.readValue((Double.class.getClassLoader())));
   }

   public String getPropertyId() {
      return propertyId;
   }

   /**
    * With no stop routes, the result is a one-element mutable list holding propertyId, which may
    * itself be null. Otherwise the ids come only from the routes, so the config's own propertyId
    * appears only if some route carries it. Example: routes with ids "A", "B", "A" give a
    * two-element list containing A and B, in an order the set does not guarantee.
    */
   public List<String> getPropertyIds() {
      // A null and an empty route list both count as the single-property case; size() < 1 is just
      // an emptiness test.
      if (this.getStopRoutes() == null || this.getStopRoutes().size() < 1) {
         // Only 1 property
         List<String> propertyIds = new ArrayList<>(Arrays.asList(this.getPropertyId()));
         return propertyIds;
      }

      // Multiple properties
      Collection<String> propertyIds = Collections2.transform(this.getStopRoutes(), item -> item.getPropertyId());
      // Collecting into a set drops repeats; Collections2.transform is a lazy view, so this stream
      // is where each route's getPropertyId is actually called.
      propertyIds = propertyIds.stream().collect(Collectors.toSet());
      // Copies into an ArrayList so callers get an indexable list detached from the set.
      return new ArrayList<>(propertyIds);
   }

   /**
    * Only affects getPropertyIds while there are no stop routes.
    */
   public void setPropertyId(String propertyId) {
      this.propertyId = propertyId;
   }

   public String getPrimaryColor() {
      return primaryColor;
   }

   /**
    * Not validated here; an unparseable value only fails later in getPrimaryColorInt.
    */
   public void setPrimaryColor(String primaryColor) {
      this.primaryColor = primaryColor;
   }

   /**
    * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and a set of color names, and
    * throws IllegalArgumentException for anything else. For example "#FF0000" becomes 0xFFFF0000,
    * opaque red, because a six-digit value gets full alpha.
    */
   public int getPrimaryColorInt() {
      return Color.parseColor(primaryColor);
   }

   public String getTicketMainTextColor() {
      return ticketMainTextColor;
   }

   public String getTicketBackgroundColor() {
      return ticketBackgroundColor;
   }

   public String getTicketHeaderColor() {
      return ticketHeaderColor;
   }

   public void setTicketBackgroundColor(String ticketBackgroundColor) {
      this.ticketBackgroundColor = ticketBackgroundColor;
   }

   public void setTicketMainTextColor(String ticketMainTextColor) {
      this.ticketMainTextColor = ticketMainTextColor;
   }

   public void setTicketHeaderColor(String ticketHeaderColor) {
      this.ticketHeaderColor = ticketHeaderColor;
   }

   /**
    * Same parsing and failure rules as getPrimaryColorInt, applied to secondaryColor.
    */
   public int getSecondaryColorInt() {
      return Color.parseColor(secondaryColor);
   }

   public String getAppName() {
      return appName;
   }

   public void setAppName(String appName) {
      this.appName = appName;
   }

   public String getStaticMapUrl() {
      return staticMapUrl;
   }

   public void setStaticMapUrl(String staticMapUrl) {
      this.staticMapUrl = staticMapUrl;
   }

   public boolean isActivationPromptEnabled() {
      return activationPromptEnabled;
   }

   public void setActivationPromptEnabled(boolean activationPromptEnabled) {
      this.activationPromptEnabled = activationPromptEnabled;
   }

   public String getActivationPromptMessage() {
      return activationPromptMessage;
   }

   public void setActivationPromptMessage(String activationPromptMessage) {
      this.activationPromptMessage = activationPromptMessage;
   }

   public String getGtfsUrl() {
      return gtfsUrl;
   }

   public void setGtfsUrl(String gtfsUrl) {
      this.gtfsUrl = gtfsUrl;
   }

   public String getMapboxToken() {
      return mapboxToken;
   }

   public void setMapboxToken(String mapboxToken) {
      this.mapboxToken = mapboxToken;
   }

   public String getBookingTypeId() {
      return bookingTypeId;
   }

   public void setBookingTypeId(String bookingTypeId) {
      this.bookingTypeId = bookingTypeId;
   }

   public String getGtfsTripReference() {
      return gtfsTripReference;
   }

   public void setGtfsTripReference(String gtfsTripReference) {
      this.gtfsTripReference = gtfsTripReference;
   }

   public String getGtfsVesselReference() {
      return gtfsVesselReference;
   }

   public void setGtfsVesselReference(String gtfsVesselReference) {
      this.gtfsVesselReference = gtfsVesselReference;
   }

   public String getGtfsInAppAlertProd() {
      return gtfsInAppAlertProd;
   }

   public void setGtfsInAppAlertProd(String gtfsInAppAlertProd) {
      this.gtfsInAppAlertProd = gtfsInAppAlertProd;
   }

   public String getGtfsInAppAlertStage() {
      return gtfsInAppAlertStage;
   }

   public void setGtfsInAppAlertStage(String gtfsInAppAlertStage) {
      this.gtfsInAppAlertStage = gtfsInAppAlertStage;
   }

   public boolean isVelrariaTicketStyle() {
      return velrariaTicketStyle;
   }

   public void setVelrariaTicketStyle(boolean velrariaTicketStyle) {
      this.velrariaTicketStyle = velrariaTicketStyle;
   }

   public boolean isHideTicketStorage() {
      return hideTicketStorage;
   }

   public void setHideOrderHistory(boolean hideOrderHistory) {
      this.hideOrderHistory = hideOrderHistory;
   }

   public boolean isHidePassActivation() {
      return hidePassActivation;
   }

   public void setHidePassActivation(boolean hidePassActivation) {
      this.hidePassActivation = hidePassActivation;
   }

   public boolean isHideOrderHistory() {
      return hideOrderHistory;
   }

   public void setHideTicketStorage(boolean hideTicketStorage) {
      this.hideTicketStorage = hideTicketStorage;
   }

   public SocialMedia getSocialMedia() {
      return socialMedia;
   }

   public void setSocialMedia(SocialMedia socialMedia) {
      this.socialMedia = socialMedia;
   }

   public String getAudioTourUrl() {
      return audioTourUrl;
   }

   public void setAudioTourUrl(String audioTourUrl) {
      this.audioTourUrl = audioTourUrl;
   }

   /**
    * True as soon as any one of the five social links holds a non-empty value. Each check tests
    * null first, so isEmpty is never called on null. A link made only of spaces counts as present.
    */
   public boolean hasSocialMedia() {
      if (socialMedia == null) {
         return false;
      }

      return (socialMedia.getFacebook() != null && !socialMedia.getFacebook().isEmpty()) ||
            (socialMedia.getTwitter() != null && !socialMedia.getTwitter().isEmpty()) ||
            (socialMedia.getInstagram() != null && !socialMedia.getInstagram().isEmpty()) ||
            (socialMedia.getPinterest() != null && !socialMedia.getPinterest().isEmpty()) ||
            (socialMedia.getYoutube() != null && !socialMedia.getYoutube().isEmpty());
   }

   public boolean isMapLightMode() {
      return mapLightMode;
   }

   public void setMapLightMode(boolean mapLightMode) {
      this.mapLightMode = mapLightMode;
   }

   public String getFaqUrl() {
      return faqUrl;
   }

   public void setFaqUrl(String faqUrl) {
      this.faqUrl = faqUrl;
   }

   public String getTermsOfServiceUrl() {
      return termsOfServiceUrl;
   }

   public void setTermsOfServiceUrl(String termsOfServiceUrl) {
      this.termsOfServiceUrl = termsOfServiceUrl;
   }

   public String getPrivacyPolicyUrl() {
      return privacyPolicyUrl;
   }

   public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
      this.privacyPolicyUrl = privacyPolicyUrl;
   }

   public String getContactUsUrl() {
      return contactUsUrl;
   }

   public void setContactUsUrl(String contactUsUrl) {
      this.contactUsUrl = contactUsUrl;
   }

   public boolean isCompassTicketing() {
      return compassTicketing;
   }

   public void setCompassTicketing(boolean compassTicketing) {
      this.compassTicketing = compassTicketing;
   }

   public boolean isGooglePayEnabled() {
      return googlePayEnabled;
   }

   public void setGooglePayEnabled(boolean googlePayEnabled) {
      this.googlePayEnabled = googlePayEnabled;
   }

   public String getTicketLogoFilename() {
      return ticketLogoFilename;
   }

   public void setTicketLogoFilename(String ticketLogoFilename) {
      this.ticketLogoFilename = ticketLogoFilename;
   }

   public List<StopRoute> getStopRoutes() {
      return stopRoutes;
   }

   /**
    * Replacing the routes changes what getPropertyIds returns; an empty list or null switches it
    * back to the single propertyId.
    */
   public void setStopRoutes(List<StopRoute> stopRoutes) {
      this.stopRoutes = stopRoutes;
   }

   /**
    * Unlike most getters, this never exposes the field. A null or empty field yields a new empty
    * list, and otherwise the result is a filtered copy, so edits to it do not reach the stored
    * banners. setBanners stores its argument unfiltered.
    */
   public List<Banner> getBanners() {
      if (banners == null || banners.size() < 1) {
         // No banners
         return new ArrayList<>();
      }

      // getLanguage gives a lowercase code such as "en" or "fr", without any country part.
      String kDefaultLanguageCode = Locale.getDefault().getLanguage();
      // Keeps a banner only when its whole locale string equals that code, ignoring case. With
      // device language "fr", locales "fr" and "FR" match but "fr-CA" does not. If nothing
      // matches, the result is empty.
      List<Banner> localizedBanners = new ArrayList<Banner>(Collections2.filter(banners, item -> item.getLocale().compareToIgnoreCase(kDefaultLanguageCode) == 0));
      return localizedBanners;
   }

   public List<WebModel> getWebLinks() {
      return webLinks;
   }

   public void setWebLinks(List<WebModel> webLinks) {
      this.webLinks = webLinks;
   }

   /**
    * Only null triggers the fallback; an empty or unrecognized zone id is returned unchanged for
    * the caller to deal with.
    */
   public String getTimezone() {
      if (timezone != null) {
         return timezone;
      }

      // Fallback zone id used whenever the config gives none.
      return "America/New_York";
   }

   /**
    * Passing null restores the fallback returned by getTimezone.
    */
   public void setTimezone(String timezone) {
      this.timezone = timezone;
   }

   public void setBanners(List<Banner> banners) {
      this.banners = banners;
   }

   public boolean isEnableNotifications() {
      return enableNotifications;
   }

   public void setEnableNotifications(boolean enableNotifications) {
      this.enableNotifications = enableNotifications;
   }

   public boolean isShowUsedTickets() {
      return showUsedTickets;
   }

   public void setShowUsedTickets(boolean showUsedTickets) {
      this.showUsedTickets = showUsedTickets;
   }

   public boolean isHideProfile() {
      return hideProfile;
   }

   public void setHideProfile(boolean hideProfile) {
      this.hideProfile = hideProfile;
   }

   public boolean isShowFeedback() {
      return showFeedback;
   }

   public void setShowFeedback(boolean showFeedback) {
      this.showFeedback = showFeedback;
   }

   /**
    * TextUtils.isEmpty treats null and "" alike, so both fall back to "map"; a value of spaces is
    * returned as is.
    */
   public String getInitialPage() {
      if (TextUtils.isEmpty(initialPage)) {
         return "map";
      }

      return initialPage;
   }

   /**
    * Null or empty restores the "map" default from getInitialPage.
    */
   public void setInitialPage(String initialPage) {
      this.initialPage = initialPage;
   }

   public boolean isHideTapOnActivationScreen() {
      return hideTapOnActivationScreen;
   }

   public void setHideTapOnActivationScreen(boolean hideTapOnActivationScreen) {
      this.hideTapOnActivationScreen = hideTapOnActivationScreen;
   }

   public boolean isIncludeAllBusStops() {
      return includeAllBusStops;
   }

   /**
    * Changes the codes returned by getRouteTypes.
    */
   public void setIncludeAllBusStops(boolean includeAllBusStops) {
      this.includeAllBusStops = includeAllBusStops;
   }

   /**
    * Builds a new array on every call, so callers may modify the result. With includeAllBusStops
    * false the result is {4}; with it true, {3, 4}.
    */
   public int[] getRouteTypes() {
      if (includeAllBusStops) {
         return new int[]{3, 4};
      }

      return new int[]{4};
   }

   public boolean isHideTourImage() {
      return hideTourImage;
   }

   public void setHideTourImage(boolean hideTourImage) {
      this.hideTourImage = hideTourImage;
   }

   public List<DynamicNotification> getNotifications() {
      return notifications;
   }

   public void setNotifications(List<DynamicNotification> notifications) {
      this.notifications = notifications;
   }

   /**
    * Derived from audioTourUrl alone rather than from a separate flag, so setting the URL to null
    * or "" through setAudioTourUrl turns this off.
    */
   public boolean isAudiotourEnabled() {
      return audioTourUrl != null && !audioTourUrl.isEmpty();
   }

   public String getPurchaseNotes() {
      return purchaseNotes;
   }

   public void setPurchaseNotes(String purchaseNotes) {
      this.purchaseNotes = purchaseNotes;
   }

   public boolean isEnableDictAppTourConfig() {
      return enableDictAppTourConfig;
   }

   public void setEnableDictAppTourConfig(boolean enableDictAppTourConfig) {
      this.enableDictAppTourConfig = enableDictAppTourConfig;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Writes every field in a fixed sequence that the Parcel constructor replays. writeValue tags
    * each value with its type, boxing primitives, so null Strings and boxed numbers survive; flags
    * are not consulted.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(propertyId);
      dest.writeValue(primaryColor);
      dest.writeValue(secondaryColor);
      dest.writeValue(appName);
      dest.writeValue(staticMapUrl);
      dest.writeValue(activationPromptEnabled);
      dest.writeValue(activationPromptMessage);
      dest.writeValue(gtfsUrl);
      dest.writeValue(mapboxToken);
      dest.writeValue(bookingTypeId);
      dest.writeValue(gtfsTripReference);
      dest.writeValue(gtfsVesselReference);
      dest.writeValue(gtfsInAppAlertProd);
      dest.writeValue(gtfsInAppAlertStage);
      dest.writeValue(defaultZoomPosition);
      dest.writeValue(velrariaTicketStyle);
      dest.writeValue(hideTicketStorage);
      dest.writeValue(hidePassActivation);
      dest.writeValue(hideOrderHistory);
      // writeValue can only store types Parcel knows, such as Parcelable or Serializable objects;
      // a SocialMedia of any other kind makes this call throw.
      dest.writeValue(socialMedia);
      dest.writeValue(mapLightMode);
      dest.writeValue(faqUrl);
      dest.writeValue(privacyPolicyUrl);
      dest.writeValue(contactUsUrl);
      dest.writeValue(termsOfServiceUrl);
      dest.writeValue(hidePaymentMethod);
      dest.writeValue(bundleProfileOnTopMenu);
      dest.writeValue(hideServiceAlerts);
      dest.writeValue(menuSubtitle);
      dest.writeValue(hybridTicketing);
      dest.writeValue(compassTicketing);
      dest.writeValue(googlePayEnabled);
      dest.writeValue(ticketLogoFilename);
      dest.writeValue(onlyAvailableWeekends);
      // writeList writes the size and then each element through writeValue, so the same type rules
      // apply to Stop and the other element types; a null list is recorded as a length of -1.
      dest.writeList(stops);
      dest.writeList(stopRoutes);
      dest.writeList(banners);
      dest.writeValue(showAllPropertyTours);
      dest.writeList(timedTicketingBookingTypeIds);
      // Written raw, so a null timezone stays null after the round trip and getTimezone applies
      // its fallback again on the receiving side.
      dest.writeValue(timezone);
      dest.writeValue(useIndividualBarcodes);
      dest.writeValue(enableNotifications);
      dest.writeValue(useTodayForAvailability);
      dest.writeValue(enableStripe);
      dest.writeValue(stripeAccountId);
      dest.writeValue(stripePublicKey);
      dest.writeValue(showUsedTickets);
      dest.writeList(webLinks);
      dest.writeValue(enableWalletTourOptions);
      dest.writeValue(hideProfile);
      dest.writeValue(showFeedback);
      dest.writeValue(initialPage);
      dest.writeValue(disableLogin);
      dest.writeValue(hideTapOnActivationScreen);
      dest.writeValue(scheduleNotes);
      dest.writeValue(showRouteInStopList);
      dest.writeValue(includeAllBusStops);
      dest.writeValue(gtfsAlertReference);
      dest.writeValue(hideTourImage);
      dest.writeList(notifications);
      dest.writeValue(reviewContactEmail);
      dest.writeValue(promptReviewAfterDays);
      dest.writeValue(audioTourUrl);
      dest.writeValue(notificationUsePropertyAsPrefix);
      dest.writeValue(useWebSchedule);
      dest.writeValue(enableProductScanningRules);
      dest.writeValue(hideJourneyPlanning);
      dest.writeValue(purchaseNotes);
      dest.writeValue(hideCurrentLocation);
      dest.writeValue(googlePayDevelopmentMode);
      dest.writeValue(scheduleSubnotes);
      dest.writeValue(stopNamePrefix);
      dest.writeList(customStopColors);
      dest.writeValue(gtfsInAppAlertProdInactive);
      dest.writeValue(gtfsInAppAlertStageInactive);
      dest.writeValue(hideFavorites);
      dest.writeValue(enableDictAppTourConfig);
      dest.writeValue(useNativeNavigation);
      dest.writeValue(hideMapPopupNextDeparture);
      dest.writeValue(ticketHeaderColor);
      dest.writeValue(ticketBackgroundColor);
      dest.writeValue(ticketMainTextColor);
      dest.writeValue(ticketHideLogo);
      dest.writeValue(enableCustomActionMapPopout);
      dest.writeValue(hidePastAlerts);
      dest.writeValue(defaultZoomLevel);
      dest.writeValue(hideShowMoreInAppMessage);
      dest.writeValue(disableRealtimeSchedule);
      dest.writeValue(enableOnepageCheckout);
      dest.writeValue(disableServiceAlertOnSchedule);
      dest.writeValue(maxZoomLevel);
   }

   /**
    * Required by the Parcelable contract: the framework finds this static field by name to rebuild
    * instances, and newArray lets it allocate typed arrays.
    */
   public static final Creator<FerrySDKConfig> CREATOR = new Creator<FerrySDKConfig>() {
      @Override
      public FerrySDKConfig createFromParcel(Parcel in) {
         // Delegates to the Parcel constructor, which must consume exactly what writeToParcel
         // produced so that any later reader of the same parcel stays aligned.
         return new FerrySDKConfig(in);
      }

      @Override
      public FerrySDKConfig[] newArray(int size) {
         return new FerrySDKConfig[size];
      }
   };

   /**
    * Null is allowed and is carried through writeToParcel as null.
    */
   public void setDefaultZoomLevel(Double defaultZoomLevel) {
      this.defaultZoomLevel = defaultZoomLevel;
   }

   /**
    * Can return null when the JSON or a parcel gave no level, so unboxing it directly can throw.
    */
   public Double getDefaultZoomLevel() {
      return defaultZoomLevel;
   }

   public boolean isHidePastAlerts() {
      return hidePastAlerts;
   }

   public void setHidePastAlerts(boolean hidePastAlerts) {
      this.hidePastAlerts = hidePastAlerts;
   }

   public void setTicketHideLogo(boolean ticketHideLogo) {
      this.ticketHideLogo = ticketHideLogo;
   }

   public boolean isTicketHideLogo() {
      return ticketHideLogo;
   }

   public boolean isHideMapPopupNextDeparture() {
      return hideMapPopupNextDeparture;
   }

   public void setHideMapPopupNextDeparture(boolean hideMapPopupNextDeparture) {
      this.hideMapPopupNextDeparture = hideMapPopupNextDeparture;
   }

   public boolean isHideJourneyPlanning() {
      return hideJourneyPlanning;
   }

   public void setHideJourneyPlanning(boolean hideJourneyPlanning) {
      this.hideJourneyPlanning = hideJourneyPlanning;
   }

   public boolean isHideCurrentLocation() {
      return hideCurrentLocation;
   }

   public void setHideCurrentLocation(boolean hideCurrentLocation) {
      this.hideCurrentLocation = hideCurrentLocation;
   }

   public boolean isNotificationUsePropertyAsPrefix() {
      return notificationUsePropertyAsPrefix;
   }

   public void setNotificationUsePropertyAsPrefix(boolean notificationUsePropertyAsPrefix) {
      this.notificationUsePropertyAsPrefix = notificationUsePropertyAsPrefix;
   }

   public void setShowRouteInStopList(boolean showRouteInStopList) {
      this.showRouteInStopList = showRouteInStopList;
   }

   public boolean isShowRouteInStopList() {
      return showRouteInStopList;
   }

   public String getScheduleNotes() {
      return scheduleNotes;
   }

   public void setScheduleNotes(String scheduleNotes) {
      this.scheduleNotes = scheduleNotes;
   }

   public boolean isDisableLogin() {
      return disableLogin;
   }

   public void setDisableLogin(boolean disableLogin) {
      this.disableLogin = disableLogin;
   }

   public String getStripePublicKey() {
      return stripePublicKey;
   }

   public void setStripePublicKey(String stripePublicKey) {
      this.stripePublicKey = stripePublicKey;
   }

   public void setStripeAccountId(String stripeAccountId) {
      this.stripeAccountId = stripeAccountId;
   }

   public String getStripeAccountId() {
      return stripeAccountId;
   }

   public void setHidePaymentMethod(boolean hidePaymentMethod) {
      this.hidePaymentMethod = hidePaymentMethod;
   }

   public boolean isHidePaymentMethod() {
      return hidePaymentMethod;
   }

   public void setBundleProfileOnTopMenu(boolean bundleProfileOnTopMenu) {
      this.bundleProfileOnTopMenu = bundleProfileOnTopMenu;
   }

   public boolean isBundleProfileOnTopMenu() {
      return bundleProfileOnTopMenu;
   }

   public boolean isHideServiceAlerts() {
      return hideServiceAlerts;
   }

   public void setHideServiceAlerts(boolean hideServiceAlerts) {
      this.hideServiceAlerts = hideServiceAlerts;
   }

   public String getSecondaryColor() {
      return secondaryColor;
   }

   /**
    * Not validated here; a bad value only fails later in getSecondaryColorInt.
    */
   public void setSecondaryColor(String secondaryColor) {
      this.secondaryColor = secondaryColor;
   }

   public String getMenuSubtitle() {
      return menuSubtitle;
   }

   public void setMenuSubtitle(String menuSubtitle) {
      this.menuSubtitle = menuSubtitle;
   }

   /**
    * Raw text; getZoomLatLng is the parsed form.
    */
   public String getDefaultZoomPosition() {
      return defaultZoomPosition;
   }

   public void setDefaultZoomPosition(String defaultZoomPosition) {
      this.defaultZoomPosition = defaultZoomPosition;
   }

   public boolean isHybridTicketing() {
      return hybridTicketing;
   }

   public void setHybridTicketing(boolean hybridTicketing) {
      this.hybridTicketing = hybridTicketing;
   }

   public boolean isOnlyAvailableWeekends() {
      return onlyAvailableWeekends;
   }

   public void setOnlyAvailableWeekends(boolean onlyAvailableWeekends) {
      this.onlyAvailableWeekends = onlyAvailableWeekends;
   }

   /**
    * Returns the stored list itself, so changes made through it alter this config. The same holds
    * for the other list getters, except getBanners and getTimedTicketingStops.
    */
   public List<Stop> getStops() {
      return stops;
   }

   /**
    * Returns null only when stops is null. Otherwise it returns a new list, possibly empty, of the
    * stops whose getIsTimedTicketing is true, in their original order.
    */
   public List<Stop> getTimedTicketingStops() {
      if (stops == null) {
         return null;
      }

      // Collections2.filter gives a live filtered view; copying it into an ArrayList freezes the
      // result, so later changes to stops do not show through.
      List<Stop> timedTicketingStops = new ArrayList<Stop>(Collections2.filter(stops, item -> item.getIsTimedTicketing()));
      return timedTicketingStops;
   }

   /**
    * Null makes getTimedTicketingStops return null instead of a list.
    */
   public void setStops(List<Stop> stops) {
      this.stops = stops;
   }

   public boolean isShowAllPropertyTours() {
      return showAllPropertyTours;
   }

   public void setShowAllPropertyTours(boolean showAllPropertyTours) {
      this.showAllPropertyTours = showAllPropertyTours;
   }

   public List<String> getTimedTicketingBookingTypeIds() {
      return timedTicketingBookingTypeIds;
   }

   /**
    * The argument is converted before the list check, so a null bookingTypeId throws
    * NullPointerException even when the list is empty. Example: with ids ["12", "40"], 40 becomes
    * "40" and matches while 7 does not. A stored "040" would never match, because toString gives
    * no leading zeros.
    */
   public boolean isTimedTicketing(Integer bookingTypeId) {
      String planID = bookingTypeId.toString();
      // Null and empty lists are rejected before contains, so neither throws here.
      if (timedTicketingBookingTypeIds == null || timedTicketingBookingTypeIds.size() < 1) {
         return false;
      }

      return timedTicketingBookingTypeIds.contains(planID);
   }

   /**
    * Null or an empty list makes isTimedTicketing false for every id.
    */
   public void setTimedTicketingBookingTypeIds(List<String> timedTicketingBookingTypeIds) {
      this.timedTicketingBookingTypeIds = timedTicketingBookingTypeIds;
   }

   public boolean isUseIndividualBarcodes() {
      return useIndividualBarcodes;
   }

   public void setUseIndividualBarcodes(boolean useIndividualBarcodes) {
      this.useIndividualBarcodes = useIndividualBarcodes;
   }

   public boolean isUseTodayForAvailability() {
      return useTodayForAvailability;
   }

   /**
    * Flips getAdditionalDateForAvailability between 0 and 1.
    */
   public void setUseTodayForAvailability(boolean useTodayForAvailability) {
      this.useTodayForAvailability = useTodayForAvailability;
   }

   /**
    * Maps useTodayForAvailability to a whole number: true gives 0 and false gives 1, so with the
    * default false the result is 1.
    */
   public int getAdditionalDateForAvailability() {
      if (isUseTodayForAvailability()) {
         return 0;
      }

      return 1;
   }

   public boolean isEnableStripe() {
      return enableStripe;
   }

   public void setEnableStripe(boolean enableStripe) {
      this.enableStripe = enableStripe;
   }

   public boolean isEnableWalletTourOptions() {
      return enableWalletTourOptions;
   }

   public void setEnableWalletTourOptions(boolean enableWalletTourOptions) {
      this.enableWalletTourOptions = enableWalletTourOptions;
   }

   /**
    * Splits defaultZoomPosition on commas and parses the first two parts, so "40.7,-74.0" gives
    * LatLng(40.7, -74.0). Double.parseDouble trims spaces, so "40.7, -74.0" works too, and parts
    * past the second are ignored.
    */
   public LatLng getZoomLatLng() {
      try {
         String[] kPoint = this.getDefaultZoomPosition().split(",");
         // Index 0 is read as latitude and index 1 as longitude; a config that lists them the
         // other way round places the point elsewhere.
         double kLat = Double.parseDouble(kPoint[0]);
         double kLng = Double.parseDouble(kPoint[1]);
         return new LatLng(kLat, kLng);
      } catch (Exception err) {
         return null;
      }
   }

   public String getGtfsAlertReference() {
      return gtfsAlertReference;
   }

   public void setGtfsAlertReference(String gtfsAlertReference) {
      this.gtfsAlertReference = gtfsAlertReference;
   }

   public Integer getPromptReviewAfterDays() {
      return promptReviewAfterDays;
   }

   public void setPromptReviewAfterDays(Integer promptReviewAfterDays) {
      this.promptReviewAfterDays = promptReviewAfterDays;
   }

   public String getReviewContactEmail() {
      return reviewContactEmail;
   }

   public void setReviewContactEmail(String reviewContactEmail) {
      this.reviewContactEmail = reviewContactEmail;
   }

   public boolean isUseWebSchedule() {
      return useWebSchedule;
   }

   public void setUseWebSchedule(boolean useWebSchedule) {
      this.useWebSchedule = useWebSchedule;
   }

   public boolean isEnableProductScanningRules() {
      return enableProductScanningRules;
   }

   public void setEnableProductScanningRules(boolean enableProductScanningRules) {
      this.enableProductScanningRules = enableProductScanningRules;
   }

   public boolean isGooglePayDevelopmentMode() {
      return googlePayDevelopmentMode;
   }

   public void setGooglePayDevelopmentMode(boolean googlePayDevelopmentMode) {
      this.googlePayDevelopmentMode = googlePayDevelopmentMode;
   }

   public String getScheduleSubnotes() {
      return scheduleSubnotes;
   }

   public void setScheduleSubnotes(String scheduleSubnotes) {
      this.scheduleSubnotes = scheduleSubnotes;
   }

   public String getStopNamePrefix() {
      return stopNamePrefix;
   }

   public void setStopNamePrefix(String stopNamePrefix) {
      this.stopNamePrefix = stopNamePrefix;
   }

   public List<CustomStopColor> getCustomStopColors() {
      return customStopColors;
   }

   public void setCustomStopColors(List<CustomStopColor> customStopColors) {
      this.customStopColors = customStopColors;
   }

   public String getGtfsInAppAlertProdInactive() {
      return gtfsInAppAlertProdInactive;
   }

   public void setGtfsInAppAlertProdInactive(String gtfsInAppAlertProdInactive) {
      this.gtfsInAppAlertProdInactive = gtfsInAppAlertProdInactive;
   }

   public String getGtfsInAppAlertStageInactive() {
      return gtfsInAppAlertStageInactive;
   }

   public void setGtfsInAppAlertStageInactive(String gtfsInAppAlertStageInactive) {
      this.gtfsInAppAlertStageInactive = gtfsInAppAlertStageInactive;
   }

   public boolean isHideFavorites() {
      return hideFavorites;
   }

   public void setHideFavorites(boolean hideFavorites) {
      this.hideFavorites = hideFavorites;
   }

   public boolean isUseNativeNavigation() {
      return useNativeNavigation;
   }

   public void setUseNativeNavigation(boolean useNativeNavigation) {
      this.useNativeNavigation = useNativeNavigation;
   }

   public void setEnableCustomActionMapPopout(boolean enableCustomActionMapPopout) {
      this.enableCustomActionMapPopout = enableCustomActionMapPopout;
   }

   public boolean isEnableCustomActionMapPopout() {
      return enableCustomActionMapPopout;
   }

   public boolean isHideShowMoreInAppMessage() {
      return hideShowMoreInAppMessage;
   }

   public void setHideShowMoreInAppMessage(boolean hideShowMoreInAppMessage) {
      this.hideShowMoreInAppMessage = hideShowMoreInAppMessage;
   }

   public void setDisableRealtimeSchedule(boolean disableRealtimeSchedule) {
      this.disableRealtimeSchedule = disableRealtimeSchedule;
   }

   public boolean isDisableRealtimeSchedule() {
      return disableRealtimeSchedule;
   }

   public boolean isEnableOnepageCheckout() {
      return enableOnepageCheckout;
   }

   public void setEnableOnepageCheckout(boolean enableOnepageCheckout) {
      this.enableOnepageCheckout = enableOnepageCheckout;
   }

   public boolean isDisableServiceAlertOnSchedule() {
      return disableServiceAlertOnSchedule;
   }

   public void setDisableServiceAlertOnSchedule(boolean disableServiceAlertOnSchedule) {
      this.disableServiceAlertOnSchedule = disableServiceAlertOnSchedule;
   }

   /**
    * Null when no maximum was configured, so callers must check before unboxing.
    */
   public Double getMaxZoomLevel() {
      return maxZoomLevel;
   }

   public void setMaxZoomLevel(Double maxZoomLevel) {
      this.maxZoomLevel = maxZoomLevel;
   }

}
