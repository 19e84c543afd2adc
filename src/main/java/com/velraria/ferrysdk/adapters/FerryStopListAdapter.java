/*
 * Shows the list of ferry stops. Each row has a name, a distance or fallback label, a favorite
 * star, and one small colored circle per route. Because the number of circles varies, each bind
 * clears the row's custom layout and rebuilds the name text view and the circles, using sizes and
 * layout params measured once in the constructor. Tapping a row or a route filter hands the stop
 * to the stop list activity to open schedules. Tapping the star flips and saves the favorite flag.
 * Config flags decide whether the star and the route filter list appear.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKStopListActivity;
import com.velraria.ferrysdk.databinding.RowFerryStopBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.CustomStopColor;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.utils.Utils;
import com.velraria.ferrysdk.widgets.FerrySDKCustomLayout;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryStopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, positions past the end map back into the list by remainder, e.g. with 5 stops
     * position 7 reads index 2; it starts false.
     */
    private boolean kioskMode;
    private Activity activity;
    private FerryApp app;
    private List<StopWithRouteColor> scheduleModelList;
    private FerrySDKCustomLayout.LayoutParams textViewLayoutParams;
    private int nameTextSize;
    private int nameEndPadding;
    private FerrySDKCustomLayout.LayoutParams imageViewLayoutParams;

    public FerryStopListAdapter(Activity activity, List<StopWithRouteColor> scheduleModelList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        this.scheduleModelList = scheduleModelList;
        this.textViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes are resolved once as pixel values, so binds reuse them instead of reading
        // resources per row.
        nameEndPadding = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        nameTextSize = activity.getResources().getDimensionPixelSize(R.dimen._11ssp);
        int iconSize = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        // One LayoutParams instance is shared by every route icon, making each circle iconSize
        // pixels square.
        this.imageViewLayoutParams = new FerrySDKCustomLayout.LayoutParams(iconSize, iconSize);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryStopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_stop, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return scheduleModelList != null ? scheduleModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryStopBinding binding;

        private MyViewHolder(RowFerryStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.clMain.setOnClickListener(view -> {
                // getAdapterPosition returns a negative value while the row is being removed or
                // awaiting layout, so the tap is ignored then instead of indexing out of range.
                if(getAdapterPosition() < 0) return;
                int position = kioskMode ? getAdapterPosition() % scheduleModelList.size() : getAdapterPosition();
                StopWithRouteColor stop  = scheduleModelList.get(position);
                if(activity instanceof FerrySDKStopListActivity) ((FerrySDKStopListActivity) activity).redirectToSchedules(stop, null);
            });
            binding.ivFavorite.setOnClickListener(view -> {
                if(getAdapterPosition() < 0) return;
                int position = getAdapterPosition();
                // The flag is inverted, saved through the favorites manager under the stop id,
                // then written into the model so the rebind below draws the new star.
                boolean isFavorite = !scheduleModelList.get(position).getFavorite();
                app.getSdkFavoritesManager().setFavoriteStopId(scheduleModelList.get(position).getId(), isFavorite);
                scheduleModelList.get(position).setFavorite(isFavorite);
                // Only this row is rebound, which swaps the star icon; favoriteChanged on the
                // activity runs afterwards.
                notifyItemChanged(position);
                if (activity instanceof FerrySDKStopListActivity) {
                    ((FerrySDKStopListActivity) activity).favoriteChanged();
                }
            });
        }

        private void bind(int position) {
            StopWithRouteColor stop;
            // In kiosk mode the list wraps around
            if(kioskMode) stop = scheduleModelList.get(position % scheduleModelList.size());
            else stop = scheduleModelList.get(position);
            // Shading alternates by adapter position, so rows stay striped even when kiosk mode
            // repeats stops.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? R.color.fsdk_ticket_row_even : R.color.fsdk_ticket_row_odd));
            binding.ivFavorite.setVisibility(app.getConfig().isHideFavorites() ? View.GONE : View.VISIBLE);
            binding.ivFavorite.setImageResource(stop.getFavorite() ? R.drawable.ic_fsdk_star_yellow : R.drawable.ic_fsdk_star_border_gray);
            binding.tvDistance.setText(stop.getDistanceString());
            // A null or empty distance string falls back to the generic ferry stop label.
            if(stop.getDistanceString() == null || stop.getDistanceString().isEmpty()) binding.tvDistance.setText(R.string.fsdk_ferry_stop);
            binding.rvFilter.setVisibility(app.getConfig().isShowRouteInStopList() ? View.VISIBLE : View.GONE);
            // Recycled holders still carry the views added by their last bind, so those are
            // removed first; otherwise names and circles would pile up.
            binding.customLayout.removeAllViews();
            String stopName = stop.getName();
            String stopNamePrefix = app.getConfig().getStopNamePrefix();
            if (stopNamePrefix != null && !stopNamePrefix.isEmpty()) {
                // The prefix is joined with no separator, e.g. prefix "Pier " and name "Main" give
                // "Pier Main".
                stopName = stopNamePrefix + stop.getName();
            }
            addTextViewToCustomLayout(binding.customLayout, stopName);

            // Route colors arrive as one comma-separated string, e.g. two colors give two entries
            // and so two circles.
            String[] routeColors = stop.getRouteColors().split(",");
            CustomStopColor scheduleColor = Utils.getCustomStopColor(stop.getId(), app);
            // A custom color set for this stop replaces all route colors with that single color,
            // leaving one circle.
            if(scheduleColor != null && scheduleColor.getColor() != null) routeColors = new String[]{scheduleColor.getColor()};

            addImageViewToCustomLayout(binding.customLayout, routeColors);

            if(app.getConfig().isShowRouteInStopList()) {
                // A new filter adapter is made on every bind. Picking a filter opens schedules for
                // this stop with that filter, while a row tap passes no filter.
                binding.rvFilter.setAdapter(new FerryScheduleItemFilterAdapter(activity, stop.getRouteFilters(), routeFilter -> {
                    StopWithRouteColor stopWithRouteColor = scheduleModelList.get(position);
                    if (activity instanceof FerrySDKStopListActivity)
                        ((FerrySDKStopListActivity) activity).redirectToSchedules(stopWithRouteColor, routeFilter);
                }));
            }
        }
    }

    private void addTextViewToCustomLayout(FerrySDKCustomLayout relativeLayout, String title) {
        AppCompatTextView textView = new AppCompatTextView(activity);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setPadding(0, 0, nameEndPadding, 0);
        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.lato_bold));
        textView.setText(title);
        // The size is already in pixels, so it is set in pixel units; the default sp unit would
        // scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        relativeLayout.addView(textView);
    }

    private void addImageViewToCustomLayout(FerrySDKCustomLayout relativeLayout, String[] colors) {
        // Null colors add no icons; otherwise each array entry becomes one filled circle, in array
        // order.
        if(colors == null) return;
        for (int i = 0; i < colors.length; i++) {
            AppCompatImageView routeIcon = new AppCompatImageView(activity);
            routeIcon.setLayoutParams(imageViewLayoutParams);
            String routeColor = colors[i];
            routeIcon.setImageDrawable(RLUtils.getCircleFillImage(routeColor));
            relativeLayout.addView(routeIcon);
        }
    }
}
