/*
 * Builds the SDK's home screen: a side drawer menu around a fragment container that holds the
 * configured initial page. onCreate tints the menu icons and sets the header from the app config.
 * It shows or hides each menu item from config flags, wires clicks to the other SDK activities and
 * fills the web-link and social rows. It then starts the notification sync, the location
 * permission prompt, the ratings prompt and a one-time redirect. onStart and onResume refresh the
 * active-tickets button and the service-alert badge each time the screen returns.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryMenuWeblinkAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkHomeBinding;
import com.velraria.ferrysdk.dialog.RatingsDialog;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.SocialMedia;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.RatingUtils;
import com.velraria.ferrysdk.utils.Utils;
import com.velraria.rlutils.RLUtils;

import dmax.dialog.SpotsDialog;

public class FerrySDKHomeActivity extends FerryBaseActivity {


    private Activity activity = this;
    private ActivityFerrySdkHomeBinding binding;

    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Nothing in the code shown here reads or writes lastTranslate.
     */
    private float lastTranslate = 0.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_home);

        FerrySDKConfig config = app.getConfig();

        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_dollar, binding.tvBuyTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_map, binding.tvViewMap);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_ticket_diagonal, binding.tvUseTickets);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_circle_clock, binding.tvSchedules);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_profile, binding.tvProfile);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_feedback, binding.tvFeedback);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_bell, binding.tvNotifications);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_card, binding.tvPaymentMethods);
        AssetUtils.tintMenuAsset3Path(app, R.drawable.ic_fsdk_ticket_storage, binding.tvTicketStorage);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_broadcast, binding.tvServiceAlerts);
        AssetUtils.tintMenuAsset4Path(app, R.drawable.ic_fsdk_cart_clock, binding.tvOrderHistory);
        AssetUtils.tintMenuAsset8Path(app, R.drawable.ic_fsdk_blog_blue, binding.tvBlog);
        AssetUtils.tintMenuAsset2Path(app, R.drawable.ic_fsdk_book, binding.tvPassActivation);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_headphones, binding.tvAudioTours);


        // The map menu item is hidden when the initial page is "map" or "buyTickets".
        if ("map".equals(config.getInitialPage())) {
            binding.tvViewMap.setVisibility(View.GONE);
        } else if ("buyTickets".equals(config.getInitialPage())) {
            binding.tvViewMap.setVisibility(View.GONE);
        }

        binding.appName.setText(config.getAppName());

        // Color.parseColor throws IllegalArgumentException if the configured primary color is not
        // a color string such as "#RRGGBB".
        binding.llHeader.setBackgroundColor(Color.parseColor(config.getPrimaryColor()));

        // The floating button toggles the drawer: it opens the drawer when closed and closes it
        // when open.
        binding.appBarHome.fabMenu.setOnClickListener(v ->
        {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });


        binding.tvProfile.setOnClickListener(v -> RLUtils.callActivity(activity, FerryProfileActivity.class));


        binding.tvFeedback.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKFeedbackActivity.class));


        // Buy tickets only closes the drawer and starts no new screen.
        binding.tvBuyTickets.setOnClickListener(v -> binding.drawerLayout.closeDrawer(GravityCompat.START));


        binding.tvViewMap.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySdkMapActivity.class));

        binding.tvOrderHistory.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKOrderHistoryActivity.class));


        binding.tvPassActivation.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKPassActivationHistory.class));


        binding.tvServiceAlerts.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKServiceAlertsActivity.class));

        // A spinner dialog stays up while the closest tour location is looked up. The callback
        // dismisses it and opens the audio tour screen, with the location under
        // "selected_audio_tour_location".
        binding.tvAudioTours.setOnClickListener(v -> {
            AlertDialog dialog = new SpotsDialog.Builder().setContext(this).build();
            dialog.show();
            app.getSdkAudioTourManager().getClosestAudioTourLocation(audioTourLocation -> {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_audio_tour_location", audioTourLocation);
                RLUtils.callActivityWithExtras(activity, FerrySDKAudioTourActivity.class, false, bundle);
            });
        });

        binding.tvPaymentMethods.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKManagePaymentsActivity.class));


        // CsdkUtils.getWalletActivity(app) chooses the wallet screen at click time.
        binding.tvUseTickets.setOnClickListener(v -> RLUtils.callActivity(activity, CsdkUtils.getWalletActivity(app)));


        binding.tvNotifications.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKNotificationActivity.class));


        binding.tvSchedules.setOnClickListener(v -> {
            // The config flag chooses the schedule screen: CsdkScheduleTourListActivity when web
            // GTFS is on, otherwise FerrySDKStopListActivity.
            RLUtils.callActivity(activity, app.getPropertyConfigManager().isEnableWebGtfs() ? CsdkScheduleTourListActivity.class : FerrySDKStopListActivity.class);
        });


        binding.tvTicketStorage.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKTicketStorageActivity.class));


        // The active-tickets button gets a rounded red background. onStart decides whether it is
        // visible.
        binding.appBarHome.llViewActiveTickets.setBackground(AssetUtils.getRoundedCornersSize50FillImage(this, "#EA4335"));

        binding.appBarHome.llViewActiveTickets.setOnClickListener(v -> RLUtils.callActivity(activity, FerrySDKTicketActivationActivity.class));

        app.getUserSessionCallback(sessionModel -> {
        });

        // From here each optional menu item is set visible or gone from its own config flag, so
        // the layout's default visibility never decides.
        if (app.getConfig().isHideTicketStorage()) {
            binding.tvTicketStorage.setVisibility(View.GONE);
        } else {
            binding.tvTicketStorage.setVisibility(View.VISIBLE);
        }

        if (app.getConfig().isHidePassActivation()) {
            binding.tvPassActivation.setVisibility(View.GONE);
        } else {
            binding.tvPassActivation.setVisibility(View.VISIBLE);
        }


        if (app.getConfig().isHideOrderHistory()) {
            binding.tvOrderHistory.setVisibility(View.GONE);
        } else {
            binding.tvOrderHistory.setVisibility(View.VISIBLE);
        }

        // When the profile is bundled into the top menu, the divider line is hidden.
        if (app.getConfig().isBundleProfileOnTopMenu()) {
            binding.viewLine1.setVisibility(View.GONE);
        } else {
            binding.viewLine1.setVisibility(View.VISIBLE);
        }

        if (app.getConfig().isHidePaymentMethod()) {
            binding.tvPaymentMethods.setVisibility(View.GONE);
        } else {
            binding.tvPaymentMethods.setVisibility(View.VISIBLE);
        }


        if (app.getConfig().isHideServiceAlerts()) {
            binding.tvServiceAlerts.setVisibility(View.GONE);
        } else {
            binding.tvServiceAlerts.setVisibility(View.VISIBLE);
        }

        if (app.getConfig().isEnableNotifications()) {
            binding.tvNotifications.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotifications.setVisibility(View.GONE);
        }

        if (app.getConfig().isHideProfile()) {
            binding.tvProfile.setVisibility(View.GONE);
        } else {
            binding.tvProfile.setVisibility(View.VISIBLE);
        }

        if (app.getConfig().isShowFeedback()) {
            binding.tvFeedback.setVisibility(View.VISIBLE);
        } else {
            binding.tvFeedback.setVisibility(View.GONE);
        }

        if(app.getConfig().isAudiotourEnabled()){
            binding.tvAudioTours.setVisibility(View.VISIBLE);
        }else{
            binding.tvAudioTours.setVisibility(View.GONE);
        }



        if (app.getConfig().hasSocialMedia()) {
            binding.llSocial.setVisibility(View.VISIBLE);
        } else {
            binding.llSocial.setVisibility(View.GONE);
        }

        // The version label has the form "v. <version> (<build>)".
        String appV = "v. " + RLUtils.appVersion(this) + " (" + RLUtils.buildVersion(this) + ")";
        binding.txtAppVersion.setText(appV);

        String subTitle = app.getConfig().getMenuSubtitle();
        // A null or empty subtitle hides the subtitle view and also clears its text.
        binding.tvSubtitle.setVisibility(subTitle == null || subTitle.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvSubtitle.setText(subTitle == null || subTitle.isEmpty() ? "" : subTitle);
        configureSocialMedia();
        // These four links appear only when the config gives a non-empty address for them.
        configureMenuLink(binding.tvFAQ, app.getConfig().getFaqUrl());
        configureMenuLink(binding.tvTermsOfService, app.getConfig().getTermsOfServiceUrl());
        configureMenuLink(binding.tvPrivacyPolicy, app.getConfig().getPrivacyPolicyUrl());
        configureMenuLink(binding.tvContactUs, app.getConfig().getContactUsUrl());
        configureWebUrls();

        if (app.getConfig().isEnableNotifications()) {
            // The subscription result from the notification manager goes straight into
            // syncWithFirebase.
            app.getSdkNotificationManager().getNotificationSubscription(integer -> app.getSdkNotificationManager().syncWithFirebase(integer, app));
        }

        // The location permission is requested only if the location manager says it has never been
        // prompted.
        if (!app.getSdkLocationManager().locationPermissionDidPrompted(this)) {
            app.getSdkLocationManager().requestLocationPermission(this);
        }


        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, R.string.fsdk_acc_drawer_open, R.string.fsdk_acc_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // The content is shifted by the drawer width times the slide offset, so it moves
                // with the drawer. For example, a drawer 300 px wide at offset 0.5 moves the
                // content 150 px.
                float moveFactor = binding.navView.getWidth() * slideOffset;

                binding.appBarHome.getRoot().setTranslationX(moveFactor);
            }
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);


        // The ratings dialog opens only when RatingUtils.shouldShowPrompt allows it.
        checkRatingsPrompt();

        checkRedirect();

        // The fragment supplied by app.getInitialPageFragment fills the container under the tag
        // "InitialFragment", and replace drops any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, app.getInitialPageFragment(), "InitialFragment").commit();

    }


    /**
     * Opens the service alerts screen once if the global flag "redirect_service_alert" is set.
     */
    private void checkRedirect() {
        boolean shouldRedirectServiceAlert = app.getSdkStorageManager().getGlobalBool("redirect_service_alert");
        if (!shouldRedirectServiceAlert) return;
        // The flag is cleared before navigating, so the redirect does not happen again on the next
        // onCreate.
        app.getSdkStorageManager().putGlobalBool("redirect_service_alert", false);

        RLUtils.callActivity(activity, FerrySDKServiceAlertsActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so the badge is up to date after the user comes back from
        // another screen.
        updateServiceAlerts();
    }


    private void updateServiceAlerts() {
        Utils.getInAppMessages(app, count -> {
            // A null or zero count hides the badge. Any other count shows as text, so a count of 3
            // shows "3".
            if (count == null || count == 0) {
                binding.tvAlert.setVisibility(View.GONE);
            } else {

                binding.tvAlert.setVisibility(View.VISIBLE);
                binding.tvAlert.setText("" + count);

            }
        });

    }


    private void configureWebUrls() {
        // The web links from the config go to an adapter, which decides how the drawer list shows
        // them.
        binding.rvWeblinks.setAdapter(new FerryMenuWeblinkAdapter(this, app.getConfig().getWebLinks()));
    }


    private void configureSocialMedia() {

        // Returns at once when the config has no social media, which leaves the social icons as
        // the layout sets them.
        if (!app.getConfig().hasSocialMedia()) return;

        SocialMedia socialMedia = app.getConfig().getSocialMedia();
        // Each network's icon is made visible only when it has an address. A click opens the web
        // screen with a WebModel under "web_key", titled with the network's name.
        if (socialMedia.hasFacebook()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getFacebook(), "Facebook");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (socialMedia.hasTwitter()) {
            binding.ivTwitter.setVisibility(View.VISIBLE);
            binding.ivTwitter.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getTwitter(), "Twitter");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (socialMedia.hasInstagram()) {
            binding.ivInstagram.setVisibility(View.VISIBLE);
            binding.ivInstagram.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getInstagram(), "Instagram");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }
        if (socialMedia.hasYoutube()) {
            binding.ivYoutube.setVisibility(View.VISIBLE);
            binding.ivYoutube.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getYoutube(), "Youtube");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        if (socialMedia.hasPinterest()) {
            binding.ivPinterest.setVisibility(View.VISIBLE);
            binding.ivPinterest.setOnClickListener(v -> {
                WebModel webModel = new WebModel(socialMedia.getPinterest(), "Pinterest");
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", webModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }


    }


    /** The item shows only when the config gives its address, and opens it in the web screen. */
    private void configureMenuLink(AppCompatTextView item, String url) {
        if (url == null || url.isEmpty()) return;
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(v -> {
            // The web screen's title is the menu item's own label text.
            WebModel webModel = new WebModel(url, item.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", webModel);
            RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Counts the person passes among the active passes. This runs in onStart, so the count is
        // fresh each time the screen becomes visible.
        Integer totalTicketsCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, app.getSdkPassManager().getActivePasses());

        // The active-tickets button shows only when at least one person pass is active.
        binding.appBarHome.llViewActiveTickets.setVisibility(totalTicketsCount > 0 ? View.VISIBLE : View.GONE);

    }


    private void checkRatingsPrompt() {
        if (!RatingUtils.shouldShowPrompt(app)) return;

        new RatingsDialog().showDialog(this);
    }

}
