/*
 * Lists tours as image cards with a "book now" strip. bind loads the tour image with Picasso and
 * colours the strip from the AppTourConfig that matches the tour, taken from the array read once
 * in the constructor. Taps are routed by booking type: timed-ticketing booking types and non-pass
 * tours go to the webstore, and the remaining pass tours go to the ticket store. Both screens get
 * the tour under the key "tour".
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.activities.FerrySDKWebstoreActivity;
import com.velraria.ferrysdk.databinding.RowCsdkTourBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.utils.TourUtils;
import com.velraria.rlutils.RLUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CsdkTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    private List<Tour> tourList;
    private AppTourConfig[] appTourConfigs;

    public CsdkTourAdapter(Activity activity, List<Tour> tourList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tourList = tourList;
        // Fetched once here and reused by every bind for the per-tour colour lookup.
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowCsdkTourBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_csdk_tour, parent, false);
        return new MyViewHolder(mBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null tour list gives zero rows.
        return tourList != null ? tourList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkTourBinding binding;

        private MyViewHolder(RowCsdkTourBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }

        private void bind(int position) {
            final Tour tour = tourList.get(position);
            binding.tvTitle.setText(TourUtils.getTourTitle(tour));
            String imageUrl = TourUtils.getTourImageUrl(app, tour);
            // No image request is made when the tour has no image URL; a recycled row drops the
            // picture of the tour it showed before.
            if (imageUrl != null)
                Picasso.get().load(imageUrl).centerCrop().fit().into(binding.ivImg);
            else {
                // Cancelling first stops a load still pending from this view's previous tour from
                // finishing into the recycled row.
                Picasso.get().cancelRequest(binding.ivImg);
                binding.ivImg.setImageDrawable(null);
            }
            // The lookup can return null; a null config, or one with a null or empty colour, falls
            // back to R.color.primaryColor.
            AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, tour);

            if (appTourConfig == null) {
                Log.d("hbappDebug", "tour error is " + TourUtils.getTourTitle(tour));
            }
            if (appTourConfig == null || appTourConfig.getColor() ==null ||  appTourConfig.getColor().isEmpty()) {
                binding.tvBookNow.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryColor));
            } else {
                // The colour string from the tour config is turned into a colour int by
                // RLUtils.getColor.
                binding.tvBookNow.setBackgroundColor(RLUtils.getColor(appTourConfig.getColor()));
            }
            binding.getRoot().setOnClickListener(view -> {
                // A timed booking type sends even a pass tour to the webstore; for example, a pass
                // tour with an untimed booking type is the only case that reaches
                // FerrySDKTicketStoreActivity.
                if (app.getConfig().isTimedTicketing(tour.getBookingTypeId()) || !tour.isPass()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("tour", tour);
                    RLUtils.callActivityWithExtras(activity, FerrySDKWebstoreActivity.class, false, bundle);
                } else {
                    //passtype
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("tour", tour);
                    RLUtils.callActivityWithExtras(activity, FerrySDKTicketStoreActivity.class, false, bundle);
                }
            });
        }
    }
}
