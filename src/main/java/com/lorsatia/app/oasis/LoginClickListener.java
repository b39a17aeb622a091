/*
 * Delegates a click to LoginMainActivity.attemptLogin and keeps no state besides the activity
 * reference.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginMainActivity activity;

    LoginClickListener(final LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attemptLogin();
    }
}
