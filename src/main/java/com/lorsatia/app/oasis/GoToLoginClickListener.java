/*
 * Opens the login screen from the login-or-register activity when clicked, leaving that activity
 * in the task so Back returns to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class GoToLoginClickListener implements View.OnClickListener {

    final LoginRegistrationActivity activity;

    GoToLoginClickListener(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent goLogin = new Intent(activity, LoginMainActivity.class);
        activity.startActivity(goLogin);
    }
}
