/*
 * Lists walking routes as tappable rows, each showing the route's duration as text with the
 * numbers styled. The adapter holds the host activity, the route list and a bold font loaded once
 * in the constructor, and its inner view holders read all three directly. Binding turns each
 * route's duration into whole minutes, then into styled hours and minutes text and a plain minute
 * count. A tap wraps the tapped route in a NavigationResultModel as its origin-to-destination
 * walking route and hands it to the host activity, but only when the host is
 * FerrySDKSelectLocationActivity.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningBinding;
import com.velraria.ferrysdk.extras.FerryCustomTypefaceSpan;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.List;

public class FerryTripWalkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<DirectionsRoute> routes;
    private Typeface latoBold;

    public FerryTripWalkingAdapter(Activity activity, List<DirectionsRoute> routes) {
        this.activity = activity;
        this.routes = routes;

        // Loading the font once here lets every bind reuse the same Typeface instead of resolving
        // the resource per row.
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryJourneyPlanningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_journey_planning, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FerryTripWalkingAdapter.MyViewHolder) {
            ((FerryTripWalkingAdapter.MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null route list is shown as an empty list rather than failing.
        return routes != null ? routes.size() : 0;
    }

    /**
     * Non-static inner class, so it can read the adapter's routes, activity and latoBold without
     * copies.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryJourneyPlanningBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningBinding binding) {
            super(binding.getRoot());

            // The listener is attached once per holder, so it looks up the position at click time;
            // this keeps it pointing at whatever route the recycled holder currently shows.
            binding.clMain.setOnClickListener(v -> {
                DirectionsRoute selectedRoute = routes.get(getAdapterPosition());
                // With any other host activity the tap does nothing.
                if (activity instanceof FerrySDKSelectLocationActivity) {
                    NavigationResultModel resultModel = new NavigationResultModel();
                    resultModel.setOriginToDestinationWalkingRoute(selectedRoute);
                    ((FerrySDKSelectLocationActivity) activity).navigateToWalkingDirections(resultModel);
                }
            });

            this.binding = binding;
        }

        /**
         * Splits minutes into hours and remainder and colours and bolds only the numbers, e.g. 135
         * gives "2 hr 15 min" with "2 " (0–2) and "15 " (5–8) styled; 45 gives "45 min" with a
         * zero-length hours span; 60 gives "1 hr "; 0 gives an empty string.
         */
        private SpannableString setTimeFontColor(int calculation) {
            int hours;
            int mins;
            hours = calculation / 60; //since both are ints, you get an int
            mins = calculation % 60;

            String timeHeader0 = hours != 0 ? hours + " " : "";
            String timeHeader = hours != 0 ? "hr " : "";
            String timeHeader1 = mins != 0 ? mins + " " : "";
            String timeHeader2 = mins != 0 ? "min" : "";
            int colorBlue = R.color.blue;
            SpannableString spanString = new SpannableString(timeHeader0 + timeHeader + timeHeader1 + timeHeader2);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorBlue)), 0, timeHeader0.length(), 0);
            // The minutes span starts after the hours number and "hr " and ends after the minutes
            // number plus its trailing space.
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorBlue)), timeHeader0.length() + timeHeader.length(), timeHeader0.length() + timeHeader.length() + timeHeader1.length(), 0);
            spanString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, timeHeader0.length(), 0);
            spanString.setSpan(new FerryCustomTypefaceSpan("", latoBold), timeHeader0.length() + timeHeader.length(), timeHeader0.length() + timeHeader.length() + timeHeader1.length(), 0);
            return spanString;
        }

        /**
         * Produces "Departs at <startDate> from <location>" with the prefix bold black and the
         * date bold blue; the location part carries no span.
         */
        private SpannableString setDepartsFontColor(String startDate, String location) {
            String departStr2 = " from " + location;
            SpannableString spanString = new SpannableString("Departs at " + startDate + departStr2);
            String departStr0 = "Departs at ";
            int colorBlack = R.color.black;
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorBlack)), 0, departStr0.length(), 0);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)), departStr0.length(), startDate.length() + departStr0.length(), 0);
            spanString.setSpan(new FerryCustomTypefaceSpan("", latoBold), 0, departStr0.length(), 0);
            spanString.setSpan(new FerryCustomTypefaceSpan("", latoBold), departStr0.length(), startDate.length() + departStr0.length(), 0);
            return spanString;
        }

        private void bind(final int position) {
            // Mapbox route durations are in seconds; dividing by 60 and casting truncates, so 119
            // s becomes 1 minute and anything under 60 s becomes 0.
            int minutes = (int) (routes.get(position).duration() / 60);
            binding.txtTime.setText(setTimeFontColor(minutes));

            // Routes under 60 s hide it, so the count view never shows 0.
            if (minutes > 0) {
                binding.tvFirstPersonWalktime.setVisibility(View.VISIBLE);
                binding.tvFirstPersonWalktime.setText(minutes + "");
            } else {
                binding.tvFirstPersonWalktime.setVisibility(View.GONE);
            }
        }
    }
}
