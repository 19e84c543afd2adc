/*
 * Shows the configured static map image in a zoomable big-image view with a pie-shaped progress
 * indicator. A blurred, black-filtered copy of the same image is drawn behind it. When the URL is
 * null or empty, neither image is loaded.
 */
package com.velraria.ferrysdk.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerryImageViewerBinding;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class FerryImageViewerActivity extends FerryBaseActivity {

	private ActivityFerryImageViewerBinding binding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The viewer library is given a Fresco loader before the layout with the big-image view is
		// inflated; this runs on every creation.
		BigImageViewer.initialize(FrescoImageLoader.with(getApplicationContext()));
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_image_viewer);
		BigImageView mBigImage = binding.mBigImage;
		mBigImage.setProgressIndicator(new ProgressPieIndicator());
		String url = app.getConfig().getStaticMapUrl();

		if (url != null && !url.isEmpty()) {
			mBigImage.showImage(Uri.parse(url));
			// Glide centre-crops the same URL, blurs it with radius 30 at sampling 2, then applies
			// a black colour filter, so the background is a dark, soft copy behind the sharp
			// viewer.
			Glide.with(getApplicationContext())
					.load(url)
					.apply(new RequestOptions()
							.centerCrop())
					.transform(new MultiTransformation(new BlurTransformation(30, 2), new ColorFilterTransformation(getColor(R.color.black))))
					.into(binding.ivBackground);
		}
	}
}
