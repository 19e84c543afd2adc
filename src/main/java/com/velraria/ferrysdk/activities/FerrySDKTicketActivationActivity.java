/*
 * Shows the rider's active passes as a QR code and a countdown until the passes expire 90 minutes
 * after activation. While resumed, one handler runs two self-rescheduling loops: the QR code and
 * ticket details every 5 seconds, and the countdown every second. Both loops read the active
 * passes from the pass manager and close the screen once no person pass remains. The colors follow
 * the tour configuration for the first pass's booking type, and a button opens the wallet so more
 * passes can be added, after which this screen closes.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketActivationBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.TourUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.glxn.qrgen.android.QRCode;

public class FerrySDKTicketActivationActivity extends FerryBaseActivity {
    private Activity activity = this;
    private ActivityFerrySdkticketActivationBinding binding;
    private List<String> colorArray;
    private String bookingTypeId;

    /**
     * Shared by both refresh loops, so onPause can stop them with removeCallbacks on one handler.
     */
    private Handler handler = new Handler();
    /**
     * Index into colorArray for the tap-to-cycle background, wrapping back to 0 after the last
     * color.
     */
    private int selectedPos = 0;
    private List<Animation> animationList = new ArrayList<>();

    private Runnable qrCodeRunnable = new Runnable() {
        @Override
        public void run() {
            List<FerrySDKPassModel> activePasses = app.getSdkPassManager().getActivePasses();

            // Each active pass becomes "id$productId" and the entries are joined with "|": passes
            // (7, A) and (8, B) give "7$A|8$B".
            String tickets = new ArrayList<>(Collections2.transform(activePasses,
                    model -> model.getId() + "$" + model.getProductId())).stream().collect(Collectors.joining("|"));

            Date c = Calendar.getInstance().getTime();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            String currentTimestamp = df.format(c);

            // Appends the current UTC time, so the encoded text changes on every refresh even when
            // the passes do not.
            tickets += "|" + currentTimestamp;
            Bitmap bitmap = QRCode.from(tickets).bitmap();
            binding.ivQRCode.setImageBitmap(bitmap);

            // Reschedules itself before refreshing; if refreshTicket finishes the activity,
            // onPause removes this pending run.
            handler.postDelayed(this, 5000);
            refreshTicket();
        }
    };

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            List<FerrySDKPassModel> activePasses = app.getSdkPassManager().getActivePasses();
            Integer personCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, activePasses);
            FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, activePasses);

            // BEGIN CALCULATION
            if (personCount < 1) {
                finish();
                return;
            }
            // Expiry is the first pass's activation time in epoch seconds plus 5400 seconds:
            // activation 1000 gives expiry 6400.
            Integer timestamp = activePasses.get(0).getActivationTimestamp().intValue() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));

            Calendar universalCal = Calendar.getInstance(Locale.ENGLISH);
            universalCal.setTimeInMillis(TimeUnit.SECONDS.toMillis(timestamp));
            Date timestampDate = universalCal.getTime();
            // The difference is the number of seconds left until that expiry time.
            long difference = RLDateUtils.getDifferenceBetweentwoDates(new Date(), timestampDate, TimeUnit.SECONDS);

            binding.tvCountdown.setText(RLDateUtils.convertSecondsToCountdownString(difference));
            // END CALCULATION

            binding.tvCountdown.setAlpha(difference % 2 == 0 ? 1 : 0.5f);
            // Posting again each second keeps the countdown running until onPause removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_activation);
        initToolbar();
        init();

        try {
            Window window = getWindow();
            // getPrimaryColor can throw while parsing the booking type id, so the color change is
            // wrapped and skipped on failure.
            window.setStatusBarColor(getPrimaryColor());
        } catch (Exception ex) {
        }

        // The booking type id extra is only stored and logged here; the colors come from the
        // active passes instead.
        if (getIntent().getStringExtra("booking_type_id") != null) {
            bookingTypeId = getIntent().getStringExtra("booking_type_id");
            Log.d("hbappDebug", "bookingTypeId is " + bookingTypeId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loops start immediately on every resume and are removed in onPause, so a resume
        // never adds a second copy of either loop.
        handler.post(qrCodeRunnable);
        handler.post(countdownRunnable);
    }

    /**
     * Starts the animations one after another, 150 ms apart: index 0 now, index 1 at 150 ms, index
     * 2 at 300 ms.
     */
    private void animateRoute() {
        for (int i = 0; i < animationList.size(); i++) {
            Animation animation = animationList.get(i);
            int timer = i * 150;
            if (timer == 0) {
                animation.startNow();
            } else {
                new Handler().postDelayed(() -> animation.startNow(), timer);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(qrCodeRunnable);
        handler.removeCallbacks(countdownRunnable);
    }

    private void initToolbar() {
        binding.layoutToolbar.clMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        binding.layoutToolbar.tvTitle.setText("");
        binding.layoutToolbar.viewLine.setVisibility(View.GONE);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
        binding.layoutToolbar.ivClose.setOnClickListener(v -> onBackPressed());
    }

    private void init() {
        binding.tvTapScan.setVisibility(app.getConfig().isHideTapOnActivationScreen() ? View.GONE : View.VISIBLE);

        // Level 5000 is halfway through a Drawable's 0 to 10000 level range.
        binding.ivCircle1.getBackground().setLevel(5000);
        binding.ivCircle2.getBackground().setLevel(5000);

        binding.tvAddMore.setOnClickListener(v -> {
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(new Intent(activity, CsdkUtils.getWalletActivity(app)), 1);
        });

        try {
            int primaryColorInt = getPrimaryColor();

            binding.ivCircle1.setBackground(RLUtils.getTintedDrawable(primaryColorInt, R.drawable.oval_fsdk_fill, this));
            binding.ivCircle2.setBackground(RLUtils.getTintedDrawable(primaryColorInt, R.drawable.oval_fsdk_fill_2, this));

            binding.container.setBackgroundColor(primaryColorInt);
            binding.tvRiderCount.setTextColor(primaryColorInt);
            binding.tvRiderInfo.setTextColor(primaryColorInt);
            binding.tvBikeCount.setTextColor(primaryColorInt);
            binding.tvBikeInfo.setTextColor(primaryColorInt);
            binding.tvChildCount.setTextColor(primaryColorInt);
            binding.tvChildInfo.setTextColor(primaryColorInt);
            binding.tvAddMore.setTextColor(primaryColorInt);
        } catch (Exception ex) {
        }
    }

    /**
     * Starts from the configured primary color. When tour configs exist and the first active pass
     * has a booking type id of 1 or more with a non-empty tour color, that color is used instead.
     */
    private int getPrimaryColor() {
        int primaryColorInt = app.getConfig().getPrimaryColorInt();
        AppTourConfig[] config = app.getPropertyConfigManager().getAppTourConfig();

        if (config != null && config.length >= 1) {
            FerrySDKPassModel model = app.getSdkPassManager().getActivePasses().stream().findFirst().orElse(null);
            if (model != null && model.getBookingTypeId() != null) {
                int bookingTypeId = Integer.parseInt(model.getBookingTypeId());

                if (bookingTypeId < 1)
                    return primaryColorInt;

                AppTourConfig configSubset = TourUtils.getAppTourConfig(config, bookingTypeId);
                if (configSubset != null && configSubset.getColor() != null &&
                        !configSubset.getColor().isEmpty()) {
                    primaryColorInt = RLUtils.getColor(configSubset.getColor());
                }
            }
        }
        return primaryColorInt;
    }

    private void setResponsiveBackground() {
        changeBGColor();

        binding.container.setOnClickListener( v -> {
            // Cycles through colorArray with wraparound: with three colors the index goes 0, 1, 2,
            // 0.
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos++;
            }
            changeBGColor();
        } );
        binding.clMain.setOnClickListener( v -> {
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos++;
            }
            changeBGColor();
        } );
    }

    private void changeBGColor() {
        try {
            Window window = getWindow();
            window.setStatusBarColor(RLUtils.getColor(colorArray.get(selectedPos)));
            binding.container.setBackgroundColor(RLUtils.getColor(colorArray.get(selectedPos)));
            binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos))));
            binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(RLUtils.getColor(colorArray.get(selectedPos))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each QR refresh. It closes the screen when no person pass is active, otherwise it
     * fills the tour name, expiry time, activation date and counts from the first active pass.
     */
    private void refreshTicket() {
        // Check if any passes are still active
        List<FerrySDKPassModel> activePasses = app.getSdkPassManager().getActivePasses();

        Integer personCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_PERSON, activePasses);
        Integer bikeCount = FerrySDKPassesManager.getCount(FerrySDKPassesManager.PassType.PASS_TYPE_BIKE, activePasses);

        if (personCount < 1) {
            finish();
            return;
        }

        FerrySDKPassModel model = activePasses.get(0);

        //set tour name
        if (model.getTourName() != null)
            binding.tvTourname.setText(model.getTourName());

        Integer timestamp = model.getActivationTimestamp().intValue() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));

        Calendar universalCal = Calendar.getInstance(Locale.ENGLISH);
        universalCal.setTimeInMillis(TimeUnit.SECONDS.toMillis(timestamp));

        // Both times are shown in the configured time zone rather than the device's.
        TimeZone timeZone = TimeZone.getTimeZone(app.getConfig().getTimezone());
        DateFormat timeDateFormat = new SimpleDateFormat("h:mm a");
        timeDateFormat.setTimeZone(timeZone);
        String expireTime = timeDateFormat.format(universalCal.getTime());

        DateFormat dateDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        dateDateFormat.setTimeZone(timeZone);
        String dateTime = dateDateFormat.format(new Date(TimeUnit.SECONDS.toMillis(model.getActivationTimestamp())));

        binding.tvExpiresOn.setText("EXPIRES AT " + expireTime);
        binding.tvActivatedAt.setText("DATE ACTIVATED: " + dateTime);

        binding.tvRiderCount.setText(personCount.toString());
        binding.tvRiderInfo.setText(personCount > 1 ? "Riders" : "Rider");

        // When there are no bike passes, the bike row is hidden and nothing more is set.
        if (bikeCount < 1) {
            binding.llBike.setVisibility(View.GONE);
            return;
        }

        binding.llBike.setVisibility(View.VISIBLE);
        binding.tvBikeCount.setText(bikeCount.toString());
        binding.tvBikeInfo.setText(bikeCount > 1 ? "Bikes" : "Bike");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The wallet returning RESULT_OK closes this screen; other results leave it open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
