/*
 * Finishes the login-or-register activity and opens the landing screen, so the user continues
 * without signing in and Back does not return here.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class SkipLoginClickListener implements View.OnClickListener {

    final LoginRegistrationActivity activity;

    SkipLoginClickListener(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent goLanding = new Intent(activity, LandingActivity.class);
        activity.finish();
        activity.startActivity(goLanding);
    }
}
