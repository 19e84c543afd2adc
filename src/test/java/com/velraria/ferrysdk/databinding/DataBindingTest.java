package com.velraria.ferrysdk.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The merged mapper finds the SDK's layouts through the app's mapper, includes bind to their own bindings. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void inflatesCommittedBindingWithItsInclude() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityFerrySdkHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_ferry_sdk_home, null, false);
        assertSame(binding.drawerLayout, binding.getRoot());
        assertNotNull(binding.appBarHome.fabMenu);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
