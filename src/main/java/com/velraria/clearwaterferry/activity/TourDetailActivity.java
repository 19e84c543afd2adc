/*
 * Shows one tour passed in as the serializable "tour" extra: its title, an image when one is
 * available, and English HTML for dress code, what you get, where to meet and description. Book
 * Now sends the same tour to CommerceActivity. Without the extra, setupUI never runs and the
 * layout stays empty.
 */
package com.velraria.clearwaterferry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityTourDetailBinding;
import com.velraria.clearwaterferry.model.Tour;
import com.velraria.clearwaterferry.utility.AppUtils;
import com.velraria.clearwaterferry.utility.TourUtils;
import com.squareup.picasso.Picasso;

public class TourDetailActivity extends BaseActivity {

    private ActivityTourDetailBinding binding;
    private Activity activity = this;

    private Tour tour;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_tour_detail);
        init();

        // The extra is read only when present; a missing extra leaves tour null and skips all UI
        // setup.
        if (getIntent().hasExtra("tour")) {
            tour = (Tour) getIntent().getSerializableExtra("tour");
            setupUI(tour);
        }
    }

    private void init() {

    }

    private void setupUI(Tour tour) {
        binding.tvTitle.setText(TourUtils.getTourTitle(tour));

        // Image loading is skipped when TourUtils yields no URL, so ivImg keeps its layout
        // default.
        String url = TourUtils.getTourImageUrl(app, tour);

        if (url != null) {
            // centerCrop with fit scales the image to ivImg's measured size and crops the
            // overflow.
            Picasso.get()
                    .load(url)
                    .centerCrop()
                    .fit()
                    .into(binding.ivImg);
        }

        // The same Tour object is put back into a new Bundle under "tour", the key this screen
        // reads, and CommerceActivity opens with false passed to AppUtils.
        binding.tvBookNow.setOnClickListener(view -> {

            Bundle extras = new Bundle();
            extras.putSerializable("tour", tour);

            AppUtils.callActivityWithExtras(activity,CommerceActivity.class, false, extras);
        });

        // Each section looks up one field key with the locale "en" and renders it as HTML into its
        // view.
        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "dressCode", "en"), binding.tvDressCode);

        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whatYouGet", "en"), binding.tvWhatYouGet);


        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "whereToMeet", "en"), binding.tvWhereToMeet);

        AppUtils.setHtmlText(TourUtils.getTourLocalizedInfo(tour, "description", "en"), binding.tvDescription);
    }

    /**
     * Subclass that defers every URL-loading decision to the platform's default WebViewClient.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
