package com.velraria.clearwaterferry.activity;

import android.os.Bundle;
import android.util.Patterns;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityLoginBinding;
import com.velraria.ferrysdk.extras.FerryApp;

/**
 * The login screen, where the splash screen sends a rider the app builder requires to sign in: the
 * sign-in service mails a link to the rider's address, and opening it on the splash screen signs in.
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnSendLink.setOnClickListener(v -> sendSignInLink(binding.etEmail.getText().toString().trim()));
    }

    private void sendSignInLink(String email) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.tvMessage.setText(R.string.login_invalid_email);
            return;
        }
        ActionCodeSettings settings = ActionCodeSettings.newBuilder()
                .setUrl(FerryApp.backendUrl(this))
                .setHandleCodeInApp(true)
                .setAndroidPackageName(getPackageName(), true, null)
                .build();
        FirebaseAuth.getInstance().sendSignInLinkToEmail(email, settings).addOnCompleteListener(this, task ->
                binding.tvMessage.setText(task.isSuccessful() ? getString(R.string.login_link_sent, email) : getString(R.string.login_link_failed)));
    }
}
