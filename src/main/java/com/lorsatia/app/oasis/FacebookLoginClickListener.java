package com.lorsatia.app.oasis;

import android.view.View;

import java.util.Arrays;

class FacebookLoginClickListener implements View.OnClickListener {

    final LoginRegistrationActivity activity;

    FacebookLoginClickListener(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.facebook.login.aa.a().a(activity, Arrays.asList("public_profile", "email", "user_friends"));
    }
}
