/*
 * Lists tours as plain coloured tiles with no image. bind settles the title and colour in priority
 * order: first the TourUtils title with the AppTourConfig colour, or primaryColor as the fallback.
 * Next, if the app config holds an update for the tour, its new name and colour replace those.
 * Failing that, if the item is an AppConfig.ToursGrouping, the group's name and colour are used.
 * Taps are handed to CsdkTourListActivity.redirectToTour when that activity hosts the list.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.CsdkTourListActivity;
import com.velraria.ferrysdk.databinding.RowCsdkSimpleTourBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.utils.TourUtils;
import com.velraria.ferrysdk.utils.UtilsKt;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class CsdkTourNoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    private List<Tour> tourList;
    private AppTourConfig[] appTourConfigs;

    public CsdkTourNoImageAdapter(Activity activity, List<Tour> tourList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tourList = tourList;
        // Read once at construction; every bind looks up its tour's config in this array.
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowCsdkSimpleTourBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_csdk_simple_tour, parent, false);
        return new MyViewHolder(mBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return tourList != null ? tourList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkSimpleTourBinding binding;

        private MyViewHolder(RowCsdkSimpleTourBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }

        private void bind(int position) {
            Tour tour = tourList.get(position);
            String tourName = TourUtils.getTourTitle(tour);
            AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, tour);

            // Fallback colour, kept when the matching config is missing or its colour is null or
            // empty.
            int color = ContextCompat.getColor(activity, R.color.primaryColor);
            if (appTourConfig != null && appTourConfig.getColor() != null && !appTourConfig.getColor().isEmpty()) {
                color = RLUtils.getColor(appTourConfig.getColor());
            }
            // The update check comes first, so a ToursGrouping that also has an update shows the
            // updated name and colour, not the group's.
            if (UtilsKt.doesTourHaveAnyUpdate(app.getPropertyConfigManager().getAppConfig(), tour)){
                tourName = UtilsKt.getTourNewName(app.getPropertyConfigManager().getAppConfig(), tour);
                color = RLUtils.getColor(UtilsKt.getTourNewColor(app.getPropertyConfigManager().getAppConfig(), tour));
            }else if (tour instanceof AppConfig.ToursGrouping){
                AppConfig.ToursGrouping toursGrouping = (AppConfig.ToursGrouping) tour;
                tourName = toursGrouping.getGroupName();
                color = RLUtils.getColor(toursGrouping.getColor());
            }
            binding.tvTitle.setText(tourName);
            // Only logs a missing config; the tile is still drawn with the colour chosen above.
            if (appTourConfig == null) {
                Log.d("hbappDebug", "tour error is " + TourUtils.getTourTitle(tour));
            }

            binding.llContainer.setBackgroundColor(color);


            binding.getRoot().setOnClickListener(view -> {

                // In any other host activity the tap does nothing; appTourConfig may be null when
                // passed on.
                if (activity instanceof CsdkTourListActivity) {
                    ((CsdkTourListActivity) activity).redirectToTour(tour, appTourConfig);
                }

            });
        }
    }
}
