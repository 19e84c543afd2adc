/*
 * Lists the configured side-menu web links by title. Tapping a title passes that WebModel under
 * "web_key" to FerrySDKWebActivity. The listener is attached once per holder and looks up the link
 * at tap time.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKWebActivity;
import com.velraria.ferrysdk.databinding.RowNavigationWeblinkBinding;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

/**
 * The configured web links of the side menu. A tap opens the link in the web screen.
 */
public class FerryMenuWeblinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Each WebModel supplies the row title and is passed on whole when tapped.
     */
    private List<WebModel> webLinks;

    public FerryMenuWeblinkAdapter(Activity activity, List<WebModel> webLinks) {
        this.activity = activity;
        this.webLinks = webLinks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowNavigationWeblinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_navigation_weblink, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; this adapter builds only MyViewHolder.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a config without links shows no menu entries.
        return webLinks != null ? webLinks.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowNavigationWeblinkBinding binding;

        private MyViewHolder(RowNavigationWeblinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the title view takes taps, not the whole row. getAdapterPosition picks the link
            // currently bound.
            binding.tvTitle.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The same WebModel object shown in the row is handed on, so the web screen gets
                // both its link and title.
                bundle.putParcelable("web_key", webLinks.get(getAdapterPosition()));
                RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
            });
        }

        private void bind(int position) {
            binding.tvTitle.setText(webLinks.get(position).getTitle());
        }
    }
}
