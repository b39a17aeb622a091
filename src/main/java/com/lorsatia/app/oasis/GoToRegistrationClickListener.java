/*
 * Opens the first registration step when clicked, without the NEW_APPUSER extra that the Facebook
 * path passes with a prefilled member.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class GoToRegistrationClickListener implements View.OnClickListener {

    final LoginRegistrationActivity activity;

    GoToRegistrationClickListener(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent goRegistration = new Intent(activity, RegistrationStepOneActivity.class);
        activity.startActivity(goRegistration);
    }
}
