/*
 * Shows checkout banners as images loaded by Picasso from each banner's image URL. The click
 * listener is set once per holder and looks up the banner at click time. A banner with a non-empty
 * link opens FerrySDKWebActivity with a WebModel under "web_key"; one without a link does nothing.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKWebActivity;
import com.velraria.ferrysdk.databinding.RowCsdkBannerBinding;
import com.velraria.ferrysdk.models.Banner;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

/**
 * Banner images of the checkout screen. A banner with a link opens it in the web screen.
 */
public class CsdkBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Shared by bind and the click listener; a null list means zero rows.
     */
    private List<Banner> banners;

    public CsdkBannerAdapter(Activity activity, List<Banner> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCsdkBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_csdk_banner, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; only MyViewHolder is ever created here.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a missing banner list just hides the strip.
        return banners != null ? banners.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkBannerBinding binding;

        private MyViewHolder(RowCsdkBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder, not per bind. getAdapterPosition finds the banner now
            // shown in a recycled row.
            binding.ivBanner.setOnClickListener(view -> {
                Banner banner = banners.get(getAdapterPosition());
                // Null and empty links both end the tap here, so an image-only banner is not
                // clickable.
                if (banner.getUrl() == null || banner.getUrl().isEmpty()) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("web_key", new WebModel(banner.getUrl(), ""));
                // The false flag is passed through to RLUtils.callActivityWithExtras.
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        private void bind(int position) {
            String imageUrl = banners.get(position).getImageUrl();
            // Picasso loads the image asynchronously into the view. When the URL is null or empty,
            // no load is started.
            if (imageUrl != null && !imageUrl.isEmpty()) Picasso.get().load(imageUrl).into(binding.ivBanner);
        }
    }
}
