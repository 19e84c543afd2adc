/*
 * Shows the feedback layout; nothing is read from the intent and no action is wired here.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkFeedbackBinding;

/** Feedback on the app and on the tour. */
public class FerrySDKFeedbackActivity extends FerryBaseActivity {

    /**
     * Kept for the layout's views, though nothing is bound beyond inflation.
     */
    private ActivityFerrySdkFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_feedback);
    }
}
