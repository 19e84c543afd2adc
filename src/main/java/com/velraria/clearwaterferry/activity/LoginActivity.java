package com.velraria.clearwaterferry.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityLoginBinding;

/**
 * The login screen, where the splash screen sends a rider the app builder requires to sign in.
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }
}
