/*
 * Starts the Facebook SDK login flow from the registration activity when clicked, requesting
 * public profile, email and friends-list read permissions.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.facebook.login.LoginManager;
import java.util.Arrays;

class FacebookLoginClickListener implements View.OnClickListener {

    final LoginRegistrationActivity activity;

    FacebookLoginClickListener(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_friends"));
    }
}
