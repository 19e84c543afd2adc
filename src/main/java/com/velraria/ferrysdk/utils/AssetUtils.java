/*
 * Builds tinted menu icons, rounded and circular color shapes, and styled SpannableString labels
 * for ferry trip times, walking and boarding legs, and departure clock times. It also reads the
 * app's version name, version code and label from PackageManager, and converts distances from
 * meters to feet or miles. Icon tinting reads the primary color from FerryApp's config and falls
 * back to black when there is no config or no color. Every member is static and keeps no state
 * between calls, so they can be called in any order.
 */
package com.velraria.ferrysdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

import java.text.DecimalFormat;

import kotlin.Unit;

public class AssetUtils {

    /**
     * Sets the vector asset as the view's left compound drawable, then fills the paths innerColor1
     * to innerColor4 with the chosen color; the asset must define all four path names.
     */
    public static void tintMenuAsset4Path(FerryApp app, @DrawableRes int asset, AppCompatTextView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        int color = ContextCompat.getColor(app, R.color.black);

        // The config string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse, so a set primary color must be a valid color string.
        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        vectorMasterDrawable.getPathModelByName("innerColor1").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor2").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor3").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor4").setFillColor(color);
    }



    /**
     * Same as tintMenuAsset4Path, but fills the eight paths innerColor1 to innerColor8, so the
     * asset must define all eight.
     */
    public static void tintMenuAsset8Path(FerryApp app, @DrawableRes int asset, AppCompatTextView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        int color = ContextCompat.getColor(app, R.color.black);

        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        vectorMasterDrawable.getPathModelByName("innerColor1").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor2").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor3").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor4").setFillColor(color);

        vectorMasterDrawable.getPathModelByName("innerColor5").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor6").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor7").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor8").setFillColor(color);
    }

    /**
     * Three-path variant: only innerColor1 to innerColor3 are filled.
     */
    public static void tintMenuAsset3Path(FerryApp app, @DrawableRes int asset, AppCompatTextView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        int color = ContextCompat.getColor(app, R.color.black);

        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        vectorMasterDrawable.getPathModelByName("innerColor1").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor2").setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor3").setFillColor(color);
    }

    /**
     * Two-path variant; innerColor1 is looked up before the color is chosen, and innerColor2 is
     * looked up at the point where it is filled.
     */
    public static void tintMenuAsset2Path(FerryApp app, @DrawableRes int asset, AppCompatTextView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        PathModel pathModelEdgeColor = vectorMasterDrawable.getPathModelByName("innerColor1");

        int color = ContextCompat.getColor(app, R.color.black);

        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        pathModelEdgeColor.setFillColor(color);
        vectorMasterDrawable.getPathModelByName("innerColor2").setFillColor(color);
    }

    /**
     * Single-path variant for a text view: the asset needs one path named innerColor, which gets
     * the config primary color, or black when none is set.
     */
    public static void tintMenuAsset(FerryApp app, @DrawableRes int asset, AppCompatTextView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        int color = ContextCompat.getColor(app, R.color.black);

        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        PathModel pathModel = vectorMasterDrawable.getPathModelByName("innerColor");
        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            pathModel.setFillColor(color);
        } else {
            pathModel.setFillColor(ContextCompat.getColor(app, R.color.black));
        }

    }

    public static void tintAsset(FerryApp app, @DrawableRes int asset, View view) {
    }

    public static void tintAsset(FerryApp app, @DrawableRes int asset, String color, View view) {
    }

    /**
     * Same single-path tint as the text-view overload, applied as the left compound drawable of an
     * edit text.
     */
    public static void tintMenuAsset(FerryApp app, @DrawableRes int asset, AppCompatEditText view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setCompoundDrawablesWithIntrinsicBounds(vectorMasterDrawable, null, null, null);

        int color = ContextCompat.getColor(app, R.color.black);
        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        PathModel pathModel = vectorMasterDrawable.getPathModelByName("innerColor");
        pathModel.setFillColor(color);


    }

    /**
     * Unlike the text overloads, the drawable becomes the image view's own image rather than a
     * compound drawable; it fills the single innerColor path.
     */
    public static void tintMenuAsset(FerryApp app, @DrawableRes int asset, AppCompatImageView view) {

        VectorMasterDrawable vectorMasterDrawable = new VectorMasterDrawable(app, asset);

        view.setImageDrawable(vectorMasterDrawable);

        int color = ContextCompat.getColor(app, R.color.black);

        if (app.getConfig() != null && app.getConfig().getPrimaryColor() != null) {
            color = Color.parseColor(app.getConfig().getPrimaryColor());
        }

        PathModel pathModel = vectorMasterDrawable.getPathModelByName("innerColor");
        pathModel.setFillColor(color);
    }

    /**
     * Replaces the button's content with a white progress indicator centered in the button.
     */
    public static void showProgressCenter(final Button button){
        DrawableButtonExtensionsKt.showProgress(button, progressParams -> {
            progressParams.setProgressColor(Color.WHITE);
            progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
            // The Kotlin extension takes a lambda returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Disabling blocks repeat taps while progress shows; nothing here turns the button back
        // on.
        button.setEnabled(false);
    }

    /**
     * Returns a filled rectangle whose corners use the _50sdp dimension as their radius, painted
     * in primaryColor.
     */
    public static GradientDrawable getRoundedCornersSize50FillImage(Activity activity, String primaryColor) {

        // A leading '#' is added only when the string has none anywhere, so "1E88E5" becomes
        // "#1E88E5"; primaryColor must not be null, or contains throws NullPointerException.
        if (!primaryColor.contains("#"))
            primaryColor = "#" + primaryColor;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen._50sdp));
        shape.setColor(Color.parseColor(primaryColor));
        return shape;
    }

    /**
     * Outline-only counterpart of the filled shape: same _50sdp corners, no fill, with a stroke
     * _1sdp wide in primaryColor.
     */
    public static GradientDrawable getRoundedCornersSize50Image(Activity activity, String primaryColor) {

        if (!primaryColor.contains("#"))
            primaryColor = "#" + primaryColor;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen._50sdp));
        shape.setStroke(activity.getResources().getDimensionPixelSize(R.dimen._1sdp), Color.parseColor(primaryColor));
        return shape;
    }

    /**
     * Formats a minute count as "H hr M mins", with only the digits colored, enlarged by 1.4 and
     * set in Lato Bold.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(
            FerryApp app,
            Activity activity,
            long minutes_only,
            boolean is_on_time,
            boolean is_departed) {

        // Splits the total into whole hours and remaining minutes, for example 75 becomes hrs 1
        // and mins 15.
        long hrs = minutes_only / 60;
        long mins = minutes_only % 60;

        if (hrs == 0L && mins == 0L) {
            mins = 0L;
        }

        mins /= 1L;

        String hrs_str_value = "";
        // The hour number and its " hr " label appear only when there is at least one full hour,
        // so 45 minutes yields "45 mins" with no hour part.
        if (hrs > 0) {
            hrs_str_value = hrs + "";
        }

        String hour_str_label = "";
        if (hrs > 0) {
            hour_str_label = " hr ";
        }

        String mins_str_value = "";
        mins_str_value = mins + "";

        // Exactly one minute uses the singular, as in "1 min"; zero and any other count use
        // "mins", and departed times add " ago".
        String min_str_label = " " + (mins == 1 ? "min" : "mins");
        if (is_departed) {
            min_str_label += " ago";
        }

        Typeface headerTypeface = ResourcesCompat.getFont(activity, R.font.lato_bold);

        // Blue marks an on-time trip and orange a late one; a departed trip is red whatever the
        // on-time flag says.
        int color = ContextCompat.getColor(activity, R.color.orange);
        if (!is_on_time)
            color = ContextCompat.getColor(activity, R.color.orange);
        else
            color = ContextCompat.getColor(activity, R.color.fsdk_blue);

        if (is_departed)
            color = ContextCompat.getColor(activity, R.color.fsdk_red_departed);

        // Zero minutes on a trip that is neither on time nor departed prints "Now" instead of "0
        // mins", styled over its whole length.
        if(minutes_only == 0 && !is_on_time && !is_departed){
            String message = "Now";
            SpannableString mdetailsText = new SpannableString(message);
            // This overload takes the "Now" color from the config's primary color, so
            // app.getConfig() must not be null on this path.
            mdetailsText.setSpan(new ForegroundColorSpan(app.getConfig().getPrimaryColorInt()), 0, message.length(), 0);
            mdetailsText.setSpan(new RelativeSizeSpan(1.4f), 0, message.length(), 0);

            mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), 0, message.length(), 0);
            return mdetailsText;
        }

        // For 75 minutes, on time, not departed, the message is "1 hr 15 mins": "1" sits at 0..1
        // and "15" at 5..7.
        String message = hrs_str_value + hour_str_label + mins_str_value + min_str_label;
        SpannableString mdetailsText = new SpannableString(message);

        // With no hours, hrs_str_value is empty and these three spans have zero length, so only
        // the minute digits are styled.
        mdetailsText.setSpan(new ForegroundColorSpan(color), 0, hrs_str_value.length(), 0);
        mdetailsText.setSpan(new RelativeSizeSpan(1.4f), 0, hrs_str_value.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), 0,
                hrs_str_value.length(), 0);

        // The minute digits start after the hour digits and " hr ", so the offsets work whether or
        // not an hour part exists.
        mdetailsText.setSpan(new ForegroundColorSpan(color), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() + mins_str_value.length(), 0);
        mdetailsText.setSpan(new RelativeSizeSpan(1.4f), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() + mins_str_value.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() +
                        mins_str_value.length(), 0);

        return mdetailsText;
    }

    /**
     * Same formatting as the overload above, except the "Now" label is always fsdk_blue and no
     * FerryApp config is read.
     */
    public static SpannableString getSpannableStringTimeFromMinutes(
            Activity activity,
            long minutes_only,
            boolean is_on_time,
            boolean is_departed) {

        long hrs = minutes_only / 60;
        long mins = minutes_only % 60;

        if (hrs == 0L && mins == 0L) {
            mins = 0L;
        }

        mins /= 1L;

        String hrs_str_value = "";
        if (hrs > 0) {
            hrs_str_value = hrs + "";
        }

        String hour_str_label = "";
        if (hrs > 0) {
            hour_str_label = " hr ";
        }

        String mins_str_value = "";
        mins_str_value = mins + "";

        String min_str_label = " " + (mins == 1 ? "min" : "mins");
        if (is_departed) {
            min_str_label += " ago";
        }

        Typeface headerTypeface = ResourcesCompat.getFont(activity, R.font.lato_bold);

        int color = ContextCompat.getColor(activity, R.color.orange);
        if (!is_on_time)
            color = ContextCompat.getColor(activity, R.color.orange);
        else
            color = ContextCompat.getColor(activity, R.color.fsdk_blue);

        if (is_departed)
            color = ContextCompat.getColor(activity, R.color.fsdk_red_departed);

        if(minutes_only == 0 && !is_on_time && !is_departed){
            String message = "Now";
            SpannableString mdetailsText = new SpannableString(message);
            mdetailsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.fsdk_blue)), 0, message.length(), 0);
            mdetailsText.setSpan(new RelativeSizeSpan(1.4f), 0, message.length(), 0);

            mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), 0, message.length(), 0);
            return mdetailsText;
        }

        // For 5 minutes departed the message is "5 mins ago", with "5" at 0..1 styled in red.
        String message = hrs_str_value + hour_str_label + mins_str_value + min_str_label;
        SpannableString mdetailsText = new SpannableString(message);

        mdetailsText.setSpan(new ForegroundColorSpan(color), 0, hrs_str_value.length(), 0);
        mdetailsText.setSpan(new RelativeSizeSpan(1.4f), 0, hrs_str_value.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), 0,
                hrs_str_value.length(), 0);

        mdetailsText.setSpan(new ForegroundColorSpan(color), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() + mins_str_value.length(), 0);
        mdetailsText.setSpan(new RelativeSizeSpan(1.4f), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() + mins_str_value.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), hrs_str_value.length() + hour_str_label.length(),
                hrs_str_value.length() + hour_str_label.length() +
                        mins_str_value.length(), 0);

        return mdetailsText;
    }

    /**
     * Returns the installed package's versionName, or an empty string when PackageManager cannot
     * find the package.
     */
    public static String appVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the display width in pixels from the activity's resources, or 0 when no activity is
     * given.
     */
    public static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns versionCode as a decimal string, or an empty string when the package lookup fails.
     */
    public static String buildVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Integer.toString(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the application label PackageManager shows for this package, or an empty string if
     * the package is not found.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a walking leg line, all in black, with the walk minutes in blue; i selects the start
     * or arrival wording when there is no walk.
     */
    static SpannableString setLegWalkFontColor(Activity activity, int duration, String next_stop_name, int i) {
        String secondlabel = " to ";
        // A zero duration means there is no walk, so the text names only the stop.
        if (duration == 0) {
            String message;
            // Index 0 gives "Starts at" and any other index gives "Arrive at".
            if (i == 0) {
                message = "Starts at " + next_stop_name;
            } else {
                message = "Arrive at " + next_stop_name;
            }
            SpannableString mdetailsText = new SpannableString(message);
            mdetailsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, message.length(), 0);
            return mdetailsText;
        } else {
            // Integer division by 60 truncates, so 150 gives "2" and anything below 60 gives "0".
            String walk_minutes = "" + (duration / 60);

            String message = "Walk " + walk_minutes + " min" + secondlabel + next_stop_name;
            SpannableString mdetailsText = new SpannableString(message);
            mdetailsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),
                    0, message.length(), 0);
            // Offset 5 is the length of "Walk ", so the blue span covers just the minute digits.
            mdetailsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)),
                    5, 5 + walk_minutes.length(), 0);
            return mdetailsText;
        }
    }

    /**
     * Builds "Board <route_id> heading to <route_name>", with "Board " in bold black and the route
     * id in bold, colored by RLUtils.getColor(headerText).
     */
    static SpannableString setLegFerryFontColor(Activity activity, String route_id, String route_name, String headerText) {
        Typeface headerTypeface = ResourcesCompat.getFont(activity, R.font.lato_bold);

        String labelFrom = "Board ";
        String labelTo = " heading to ";
        String message = labelFrom + route_id + labelTo + route_name;
        SpannableString mdetailsText = new SpannableString(message);
        // 6 is the length of "Board ", so the span starts at the first character of route_id.
        mdetailsText.setSpan(new ForegroundColorSpan(RLUtils.getColor(headerText)), 6, 6 + route_id.length(), 0);
        mdetailsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)), 0, labelFrom.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), 0, labelFrom.length(), 0);
        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", headerTypeface), labelFrom.length(), labelFrom.length() + route_id.length(), 0);
        return mdetailsText;
    }

    /**
     * Formats a distance given in meters in imperial units: feet for short distances, miles with
     * one decimal place for longer ones.
     */
    public static String getMetricToImperialString(double distanceInMeters) {
        // Distances under half a meter, including negative ones, return an empty string.
        if (distanceInMeters < 0.5) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#.#");

        // The 160.9 m threshold is 0.1 mile, the smallest value the "#.#" miles pattern shows
        // without rounding down to 0.
        if (distanceInMeters < 160.9) {
            // Convert meters to feet
            double feet = distanceInMeters * 3.28084;
            // The cast truncates feet, so 100 m gives 328.084 and prints "328 ft".
            return (int) feet + " ft";
        } else {
            // Convert meters to miles
            double miles = distanceInMeters / 1609.0;
            return df.format(miles) + " mi";
        }
    }

    /**
     * Returns an oval filled with the given color string, after adding a '#' when the string has
     * none; it throws if the color does not parse.
     */
    public static GradientDrawable getCircleFillImage(String primaryColor) {
        if (!primaryColor.contains("#"))
            primaryColor = "#" + primaryColor;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor(primaryColor));
        return shape;
    }

    /**
     * Same oval fill, taking an already resolved color int, so no parsing is involved.
     */
    public static GradientDrawable getCircleFillImage(int color) {

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }

    /**
     * Reformats an "HH:mm:ss" departure string in the config's timezone and styles the clock part
     * bold blue and the am/pm part regular dark gray.
     */
    public static SpannableString getSpannableStringTimeFromDepartureText(Activity activity, String dep_text) {
        FerryApp app = ((FerryApp) activity.getApplication());
        // Both calls parse the same input with the pattern "HH:mm:ss"; the trailing space in "h:mm
        // " separates the clock part from the am/pm marker once the two are joined.
        String time_only = RLDateUtils.getDateString(dep_text, "HH:mm:ss", "h:mm ", false, app.getConfig().getTimezone());
        String am_pm = RLDateUtils.getDateString(dep_text, "HH:mm:ss", "a", false, app.getConfig().getTimezone());

        Typeface bolFont = ResourcesCompat.getFont(activity, R.font.lato_bold);
        Typeface nonBolFont = ResourcesCompat.getFont(activity, R.font.lato);
        int colorAccent = ContextCompat.getColor(activity, R.color.fsdk_blue);
        int greyDark = ContextCompat.getColor(activity, R.color.gray_dark);


        // The span offsets below depend on time_only's length, which varies with one- or two-digit
        // hours.
        SpannableString mdetailsText = new SpannableString(time_only + am_pm);

        mdetailsText.setSpan(new ForegroundColorSpan(colorAccent), 0, time_only.length(), 0);

        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", bolFont), 0, time_only.length(), 0);

        // The am/pm span runs from the end of the clock text to the end of the whole string.
        mdetailsText.setSpan(new ForegroundColorSpan(greyDark), time_only.length(), time_only.length() + am_pm.length(), 0);
        mdetailsText.setSpan(new FerryCustomTypefaceSpan("", nonBolFont), time_only.length(), time_only.length() + am_pm.length(), 0);


        return mdetailsText;
    }

}
